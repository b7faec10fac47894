/*
 * Binds the header of a music distro list, whose ConstraintLayout root holds a LineChart, three
 * GalvoToTextView labels and a ShimmerFrameLayout, each found by id. inflate creates the header
 * layout and defers to bind. bind checks the five children in a fixed order and builds the
 * instance only when all are present. Callers then reach the chart and labels through the public
 * final fields. Nothing here sets their data or text.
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
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

public final class RecyclerviewMusicDistroHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart from the imported charting library. This class only finds it and configures nothing on
   * it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final GalvoToTextView emptyDataTextView;

  @NonNull
  public final GalvoToTextView filterTypeTextView;

  /**
   * Found by id like the other children, not taken from the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GalvoToTextView totalAmountTextView;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private RecyclerviewMusicDistroHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull GalvoToTextView emptyDataTextView,
      @NonNull GalvoToTextView filterTypeTextView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull GalvoToTextView totalAmountTextView) {
    this.rootView = rootView;
    this.chart = chart;
    this.emptyDataTextView = emptyDataTextView;
    this.filterTypeTextView = filterTypeTextView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMusicDistroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMusicDistroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the header root, not the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_music_distro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMusicDistroHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The result type is inferred from the variable. If a view with this id has a different
      // class, the assignment throws ClassCastException instead of reaching the null check.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // With chart present and emptyDataTextView missing, the block breaks with id equal to
      // R.id.emptyDataTextView. The three later children are then not looked up.
      id = R.id.emptyDataTextView;
      GalvoToTextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextView == null) {
        break missingId;
      }

      id = R.id.filterTypeTextView;
      GalvoToTextView filterTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTextView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      GalvoToTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type surfaces only after all five
      // children have been found.
      return new RecyclerviewMusicDistroHeaderBinding((ConstraintLayout) rootView, chart,
          emptyDataTextView, filterTypeTextView, shimmerViewContainer, totalAmountTextView);
    }
    // The resource name of the first missing child becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
