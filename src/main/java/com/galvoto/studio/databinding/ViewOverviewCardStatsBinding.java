/*
 * Wraps the view_overview_card_stats layout: a ConstraintLayout root holding a RecyclerView, a
 * title text view and a view-all text view. Both inflate overloads end in bind, which looks up the
 * three children by id in that order and throws a NullPointerException naming the first one that
 * is absent, so a returned binding has all three set.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewOverviewCardStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView overviewChartSubFiltersRecyclerView;

  @NonNull
  public final GalvoToTextView overviewStatsTitleView;

  @NonNull
  public final GalvoToTextView overviewStatsViewAllTextView;

  private ViewOverviewCardStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView overviewChartSubFiltersRecyclerView,
      @NonNull GalvoToTextView overviewStatsTitleView,
      @NonNull GalvoToTextView overviewStatsViewAllTextView) {
    this.rootView = rootView;
    this.overviewChartSubFiltersRecyclerView = overviewChartSubFiltersRecyclerView;
    this.overviewStatsTitleView = overviewStatsTitleView;
    this.overviewStatsViewAllTextView = overviewStatsViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverviewCardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does, keeping the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.view_overview_card_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewCardStatsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The RecyclerView is resolved first, so it is the one named when every child is missing.
      id = R.id.overviewChartSubFiltersRecyclerView;
      RecyclerView overviewChartSubFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewChartSubFiltersRecyclerView == null) {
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

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type.
      return new ViewOverviewCardStatsBinding((ConstraintLayout) rootView,
          overviewChartSubFiltersRecyclerView, overviewStatsTitleView, overviewStatsViewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
