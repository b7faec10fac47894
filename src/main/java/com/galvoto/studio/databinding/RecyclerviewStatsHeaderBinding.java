/*
 * Binds the stats header layout: a filter button, an included placeholder, a shimmer, a
 * RecyclerView, a value text view and a line chart. inflate creates the layout and passes its root
 * to bind. bind casts the root, resolves each child in order and wraps the placeholder in its own
 * binding via PlaceholderStatsItemFilterBinding.bind. A binding is returned only when every step
 * succeeds; the first missing id is reported in a NullPointerException.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

public final class RecyclerviewStatsHeaderBinding implements ViewBinding {
  /**
   * Also stored as statsHeaderContainer; both names refer to the same root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout statsHeaderContainer;

  @NonNull
  public final GalvoToButton statsHeaderFilterGalvoToButton;

  /**
   * Holds the binding of the included placeholder layout rather than the view, so callers reach
   * the placeholder's children through this object.
   */
  @NonNull
  public final PlaceholderStatsItemFilterBinding statsHeaderFilterPlaceholder;

  @NonNull
  public final ShimmerFrameLayout statsHeaderItemShimmer;

  @NonNull
  public final RecyclerView statsHeaderRecyclerView;

  @NonNull
  public final GalvoToTextView statsHeaderValueTextView;

  @NonNull
  public final LineChart statsHeaderValueTextViewChart;

  /**
   * Receives the placeholder already bound, so the header and its nested binding are built
   * together and share one lifetime.
   */
  private RecyclerviewStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statsHeaderContainer,
      @NonNull GalvoToButton statsHeaderFilterGalvoToButton,
      @NonNull PlaceholderStatsItemFilterBinding statsHeaderFilterPlaceholder,
      @NonNull ShimmerFrameLayout statsHeaderItemShimmer,
      @NonNull RecyclerView statsHeaderRecyclerView,
      @NonNull GalvoToTextView statsHeaderValueTextView,
      @NonNull LineChart statsHeaderValueTextViewChart) {
    this.rootView = rootView;
    this.statsHeaderContainer = statsHeaderContainer;
    this.statsHeaderFilterGalvoToButton = statsHeaderFilterGalvoToButton;
    this.statsHeaderFilterPlaceholder = statsHeaderFilterPlaceholder;
    this.statsHeaderItemShimmer = statsHeaderItemShimmer;
    this.statsHeaderRecyclerView = statsHeaderRecyclerView;
    this.statsHeaderValueTextView = statsHeaderValueTextView;
    this.statsHeaderValueTextViewChart = statsHeaderValueTextViewChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes layout params; addView attaches afterwards only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast happens before any lookup, so a wrong root type throws ClassCastException first.
      ConstraintLayout statsHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.statsHeaderFilterGalvoToButton;
      GalvoToButton statsHeaderFilterGalvoToButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderFilterGalvoToButton == null) {
        break missingId;
      }

      id = R.id.statsHeaderFilterPlaceholder;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind below.
      View statsHeaderFilterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderFilterPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs before the shimmer, RecyclerView, text view and chart are checked.
      // Anything it throws propagates from here, ahead of those lookups.
      PlaceholderStatsItemFilterBinding binding_statsHeaderFilterPlaceholder = PlaceholderStatsItemFilterBinding.bind(statsHeaderFilterPlaceholder);

      id = R.id.statsHeaderItemShimmer;
      ShimmerFrameLayout statsHeaderItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderItemShimmer == null) {
        break missingId;
      }

      id = R.id.statsHeaderRecyclerView;
      RecyclerView statsHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.statsHeaderValueTextView;
      GalvoToTextView statsHeaderValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderValueTextView == null) {
        break missingId;
      }

      // The chart is checked last, so when both the chart and the shimmer are absent, the
      // shimmer's id is the one reported.
      id = R.id.statsHeaderValueTextViewChart;
      LineChart statsHeaderValueTextViewChart = ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderValueTextViewChart == null) {
        break missingId;
      }

      return new RecyclerviewStatsHeaderBinding((ConstraintLayout) rootView, statsHeaderContainer,
          statsHeaderFilterGalvoToButton, binding_statsHeaderFilterPlaceholder,
          statsHeaderItemShimmer, statsHeaderRecyclerView, statsHeaderValueTextView,
          statsHeaderValueTextViewChart);
    }
    // id is left at the failing lookup's value by the break, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
