/*
 * Wraps the view_marker_stats layout: a RelativeLayout root, also exposed as mainContainer,
 * holding a ConstraintLayout container, a date text view, a divider View and a value text view.
 * Here container is a child found by id, not the root. bind checks container, date, divider and
 * value in that order and throws a NullPointerException naming the first one missing.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewMarkerStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of the root located by id, not the root; mainContainer is the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView dateTextView;

  @NonNull
  public final View dividerView;

  /**
   * Same object as rootView, stored under a second name.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final GalvoToTextView valueTextView;

  private ViewMarkerStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView dateTextView,
      @NonNull View dividerView, @NonNull RelativeLayout mainContainer,
      @NonNull GalvoToTextView valueTextView) {
    this.rootView = rootView;
    this.container = container;
    this.dateTextView = dateTextView;
    this.dividerView = dividerView;
    this.mainContainer = mainContainer;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_marker_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerStatsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Container is looked up first, so a layout missing it fails on container before the other
      // ids are tried.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      GalvoToTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a RelativeLayout throws ClassCastException here,
      // after the first three lookups have passed.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.valueTextView;
      GalvoToTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewMarkerStatsBinding((RelativeLayout) rootView, container, dateTextView,
          dividerView, mainContainer, valueTextView);
    }
    // The message names the first failed lookup by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
