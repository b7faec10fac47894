/*
 * Inflates or wraps the placeholder_stats_top_header layout and exposes its ConstraintLayout root,
 * a chart image, a title view typed as a button, and a value text view. bind casts the root first,
 * then resolves the chart, title and value views in that order. The first null lookup breaks out
 * of the labeled block, and the thrown NullPointerException names that ID. Both inflate overloads
 * finish in bind.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderStatsTopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the private root; both are filled from the one cast in
   * bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView placeHolderStatsHeaderChartImageView;

  /**
   * This field is typed GalvoToButton, so the layout must declare a GalvoToButton or a
   * subclass under this ID. Any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final GalvoToButton placeHolderStatsHeaderTitleTextView;

  @NonNull
  public final GalvoToTextView placeHolderStatsHeaderValueTextView;

  private PlaceholderStatsTopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToImageView placeHolderStatsHeaderChartImageView,
      @NonNull GalvoToButton placeHolderStatsHeaderTitleTextView,
      @NonNull GalvoToTextView placeHolderStatsHeaderValueTextView) {
    this.rootView = rootView;
    this.container = container;
    this.placeHolderStatsHeaderChartImageView = placeHolderStatsHeaderChartImageView;
    this.placeHolderStatsHeaderTitleTextView = placeHolderStatsHeaderTitleTextView;
    this.placeHolderStatsHeaderValueTextView = placeHolderStatsHeaderValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderStatsTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is built without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderStatsTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, since attach true would make inflate return the parent, which
    // bind cannot use. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.placeholder_stats_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderStatsTopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.placeHolderStatsHeaderChartImageView;
      GalvoToImageView placeHolderStatsHeaderChartImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderStatsHeaderChartImageView == null) {
        break missingId;
      }

      id = R.id.placeHolderStatsHeaderTitleTextView;
      GalvoToButton placeHolderStatsHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderStatsHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.placeHolderStatsHeaderValueTextView;
      GalvoToTextView placeHolderStatsHeaderValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderStatsHeaderValueTextView == null) {
        break missingId;
      }

      return new PlaceholderStatsTopHeaderBinding((ConstraintLayout) rootView, container,
          placeHolderStatsHeaderChartImageView, placeHolderStatsHeaderTitleTextView,
          placeHolderStatsHeaderValueTextView);
    }
    // For example, if the chart and title views are found but the value view is not, id still
    // holds R.id.placeHolderStatsHeaderValueTextView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
