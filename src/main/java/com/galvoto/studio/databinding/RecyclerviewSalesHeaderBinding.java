/*
 * Wraps the sales header layout, which holds a filter button, a line chart and a shimmer
 * container, and exposes them as typed fields. inflate builds the view tree and passes it to bind.
 * bind resolves the three children in order and throws on the first one that is absent, so a
 * constructed binding never holds a null view. The root is cast to ConstraintLayout and doubles as
 * the container field.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

public final class RecyclerviewSalesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToButton salesHeaderFilterGalvoToButton;

  @NonNull
  public final LineChart salesHeaderLineChart;

  @NonNull
  public final ShimmerFrameLayout salesHeaderShimmerViewContainer;

  /**
   * Private, so instances come only from bind, once all three lookups have succeeded.
   */
  private RecyclerviewSalesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToButton salesHeaderFilterGalvoToButton,
      @NonNull LineChart salesHeaderLineChart,
      @NonNull ShimmerFrameLayout salesHeaderShimmerViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.salesHeaderFilterGalvoToButton = salesHeaderFilterGalvoToButton;
    this.salesHeaderLineChart = salesHeaderLineChart;
    this.salesHeaderShimmerViewContainer = salesHeaderShimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSalesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSalesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; inflation never attaches, and addView
    // below does so when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sales_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSalesHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because the break jumps past the return, id holds the id of the first child that could not
    // be found when control reaches the throw.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.salesHeaderFilterGalvoToButton;
      // The generic return type casts the result, so a view that has this id but is not a
      // GalvoToButton throws ClassCastException rather than reaching the break.
      GalvoToButton salesHeaderFilterGalvoToButton = ViewBindings.findChildViewById(rootView, id);
      if (salesHeaderFilterGalvoToButton == null) {
        break missingId;
      }

      id = R.id.salesHeaderLineChart;
      LineChart salesHeaderLineChart = ViewBindings.findChildViewById(rootView, id);
      if (salesHeaderLineChart == null) {
        break missingId;
      }

      id = R.id.salesHeaderShimmerViewContainer;
      ShimmerFrameLayout salesHeaderShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesHeaderShimmerViewContainer == null) {
        break missingId;
      }

      return new RecyclerviewSalesHeaderBinding((ConstraintLayout) rootView, container,
          salesHeaderFilterGalvoToButton, salesHeaderLineChart, salesHeaderShimmerViewContainer);
    }
    // Example: if the button and the chart are found but the shimmer container is not, id is
    // R.id.salesHeaderShimmerViewContainer and the NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
