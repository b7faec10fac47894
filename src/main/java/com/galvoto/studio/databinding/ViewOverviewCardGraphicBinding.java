/*
 * Wraps the view_overview_card_graphic layout: a MaterialCardView root, also exposed as
 * overviewChartCardView, holding a LinearLayout, a line chart from the charting library and two
 * text views for a label and a subtitle. bind takes the card by cast, then resolves the four
 * children by id in declaration order, and throws a NullPointerException naming the first missing
 * one. The inflate overloads inflate the layout and pass its root to bind, optionally adding it to
 * a parent first.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class ViewOverviewCardGraphicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView overviewChartCardView;

  @NonNull
  public final LinearLayout overviewChartLinearContainer;

  /**
   * Typed as the chart library's LineChart, so callers get the chart's own API without a cast.
   */
  @NonNull
  public final LineChart overviewLineChart;

  @NonNull
  public final GalvoToTextView overviewLineChartLabelTextView;

  @NonNull
  public final GalvoToTextView overviewLineChartSubtitleLabelTextView;

  private ViewOverviewCardGraphicBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView overviewChartCardView,
      @NonNull LinearLayout overviewChartLinearContainer, @NonNull LineChart overviewLineChart,
      @NonNull GalvoToTextView overviewLineChartLabelTextView,
      @NonNull GalvoToTextView overviewLineChartSubtitleLabelTextView) {
    this.rootView = rootView;
    this.overviewChartCardView = overviewChartCardView;
    this.overviewChartLinearContainer = overviewChartLinearContainer;
    this.overviewLineChart = overviewLineChart;
    this.overviewLineChartLabelTextView = overviewLineChartLabelTextView;
    this.overviewLineChartSubtitleLabelTextView = overviewLineChartSubtitleLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverviewCardGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewCardGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent, if given, only shapes the layout params; the returned
    // view is the card itself.
    View root = inflater.inflate(R.layout.view_overview_card_graphic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewCardGraphicBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The card is the root, so it is cast rather than looked up; a root of another type throws
      // ClassCastException before any lookup.
      MaterialCardView overviewChartCardView = (MaterialCardView) rootView;

      id = R.id.overviewChartLinearContainer;
      LinearLayout overviewChartLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartLinearContainer == null) {
        break missingId;
      }

      // The chart is checked after the LinearLayout, so a missing container is reported first even
      // if the chart is also gone.
      id = R.id.overviewLineChart;
      LineChart overviewLineChart = ViewBindings.findChildViewById(rootView, id);
      if (overviewLineChart == null) {
        break missingId;
      }

      id = R.id.overviewLineChartLabelTextView;
      GalvoToTextView overviewLineChartLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewLineChartLabelTextView == null) {
        break missingId;
      }

      id = R.id.overviewLineChartSubtitleLabelTextView;
      GalvoToTextView overviewLineChartSubtitleLabelTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (overviewLineChartSubtitleLabelTextView == null) {
        break missingId;
      }

      return new ViewOverviewCardGraphicBinding((MaterialCardView) rootView, overviewChartCardView,
          overviewChartLinearContainer, overviewLineChart, overviewLineChartLabelTextView,
          overviewLineChartSubtitleLabelTextView);
    }
    // id still holds the id whose lookup returned null; getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
