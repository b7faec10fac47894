/*
 * Gives typed access to the recyclerview_shimmer_overview_chart_card_subfilter layout. That layout
 * has a ConstraintLayout root holding a plain background View, an image view and three text views.
 * The inflate methods inflate the layout and hand the root to bind. bind looks up the background
 * view, casts the root, and then looks up the four remaining children in a fixed order. The first
 * missing child ends the process with a NullPointerException naming its id. The chartCardContainer
 * field is the root itself, so it and getRoot share one object.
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

public final class RecyclerviewShimmerOverviewChartCardSubfilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View chartCardBackgroundView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout chartCardContainer;

  @NonNull
  public final GalvoToTextView chartCardPercentageTextView;

  @NonNull
  public final GalvoToImageView chartCardTitleImageView;

  @NonNull
  public final GalvoToTextView chartCardTitleTextView;

  @NonNull
  public final GalvoToTextView chartCardValueTextView;

  private RecyclerviewShimmerOverviewChartCardSubfilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chartCardBackgroundView, @NonNull ConstraintLayout chartCardContainer,
      @NonNull GalvoToTextView chartCardPercentageTextView,
      @NonNull GalvoToImageView chartCardTitleImageView,
      @NonNull GalvoToTextView chartCardTitleTextView,
      @NonNull GalvoToTextView chartCardValueTextView) {
    this.rootView = rootView;
    this.chartCardBackgroundView = chartCardBackgroundView;
    this.chartCardContainer = chartCardContainer;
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
  public static RecyclerviewShimmerOverviewChartCardSubfilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShimmerOverviewChartCardSubfilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params without
    // adding the view to it.
    View root = inflater.inflate(R.layout.recyclerview_shimmer_overview_chart_card_subfilter,
        parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShimmerOverviewChartCardSubfilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the exception names the child
    // that failed.
    int id;
    missingId: {
      // Checked before the root cast, so a missing background view is reported even if the root
      // has the wrong type.
      id = R.id.chartCardBackgroundView;
      View chartCardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardBackgroundView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // background view has been found.
      ConstraintLayout chartCardContainer = (ConstraintLayout) rootView;

      // From here on, each lookup overwrites id before searching, so the reported id always
      // belongs to the lookup that failed.
      id = R.id.chartCardPercentageTextView;
      GalvoToTextView chartCardPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardPercentageTextView == null) {
        break missingId;
      }

      id = R.id.chartCardTitleImageView;
      // A view with this id that is not a GalvoToImageView fails at this assignment with
      // ClassCastException, because of the generic return type.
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
      // Example: if every child except chartCardValueTextView is found, the break leaves id as
      // R.id.chartCardValueTextView, and that name ends the message.
      GalvoToTextView chartCardValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardValueTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast again here, and both casts
      // refer to the same object.
      return new RecyclerviewShimmerOverviewChartCardSubfilterBinding((ConstraintLayout) rootView,
          chartCardBackgroundView, chartCardContainer, chartCardPercentageTextView,
          chartCardTitleImageView, chartCardTitleTextView, chartCardValueTextView);
    }
    // The only way here is a break, so id always holds a child id that this lookup sequence could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
