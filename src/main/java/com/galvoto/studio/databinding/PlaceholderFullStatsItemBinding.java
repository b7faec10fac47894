/*
 * Binds the placeholder_full_stats_item layout, whose root ConstraintLayout also serves as
 * container, to an artwork image view and two text views. bind looks these three children up by id
 * under the root and builds the instance through the private constructor only if none is missing.
 * Both inflate overloads end in bind.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderFullStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, taken by a cast in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView statsItemArtworkImageView;

  @NonNull
  public final GalvoToTextView statsItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView statsItemTitleTextView;

  private PlaceholderFullStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToImageView statsItemArtworkImageView,
      @NonNull GalvoToTextView statsItemSubtitleTextView,
      @NonNull GalvoToTextView statsItemTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.statsItemArtworkImageView = statsItemArtworkImageView;
    this.statsItemSubtitleTextView = statsItemSubtitleTextView;
    this.statsItemTitleTextView = statsItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderFullStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderFullStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated view and not
    // parent. The optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.placeholder_full_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderFullStatsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done first, so a root of another class throws ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order artwork, subtitle, title. Only the first missing one is reported,
      // because the break skips the rest.
      id = R.id.statsItemArtworkImageView;
      GalvoToImageView statsItemArtworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemArtworkImageView == null) {
        break missingId;
      }

      id = R.id.statsItemSubtitleTextView;
      GalvoToTextView statsItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.statsItemTitleTextView;
      GalvoToTextView statsItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTitleTextView == null) {
        break missingId;
      }

      return new PlaceholderFullStatsItemBinding((ConstraintLayout) rootView, container,
          statsItemArtworkImageView, statsItemSubtitleTextView, statsItemTitleTextView);
    }
    // Only a break reaches here. getResourceName turns the saved id into its package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
