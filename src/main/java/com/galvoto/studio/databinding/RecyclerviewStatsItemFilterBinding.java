/*
 * Binds the recyclerview_stats_item_filter layout, exposing its root ConstraintLayout and four
 * typed children as final fields for a filter row. The inflate overloads create the tree and
 * delegate to bind, which finds each child under the root once and builds the binding through the
 * private constructor. If any of the four lookups returns null, bind throws with that view's
 * resource name, so a constructed binding never holds a null field.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewStatsItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView statsItemFilterArtworkImageView;

  @NonNull
  public final GalvoToImageButton statsItemFilterCloseButton;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this name.
   */
  @NonNull
  public final ConstraintLayout statsItemFilterContainer;

  @NonNull
  public final AvatarImageView statsItemFilterIconImageView;

  @NonNull
  public final GalvoToTextView statsItemFilterNameTextView;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private RecyclerviewStatsItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView statsItemFilterArtworkImageView,
      @NonNull GalvoToImageButton statsItemFilterCloseButton,
      @NonNull ConstraintLayout statsItemFilterContainer,
      @NonNull AvatarImageView statsItemFilterIconImageView,
      @NonNull GalvoToTextView statsItemFilterNameTextView) {
    this.rootView = rootView;
    this.statsItemFilterArtworkImageView = statsItemFilterArtworkImageView;
    this.statsItemFilterCloseButton = statsItemFilterCloseButton;
    this.statsItemFilterContainer = statsItemFilterContainer;
    this.statsItemFilterIconImageView = statsItemFilterIconImageView;
    this.statsItemFilterNameTextView = statsItemFilterNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStatsItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's size attributes have no container to form LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStatsItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching LayoutParams are generated, and attachment
    // happens separately. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_stats_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsItemFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in field order, and when several views are absent only the first is
      // reported; here that is the artwork view if it is missing.
      id = R.id.statsItemFilterArtworkImageView;
      AvatarImageView statsItemFilterArtworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemFilterArtworkImageView == null) {
        break missingId;
      }

      id = R.id.statsItemFilterCloseButton;
      GalvoToImageButton statsItemFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statsItemFilterCloseButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other layout type; this cast cannot trigger
      // the missing-ID error.
      ConstraintLayout statsItemFilterContainer = (ConstraintLayout) rootView;

      id = R.id.statsItemFilterIconImageView;
      AvatarImageView statsItemFilterIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemFilterIconImageView == null) {
        break missingId;
      }

      id = R.id.statsItemFilterNameTextView;
      GalvoToTextView statsItemFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemFilterNameTextView == null) {
        break missingId;
      }

      return new RecyclerviewStatsItemFilterBinding((ConstraintLayout) rootView,
          statsItemFilterArtworkImageView, statsItemFilterCloseButton, statsItemFilterContainer,
          statsItemFilterIconImageView, statsItemFilterNameTextView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
