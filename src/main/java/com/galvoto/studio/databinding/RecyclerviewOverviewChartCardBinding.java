/*
 * Gives typed, non-null access to the views of the recyclerview_overview_chart_card layout, so
 * callers use fields instead of repeated findViewById calls. Both inflate overloads create the
 * root view and hand it to bind. bind is the one place where each view is found, null-checked and
 * cast, and it can also be called directly on a root inflated elsewhere. The constructor is
 * private, so a binding exists only after bind has found every view. If a view is missing, bind
 * throws instead of returning a partial binding.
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

import com.galvoto.discounts.views.BlackFridayBannerView;
import com.galvoto.impact.views.ImpactDashboardBannerView;
import com.galvoto.studio.R;
import com.galvoto.studio.overview.views.BillingInformationView;
import com.galvoto.studio.overview.views.OverviewCardGraphicView;
import com.galvoto.studio.overview.views.OverviewCardStatsView;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.InformationWithActionView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewOverviewChartCardBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value of getRoot; bind stores the same object in
   * overviewChartContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView overviewBackgroundView;

  @NonNull
  public final BillingInformationView overviewBillingInformationView;

  @NonNull
  public final BlackFridayBannerView overviewBlackFridayBannerView;

  @NonNull
  public final LoadingButtonView overviewChartCardSalesLoadingButtonView;

  @NonNull
  public final LoadingButtonView overviewChartCardStatsLoadingButtonView;

  @NonNull
  public final OverviewCardGraphicView overviewChartCardView;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it and
   * getRoot() are one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout overviewChartContainer;

  @NonNull
  public final GalvoToTextView overviewChartQuickStatsLabelTextView;

  @NonNull
  public final GalvoToTextView overviewChartQuickStatsOptionsTextView;

  @NonNull
  public final InformationWithActionView overviewDowngradeView;

  @NonNull
  public final ImpactDashboardBannerView overviewImpactBannerView;

  @NonNull
  public final OverviewCardStatsView overviewStatsView;

  @NonNull
  public final ShimmerFrameLayout shimmerChartContainer;

  /**
   * Only stores the references and does no checking of its own; it is private so that every
   * argument has already passed bind's null checks.
   */
  private RecyclerviewOverviewChartCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView overviewBackgroundView,
      @NonNull BillingInformationView overviewBillingInformationView,
      @NonNull BlackFridayBannerView overviewBlackFridayBannerView,
      @NonNull LoadingButtonView overviewChartCardSalesLoadingButtonView,
      @NonNull LoadingButtonView overviewChartCardStatsLoadingButtonView,
      @NonNull OverviewCardGraphicView overviewChartCardView,
      @NonNull ConstraintLayout overviewChartContainer,
      @NonNull GalvoToTextView overviewChartQuickStatsLabelTextView,
      @NonNull GalvoToTextView overviewChartQuickStatsOptionsTextView,
      @NonNull InformationWithActionView overviewDowngradeView,
      @NonNull ImpactDashboardBannerView overviewImpactBannerView,
      @NonNull OverviewCardStatsView overviewStatsView,
      @NonNull ShimmerFrameLayout shimmerChartContainer) {
    this.rootView = rootView;
    this.overviewBackgroundView = overviewBackgroundView;
    this.overviewBillingInformationView = overviewBillingInformationView;
    this.overviewBlackFridayBannerView = overviewBlackFridayBannerView;
    this.overviewChartCardSalesLoadingButtonView = overviewChartCardSalesLoadingButtonView;
    this.overviewChartCardStatsLoadingButtonView = overviewChartCardStatsLoadingButtonView;
    this.overviewChartCardView = overviewChartCardView;
    this.overviewChartContainer = overviewChartContainer;
    this.overviewChartQuickStatsLabelTextView = overviewChartQuickStatsLabelTextView;
    this.overviewChartQuickStatsOptionsTextView = overviewChartQuickStatsOptionsTextView;
    this.overviewDowngradeView = overviewDowngradeView;
    this.overviewImpactBannerView = overviewImpactBannerView;
    this.overviewStatsView = overviewStatsView;
    this.shimmerChartContainer = shimmerChartContainer;
  }

  /**
   * For the inflate paths this is the newly inflated view, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no parent to resolve against and the
   * view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RecyclerviewOverviewChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, the inflater would
    // return the parent, not the new root, and bind's cast and lookups would run on the wrong
    // view. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.recyclerview_overview_chart_card, parent, false);
    // When attachToParent is true, parent must be non-null; the nullable parent only makes sense
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewChartCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error names exactly the
    // view that was missing.
    int id;
    // Each lookup leaves this labelled block on its first null, skipping the return. Views after
    // the failing one are never looked up, so only the first missing view is reported.
    missingId: {
      id = R.id.overviewBackgroundView;
      // The generic result is cast to the declared type when it is assigned. A view with this id
      // but a different class therefore throws ClassCastException; it does not take the
      // missing-view path.
      GalvoToTextView overviewBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBackgroundView == null) {
        break missingId;
      }

      id = R.id.overviewBillingInformationView;
      BillingInformationView overviewBillingInformationView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBillingInformationView == null) {
        break missingId;
      }

      id = R.id.overviewBlackFridayBannerView;
      BlackFridayBannerView overviewBlackFridayBannerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBlackFridayBannerView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardSalesLoadingButtonView;
      LoadingButtonView overviewChartCardSalesLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardSalesLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardStatsLoadingButtonView;
      LoadingButtonView overviewChartCardStatsLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardStatsLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardView;
      OverviewCardGraphicView overviewChartCardView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardView == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here. id is left as it was, so a later
      // failure still reports its own view.
      ConstraintLayout overviewChartContainer = (ConstraintLayout) rootView;

      id = R.id.overviewChartQuickStatsLabelTextView;
      GalvoToTextView overviewChartQuickStatsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartQuickStatsLabelTextView == null) {
        break missingId;
      }

      id = R.id.overviewChartQuickStatsOptionsTextView;
      GalvoToTextView overviewChartQuickStatsOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartQuickStatsOptionsTextView == null) {
        break missingId;
      }

      id = R.id.overviewDowngradeView;
      InformationWithActionView overviewDowngradeView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDowngradeView == null) {
        break missingId;
      }

      id = R.id.overviewImpactBannerView;
      ImpactDashboardBannerView overviewImpactBannerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewImpactBannerView == null) {
        break missingId;
      }

      id = R.id.overviewStatsView;
      OverviewCardStatsView overviewStatsView = ViewBindings.findChildViewById(rootView, id);
      if (overviewStatsView == null) {
        break missingId;
      }

      id = R.id.shimmerChartContainer;
      ShimmerFrameLayout shimmerChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChartContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as overviewChartContainer.
      return new RecyclerviewOverviewChartCardBinding((ConstraintLayout) rootView,
          overviewBackgroundView, overviewBillingInformationView, overviewBlackFridayBannerView,
          overviewChartCardSalesLoadingButtonView, overviewChartCardStatsLoadingButtonView,
          overviewChartCardView, overviewChartContainer, overviewChartQuickStatsLabelTextView,
          overviewChartQuickStatsOptionsTextView, overviewDowngradeView,
          overviewImpactBannerView, overviewStatsView, shimmerChartContainer);
    }
    // Reached only through a break. For example, if the first four lookups succeed and
    // overviewChartCardStatsLoadingButtonView is null, id still holds that view's id.
    // getResourceName then yields its package:id/overviewChartCardStatsLoadingButtonView name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind or inflate need not
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
