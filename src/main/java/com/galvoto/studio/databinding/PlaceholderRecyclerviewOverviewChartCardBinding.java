/*
 * Holds typed references to the views of the placeholder overview chart card layout, so callers
 * reach them as fields instead of searching by id. Either inflate overload inflates the layout and
 * ends in bind, or a caller passes an already inflated root to bind directly. bind looks up twelve
 * child views in a fixed order and builds the binding only when all are found; the first absent
 * one aborts with a NullPointerException naming its id. The root must be a ConstraintLayout, and
 * it also serves as overviewChartContainer.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderRecyclerviewOverviewChartCardBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as overviewChartContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView chartImageView;

  @NonNull
  public final LinearLayout otherStatsContainer;

  @NonNull
  public final View overviewBackgroundView;

  @NonNull
  public final AppCompatImageButton overviewChartCardSalesLoadingButtonView;

  @NonNull
  public final AppCompatImageButton overviewChartCardStatsLoadingButtonView;

  @NonNull
  public final CardView overviewChartCardView;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout overviewChartContainer;

  @NonNull
  public final GalvoToTextView overviewChartQuickStatsLabelTextView;

  @NonNull
  public final GalvoToTextView overviewChartQuickStatsOptionsTextView;

  @NonNull
  public final GalvoToTextView overviewLineChartLabelTextView;

  @NonNull
  public final GalvoToTextView overviewLineChartSubtitleLabelTextView;

  @NonNull
  public final GalvoToTextView overviewStatsTitleView;

  @NonNull
  public final GalvoToTextView overviewStatsViewAllTextView;

  /**
   * Private, so every instance comes from bind, which passes a constructor argument only after it
   * has found that view; the constructor only stores the references.
   */
  private PlaceholderRecyclerviewOverviewChartCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView chartImageView, @NonNull LinearLayout otherStatsContainer,
      @NonNull View overviewBackgroundView,
      @NonNull AppCompatImageButton overviewChartCardSalesLoadingButtonView,
      @NonNull AppCompatImageButton overviewChartCardStatsLoadingButtonView,
      @NonNull CardView overviewChartCardView, @NonNull ConstraintLayout overviewChartContainer,
      @NonNull GalvoToTextView overviewChartQuickStatsLabelTextView,
      @NonNull GalvoToTextView overviewChartQuickStatsOptionsTextView,
      @NonNull GalvoToTextView overviewLineChartLabelTextView,
      @NonNull GalvoToTextView overviewLineChartSubtitleLabelTextView,
      @NonNull GalvoToTextView overviewStatsTitleView,
      @NonNull GalvoToTextView overviewStatsViewAllTextView) {
    this.rootView = rootView;
    this.chartImageView = chartImageView;
    this.otherStatsContainer = otherStatsContainer;
    this.overviewBackgroundView = overviewBackgroundView;
    this.overviewChartCardSalesLoadingButtonView = overviewChartCardSalesLoadingButtonView;
    this.overviewChartCardStatsLoadingButtonView = overviewChartCardStatsLoadingButtonView;
    this.overviewChartCardView = overviewChartCardView;
    this.overviewChartContainer = overviewChartContainer;
    this.overviewChartQuickStatsLabelTextView = overviewChartQuickStatsLabelTextView;
    this.overviewChartQuickStatsOptionsTextView = overviewChartQuickStatsOptionsTextView;
    this.overviewLineChartLabelTextView = overviewLineChartLabelTextView;
    this.overviewLineChartSubtitleLabelTextView = overviewLineChartSubtitleLabelTextView;
    this.overviewStatsTitleView = overviewStatsTitleView;
    this.overviewStatsViewAllTextView = overviewStatsViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PlaceholderRecyclerviewOverviewChartCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the layout params for the root; the inflater is always told not
   * to attach, and attachment happens only through the addView below, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static PlaceholderRecyclerviewOverviewChartCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_recyclerview_overview_chart_card, parent, false);
    // Adding here instead of inflating with attachToRoot true keeps root as the card's own root,
    // because the inflater would otherwise return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderRecyclerviewOverviewChartCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; because of this order, if two views are absent the one listed first is reported.
      id = R.id.chartImageView;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id; assigning
      // the result to a typed local makes a view of the wrong class fail here with
      // ClassCastException.
      GalvoToImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.otherStatsContainer;
      LinearLayout otherStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherStatsContainer == null) {
        break missingId;
      }

      id = R.id.overviewBackgroundView;
      View overviewBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBackgroundView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardSalesLoadingButtonView;
      AppCompatImageButton overviewChartCardSalesLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardSalesLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardStatsLoadingButtonView;
      AppCompatImageButton overviewChartCardStatsLoadingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardStatsLoadingButtonView == null) {
        break missingId;
      }

      id = R.id.overviewChartCardView;
      CardView overviewChartCardView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartCardView == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and no id update; a root that is
      // not a ConstraintLayout throws ClassCastException here, after the six lookups above have
      // succeeded.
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

      id = R.id.overviewLineChartLabelTextView;
      GalvoToTextView overviewLineChartLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewLineChartLabelTextView == null) {
        break missingId;
      }

      id = R.id.overviewLineChartSubtitleLabelTextView;
      GalvoToTextView overviewLineChartSubtitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewLineChartSubtitleLabelTextView == null) {
        break missingId;
      }

      id = R.id.overviewStatsTitleView;
      GalvoToTextView overviewStatsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (overviewStatsTitleView == null) {
        break missingId;
      }

      id = R.id.overviewStatsViewAllTextView;
      GalvoToTextView overviewStatsViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewStatsViewAllTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every constructor argument meets
      // its @NonNull mark.
      return new PlaceholderRecyclerviewOverviewChartCardBinding((ConstraintLayout) rootView,
          chartImageView, otherStatsContainer, overviewBackgroundView,
          overviewChartCardSalesLoadingButtonView, overviewChartCardStatsLoadingButtonView,
          overviewChartCardView, overviewChartContainer, overviewChartQuickStatsLabelTextView,
          overviewChartQuickStatsOptionsTextView, overviewLineChartLabelTextView,
          overviewLineChartSubtitleLabelTextView, overviewStatsTitleView, overviewStatsViewAllTextView);
    }
    // Reached only through a break; for example, if chartImageView is found but
    // otherStatsContainer is not, id holds R.id.otherStatsContainer and getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a result, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
