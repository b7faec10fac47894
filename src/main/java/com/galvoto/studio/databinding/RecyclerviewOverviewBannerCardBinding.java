/*
 * Binds a banner card: a ConstraintLayout root that also fills overviewBannerContainer, holding a
 * nested RecyclerView and a ShimmerFrameLayout. inflate creates the card layout and calls bind.
 * bind looks up the two children and builds the instance only when both are found. This class sets
 * no adapter or layout manager on the nested RecyclerView. It only exposes the view.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewOverviewBannerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list found by id beneath the root. It is returned as-is, with no adapter attached here.
   */
  @NonNull
  public final RecyclerView overviewBannerCardRecyclerView;

  /**
   * Same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout overviewBannerContainer;

  @NonNull
  public final ShimmerFrameLayout overviewBannerShimmer;

  /**
   * Called only by bind, after both children have been found.
   */
  private RecyclerviewOverviewBannerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView overviewBannerCardRecyclerView,
      @NonNull ConstraintLayout overviewBannerContainer,
      @NonNull ShimmerFrameLayout overviewBannerShimmer) {
    this.rootView = rootView;
    this.overviewBannerCardRecyclerView = overviewBannerCardRecyclerView;
    this.overviewBannerContainer = overviewBannerContainer;
    this.overviewBannerShimmer = overviewBannerShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card root is returned. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_overview_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup precedes the root cast. A missing RecyclerView is therefore reported even when
      // the root is not a ConstraintLayout.
      id = R.id.overviewBannerCardRecyclerView;
      RecyclerView overviewBannerCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBannerCardRecyclerView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type fails here only after the
      // RecyclerView was found.
      ConstraintLayout overviewBannerContainer = (ConstraintLayout) rootView;

      // With the RecyclerView present and the shimmer missing, id is R.id.overviewBannerShimmer
      // when the block breaks.
      id = R.id.overviewBannerShimmer;
      ShimmerFrameLayout overviewBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (overviewBannerShimmer == null) {
        break missingId;
      }

      return new RecyclerviewOverviewBannerCardBinding((ConstraintLayout) rootView,
          overviewBannerCardRecyclerView, overviewBannerContainer, overviewBannerShimmer);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
