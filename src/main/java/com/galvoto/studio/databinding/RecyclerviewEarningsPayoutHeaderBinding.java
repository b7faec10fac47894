/*
 * Binds the earnings payout header layout, whose only required child is a PieChart: inflate builds
 * the views, and bind looks the chart up once and stores it with the root ConstraintLayout.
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
import com.github.mikephil.charting.charts.PieChart;

public final class RecyclerviewEarningsPayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  private RecyclerviewEarningsPayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewEarningsPayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEarningsPayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must also be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.recyclerview_earnings_payout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEarningsPayoutHeaderBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: one null check either throws with the
    // chart's resource name or falls through to construction.
    int id = R.id.chart;
    PieChart chart = ViewBindings.findChildViewById(rootView, id);
    if (chart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout's root element to be a ConstraintLayout.
    return new RecyclerviewEarningsPayoutHeaderBinding((ConstraintLayout) rootView, chart);
  }
}
