/*
 * Binds the recyclerview_overview_chart_card_subfilter layout to final, typed fields. The inflate
 * overloads create the root and delegate to bind, which finds each child view in a fixed order and
 * stops at the first one missing. The root doubles as chartCardContainer. The private constructor
 * means every instance holds only non-null views.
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

public final class RecyclerviewOverviewChartCardSubfilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; chartCardContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the cast; the other lookups also
   * demand a specific subclass.
   */
  @NonNull
  public final View chartCardBackgroundView;

  /**
   * Filled by casting the root, not by a lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout chartCardContainer;

  @NonNull
  public final GalvoToImageView chartCardPercentageImageView;

  @NonNull
  public final GalvoToTextView chartCardPercentageTextView;

  @NonNull
  public final GalvoToImageView chartCardTitleImageView;

  @NonNull
  public final GalvoToTextView chartCardTitleTextView;

  @NonNull
  public final GalvoToTextView chartCardValueTextView;

  /**
   * Reached only from bind after all lookups succeed; it stores the references unchanged.
   */
  private RecyclerviewOverviewChartCardSubfilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chartCardBackgroundView, @NonNull ConstraintLayout chartCardContainer,
      @NonNull GalvoToImageView chartCardPercentageImageView,
      @NonNull GalvoToTextView chartCardPercentageTextView,
      @NonNull GalvoToImageView chartCardTitleImageView,
      @NonNull GalvoToTextView chartCardTitleTextView,
      @NonNull GalvoToTextView chartCardValueTextView) {
    this.rootView = rootView;
    this.chartCardBackgroundView = chartCardBackgroundView;
    this.chartCardContainer = chartCardContainer;
    this.chartCardPercentageImageView = chartCardPercentageImageView;
    this.chartCardPercentageTextView = chartCardPercentageTextView;
    this.chartCardTitleImageView = chartCardTitleImageView;
    this.chartCardTitleTextView = chartCardTitleTextView;
    this.chartCardValueTextView = chartCardValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOverviewChartCardSubfilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewChartCardSubfilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; the
    // optional attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_overview_chart_card_subfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewChartCardSubfilterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block past the return to the throw below. Views
    // after it are not checked.
    missingId: {
      id = R.id.chartCardBackgroundView;
      View chartCardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardBackgroundView == null) {
        break missingId;
      }

      // No null check and no id change here. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout chartCardContainer = (ConstraintLayout) rootView;

      id = R.id.chartCardPercentageImageView;
      GalvoToImageView chartCardPercentageImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardPercentageImageView == null) {
        break missingId;
      }

      id = R.id.chartCardPercentageTextView;
      GalvoToTextView chartCardPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardPercentageTextView == null) {
        break missingId;
      }

      id = R.id.chartCardTitleImageView;
      GalvoToImageView chartCardTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardTitleImageView == null) {
        break missingId;
      }

      id = R.id.chartCardTitleTextView;
      GalvoToTextView chartCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.chartCardValueTextView;
      GalvoToTextView chartCardValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardValueTextView == null) {
        break missingId;
      }

      // The root object is passed both as rootView and as chartCardContainer.
      return new RecyclerviewOverviewChartCardSubfilterBinding((ConstraintLayout) rootView,
          chartCardBackgroundView, chartCardContainer, chartCardPercentageImageView,
          chartCardPercentageTextView, chartCardTitleImageView, chartCardTitleTextView,
          chartCardValueTextView);
    }
    // id still holds the id of the lookup that failed. If chartCardTitleImageView is missing, the
    // message ends with id/chartCardTitleImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
