/*
 * Binds the placeholder stats item card layout. Either inflate overload turns the layout resource
 * into views and passes the root to bind, which finds five named children under it and stores
 * them, together with the root, in one object with final fields. The lookups stop at the first
 * absent id and throw a NullPointerException naming it. The root must be a ConstraintLayout, and
 * it also serves as statsItemPlaceholderContainer.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderRecyclerviewStatsItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView statsItemPlaceholderCardView;

  @NonNull
  public final GalvoToTextView statsItemPlaceholderChartLabelTextView;

  /**
   * Same object as rootView; bind fills this field from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout statsItemPlaceholderContainer;

  @NonNull
  public final GalvoToImageView statsItemPlaceholderImageView;

  /**
   * Typed as LoadingButtonView, so the layout's view with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingButtonView statsItemPlaceholderLoadingButtonView;

  @NonNull
  public final GalvoToTextView statsItemPlaceholderSubtitleLabelTextView;

  private PlaceholderRecyclerviewStatsItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView statsItemPlaceholderCardView,
      @NonNull GalvoToTextView statsItemPlaceholderChartLabelTextView,
      @NonNull ConstraintLayout statsItemPlaceholderContainer,
      @NonNull GalvoToImageView statsItemPlaceholderImageView,
      @NonNull LoadingButtonView statsItemPlaceholderLoadingButtonView,
      @NonNull GalvoToTextView statsItemPlaceholderSubtitleLabelTextView) {
    this.rootView = rootView;
    this.statsItemPlaceholderCardView = statsItemPlaceholderCardView;
    this.statsItemPlaceholderChartLabelTextView = statsItemPlaceholderChartLabelTextView;
    this.statsItemPlaceholderContainer = statsItemPlaceholderContainer;
    this.statsItemPlaceholderImageView = statsItemPlaceholderImageView;
    this.statsItemPlaceholderLoadingButtonView = statsItemPlaceholderLoadingButtonView;
    this.statsItemPlaceholderSubtitleLabelTextView = statsItemPlaceholderSubtitleLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static PlaceholderRecyclerviewStatsItemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderRecyclerviewStatsItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from the root's layout_
    // attributes; attaching is left to the next step so that root stays the card's root view and
    // is not replaced by parent.
    View root = inflater.inflate(R.layout.placeholder_recyclerview_stats_item_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderRecyclerviewStatsItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.statsItemPlaceholderCardView;
      CardView statsItemPlaceholderCardView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemPlaceholderCardView == null) {
        break missingId;
      }

      id = R.id.statsItemPlaceholderChartLabelTextView;
      GalvoToTextView statsItemPlaceholderChartLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemPlaceholderChartLabelTextView == null) {
        break missingId;
      }

      // This is a cast, not a lookup: because it sits between the label and image lookups, a wrong
      // root type shows up as ClassCastException only after the first two views were found.
      ConstraintLayout statsItemPlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.statsItemPlaceholderImageView;
      GalvoToImageView statsItemPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.statsItemPlaceholderLoadingButtonView;
      LoadingButtonView statsItemPlaceholderLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemPlaceholderLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.statsItemPlaceholderSubtitleLabelTextView;
      GalvoToTextView statsItemPlaceholderSubtitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemPlaceholderSubtitleLabelTextView == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so every @NonNull field receives a real view.
      return new PlaceholderRecyclerviewStatsItemCardBinding((ConstraintLayout) rootView,
          statsItemPlaceholderCardView, statsItemPlaceholderChartLabelTextView,
          statsItemPlaceholderContainer, statsItemPlaceholderImageView,
          statsItemPlaceholderLoadingButtonView, statsItemPlaceholderSubtitleLabelTextView);
    }
    // id still holds the value from the lookup that failed, for example
    // statsItemPlaceholderImageView when the card and label were present but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
