/*
 * Inflates or wraps the placeholder_stats_header layout and holds typed references to its
 * ConstraintLayout root and three required children: a chart image and two text views. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws NullPointerException naming the
 * first ID it could not find.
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

public final class PlaceholderStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView chartImageView;

  /**
   * Holds the root itself, cast to ConstraintLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final GalvoToTextView valueTextView;

  private PlaceholderStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView chartImageView, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView titleTextView, @NonNull GalvoToTextView valueTextView) {
    this.rootView = rootView;
    this.chartImageView = chartImageView;
    this.container = container;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with no parent, the inflater has no container to resolve the root's
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, because inflate with attach true
    // returns the parent, while bind needs the new root.
    View root = inflater.inflate(R.layout.placeholder_stats_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderStatsHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.chartImageView;
      GalvoToImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      // The root cast comes after the chart check. A root that lacks chartImageView therefore ends
      // in the missing-ID NullPointerException before any ClassCastException for a
      // non-ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      GalvoToTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new PlaceholderStatsHeaderBinding((ConstraintLayout) rootView, chartImageView,
          container, titleTextView, valueTextView);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view yields a
    // message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
