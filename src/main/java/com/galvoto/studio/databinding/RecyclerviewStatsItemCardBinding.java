/*
 * Binds the stats card item: a card graphic view, a share loading button and a shimmer. inflate
 * creates the layout and defers to bind. bind resolves the three children in order and builds the
 * binding only after all are found; otherwise it throws and names the first missing id.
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
import com.galvoto.studio.overview.views.OverviewCardGraphicView;
import com.galvoto.views.components.LoadingButtonView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewStatsItemCardBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this class has no separate container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverviewCardGraphicView statsItemOverviewCardGraphicView;

  @NonNull
  public final LoadingButtonView statsItemShareLoadingButtonView;

  @NonNull
  public final ShimmerFrameLayout statsItemShimmer;

  private RecyclerviewStatsItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverviewCardGraphicView statsItemOverviewCardGraphicView,
      @NonNull LoadingButtonView statsItemShareLoadingButtonView,
      @NonNull ShimmerFrameLayout statsItemShimmer) {
    this.rootView = rootView;
    this.statsItemOverviewCardGraphicView = statsItemOverviewCardGraphicView;
    this.statsItemShareLoadingButtonView = statsItemShareLoadingButtonView;
    this.statsItemShimmer = statsItemShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStatsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStatsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can provide layout params; addView attaches only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_stats_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with both the graphic view and the
      // shimmer absent, the graphic view's id is thrown.
      id = R.id.statsItemOverviewCardGraphicView;
      OverviewCardGraphicView statsItemOverviewCardGraphicView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemOverviewCardGraphicView == null) {
        break missingId;
      }

      id = R.id.statsItemShareLoadingButtonView;
      LoadingButtonView statsItemShareLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemShareLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.statsItemShimmer;
      ShimmerFrameLayout statsItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (statsItemShimmer == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a ConstraintLayout
      // passes the missing-view checks and then throws ClassCastException.
      return new RecyclerviewStatsItemCardBinding((ConstraintLayout) rootView,
          statsItemOverviewCardGraphicView, statsItemShareLoadingButtonView, statsItemShimmer);
    }
    // The break leaves id at the failing lookup, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
