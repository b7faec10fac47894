/*
 * Wraps the sales statistics layout, which holds six value views, three separator views, a nested
 * values container and a shimmer view, and exposes each as a typed field. The inflate overloads
 * build the tree and hand it to bind. bind resolves eleven children by id in field order, then
 * casts the root for the twelfth field. It stops at the first child it cannot find and throws a
 * NullPointerException naming that id, so every field of a constructed binding is non-null.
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
import com.galvoto.studio.common.views.HighlightValueView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewSalesStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HighlightValueView salesStatsCollabPercentageView;

  @NonNull
  public final HighlightValueView salesStatsCollabSalesView;

  /**
   * Same object as rootView, and separate from salesStatsValuesContainer, which is a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout salesStatsContainer;

  @NonNull
  public final HighlightValueView salesStatsDiscountsView;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup; the same holds for
   * the other two separator fields.
   */
  @NonNull
  public final View salesStatsFirstHorizontalLineSeparatorView;

  @NonNull
  public final HighlightValueView salesStatsGrossView;

  @NonNull
  public final HighlightValueView salesStatsItemsSoldView;

  @NonNull
  public final HighlightValueView salesStatsNetSalesView;

  @NonNull
  public final View salesStatsSecondHorizontalLineSeparatorView;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout salesStatsValuesContainer;

  @NonNull
  public final ShimmerFrameLayout salesTotalHeaderShimmerView;

  @NonNull
  public final View salesTotalVerticalLineSeparatorView;

  /**
   * Private, so only bind constructs instances. Eight of the parameters are HighlightValueView or
   * View, so passing arguments in the wrong order would still compile and silently swap fields.
   */
  private RecyclerviewSalesStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightValueView salesStatsCollabPercentageView,
      @NonNull HighlightValueView salesStatsCollabSalesView,
      @NonNull ConstraintLayout salesStatsContainer,
      @NonNull HighlightValueView salesStatsDiscountsView,
      @NonNull View salesStatsFirstHorizontalLineSeparatorView,
      @NonNull HighlightValueView salesStatsGrossView,
      @NonNull HighlightValueView salesStatsItemsSoldView,
      @NonNull HighlightValueView salesStatsNetSalesView,
      @NonNull View salesStatsSecondHorizontalLineSeparatorView,
      @NonNull ConstraintLayout salesStatsValuesContainer,
      @NonNull ShimmerFrameLayout salesTotalHeaderShimmerView,
      @NonNull View salesTotalVerticalLineSeparatorView) {
    this.rootView = rootView;
    this.salesStatsCollabPercentageView = salesStatsCollabPercentageView;
    this.salesStatsCollabSalesView = salesStatsCollabSalesView;
    this.salesStatsContainer = salesStatsContainer;
    this.salesStatsDiscountsView = salesStatsDiscountsView;
    this.salesStatsFirstHorizontalLineSeparatorView = salesStatsFirstHorizontalLineSeparatorView;
    this.salesStatsGrossView = salesStatsGrossView;
    this.salesStatsItemsSoldView = salesStatsItemsSoldView;
    this.salesStatsNetSalesView = salesStatsNetSalesView;
    this.salesStatsSecondHorizontalLineSeparatorView = salesStatsSecondHorizontalLineSeparatorView;
    this.salesStatsValuesContainer = salesStatsValuesContainer;
    this.salesTotalHeaderShimmerView = salesTotalHeaderShimmerView;
    this.salesTotalVerticalLineSeparatorView = salesTotalVerticalLineSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSalesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSalesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below attaches
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sales_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSalesStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is declared outside the block so that after any break it still holds the id that failed.
    missingId: {
      id = R.id.salesStatsCollabPercentageView;
      // The generic result is cast to HighlightValueView, so a view that has this id but another
      // type throws ClassCastException instead of breaking.
      HighlightValueView salesStatsCollabPercentageView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsCollabPercentageView == null) {
        break missingId;
      }

      id = R.id.salesStatsCollabSalesView;
      HighlightValueView salesStatsCollabSalesView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsCollabSalesView == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast in the middle of the sequence, so a root of
      // the wrong type fails only after the two collaboration views have been found.
      ConstraintLayout salesStatsContainer = (ConstraintLayout) rootView;

      id = R.id.salesStatsDiscountsView;
      HighlightValueView salesStatsDiscountsView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsDiscountsView == null) {
        break missingId;
      }

      id = R.id.salesStatsFirstHorizontalLineSeparatorView;
      View salesStatsFirstHorizontalLineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsFirstHorizontalLineSeparatorView == null) {
        break missingId;
      }

      id = R.id.salesStatsGrossView;
      HighlightValueView salesStatsGrossView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsGrossView == null) {
        break missingId;
      }

      id = R.id.salesStatsItemsSoldView;
      HighlightValueView salesStatsItemsSoldView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsItemsSoldView == null) {
        break missingId;
      }

      id = R.id.salesStatsNetSalesView;
      HighlightValueView salesStatsNetSalesView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsNetSalesView == null) {
        break missingId;
      }

      id = R.id.salesStatsSecondHorizontalLineSeparatorView;
      View salesStatsSecondHorizontalLineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsSecondHorizontalLineSeparatorView == null) {
        break missingId;
      }

      id = R.id.salesStatsValuesContainer;
      // Cast to ConstraintLayout by the generic lookup, so a view of another type with this id
      // throws ClassCastException.
      ConstraintLayout salesStatsValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesStatsValuesContainer == null) {
        break missingId;
      }

      id = R.id.salesTotalHeaderShimmerView;
      ShimmerFrameLayout salesTotalHeaderShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (salesTotalHeaderShimmerView == null) {
        break missingId;
      }

      id = R.id.salesTotalVerticalLineSeparatorView;
      View salesTotalVerticalLineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (salesTotalVerticalLineSeparatorView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because most
      // neighbouring parameters share a type and a swap would not be caught at compile time.
      return new RecyclerviewSalesStatsBinding((ConstraintLayout) rootView,
          salesStatsCollabPercentageView, salesStatsCollabSalesView, salesStatsContainer,
          salesStatsDiscountsView, salesStatsFirstHorizontalLineSeparatorView, salesStatsGrossView,
          salesStatsItemsSoldView, salesStatsNetSalesView,
          salesStatsSecondHorizontalLineSeparatorView, salesStatsValuesContainer,
          salesTotalHeaderShimmerView, salesTotalVerticalLineSeparatorView);
    }
    // Example: if the first eight lookups succeed but the values container is missing, id is
    // R.id.salesStatsValuesContainer, and the shimmer view and vertical separator are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
