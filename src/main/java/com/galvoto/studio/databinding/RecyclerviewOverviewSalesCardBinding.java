/*
 * Binds the recyclerview_overview_sales_card layout to final, typed fields. The inflate methods
 * create the root and pass it to bind, which looks up each child in order and breaks out on the
 * first null to throw with that view's resource name. Unlike the sibling bindings, no field
 * besides rootView refers to the root. Instances come only from bind, through the private
 * constructor.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.overview.views.OverviewSectionHeaderView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewOverviewSalesCardBinding implements ViewBinding {
  /**
   * Only reference to the layout root, returned by getRoot; the root is still cast to
   * ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverviewSectionHeaderView latestSalesHeaderView;

  @NonNull
  public final LinearLayout overviewDraftCardLinearContainer;

  @NonNull
  public final CardView overviewDraftCardView;

  @NonNull
  public final RecyclerView overviewSaleCartRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLatestContainer;

  /**
   * Called only from bind once every view has been found; it stores them as given.
   */
  private RecyclerviewOverviewSalesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverviewSectionHeaderView latestSalesHeaderView,
      @NonNull LinearLayout overviewDraftCardLinearContainer, @NonNull CardView overviewDraftCardView,
      @NonNull RecyclerView overviewSaleCartRecyclerView,
      @NonNull ShimmerFrameLayout shimmerLatestContainer) {
    this.rootView = rootView;
    this.latestSalesHeaderView = latestSalesHeaderView;
    this.overviewDraftCardLinearContainer = overviewDraftCardLinearContainer;
    this.overviewDraftCardView = overviewDraftCardView;
    this.overviewSaleCartRecyclerView = overviewSaleCartRecyclerView;
    this.shimmerLatestContainer = shimmerLatestContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOverviewSalesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewSalesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_overview_sales_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewSalesCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the view that failed.
    int id;
    missingId: {
      // The first lookup; from here on, any null breaks out of the labelled block and skips the
      // rest.
      id = R.id.latestSalesHeaderView;
      OverviewSectionHeaderView latestSalesHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (latestSalesHeaderView == null) {
        break missingId;
      }

      id = R.id.overviewDraftCardLinearContainer;
      LinearLayout overviewDraftCardLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardLinearContainer == null) {
        break missingId;
      }

      id = R.id.overviewDraftCardView;
      CardView overviewDraftCardView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardView == null) {
        break missingId;
      }

      id = R.id.overviewSaleCartRecyclerView;
      RecyclerView overviewSaleCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewSaleCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLatestContainer;
      ShimmerFrameLayout shimmerLatestContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLatestContainer == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A non-ConstraintLayout root
      // therefore fails with ClassCastException only once every child has been found.
      return new RecyclerviewOverviewSalesCardBinding((ConstraintLayout) rootView,
          latestSalesHeaderView, overviewDraftCardLinearContainer, overviewDraftCardView,
          overviewSaleCartRecyclerView, shimmerLatestContainer);
    }
    // If the first three lookups pass and overviewSaleCartRecyclerView is null, id holds its id
    // and the message ends with id/overviewSaleCartRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
