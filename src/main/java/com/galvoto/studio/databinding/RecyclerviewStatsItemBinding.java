/*
 * Binds the stats list item, with an icon, an option button and three text views, to typed fields.
 * inflate creates the layout and defers to bind. bind resolves the icon first, then casts the root
 * to ConstraintLayout as the item container, then resolves the remaining four children. The
 * binding is built only when all five children exist; otherwise the first missing id is thrown in
 * a NullPointerException.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewStatsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as statsItemContainer, so the two always refer to the same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView statsIconImageView;

  @NonNull
  public final ConstraintLayout statsItemContainer;

  @NonNull
  public final GalvoToImageButton statsOptionImageButton;

  @NonNull
  public final GalvoToTextView statsSubtitleTextView;

  @NonNull
  public final GalvoToTextView statsTitleTextView;

  @NonNull
  public final GalvoToTextView statsValueTextView;

  /**
   * Private; bind calls it only after all lookups have succeeded, so every field is non-null.
   */
  private RecyclerviewStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView statsIconImageView, @NonNull ConstraintLayout statsItemContainer,
      @NonNull GalvoToImageButton statsOptionImageButton,
      @NonNull GalvoToTextView statsSubtitleTextView,
      @NonNull GalvoToTextView statsTitleTextView,
      @NonNull GalvoToTextView statsValueTextView) {
    this.rootView = rootView;
    this.statsIconImageView = statsIconImageView;
    this.statsItemContainer = statsItemContainer;
    this.statsOptionImageButton = statsOptionImageButton;
    this.statsSubtitleTextView = statsSubtitleTextView;
    this.statsTitleTextView = statsTitleTextView;
    this.statsValueTextView = statsValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent still gives layout params; when attachToParent is
   * true, addView does the attach and parent must not be null.
   */
  @NonNull
  public static RecyclerviewStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the root cast, so a missing icon is reported even if the root
      // has the wrong type.
      id = R.id.statsIconImageView;
      GalvoToImageView statsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsIconImageView == null) {
        break missingId;
      }

      // The item container is the root itself; a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout statsItemContainer = (ConstraintLayout) rootView;

      id = R.id.statsOptionImageButton;
      GalvoToImageButton statsOptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (statsOptionImageButton == null) {
        break missingId;
      }

      id = R.id.statsSubtitleTextView;
      GalvoToTextView statsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.statsTitleTextView;
      GalvoToTextView statsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsTitleTextView == null) {
        break missingId;
      }

      // If only statsValueTextView is absent, the four earlier lookups succeed and the exception
      // names this id.
      id = R.id.statsValueTextView;
      GalvoToTextView statsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsValueTextView == null) {
        break missingId;
      }

      // The root is cast again; it is the same object as statsItemContainer.
      return new RecyclerviewStatsItemBinding((ConstraintLayout) rootView, statsIconImageView,
          statsItemContainer, statsOptionImageButton, statsSubtitleTextView, statsTitleTextView,
          statsValueTextView);
    }
    // Resolves the id to a name of the form package:id/entry so the failing view is identifiable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
