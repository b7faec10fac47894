/*
 * Wraps the view_overview_section_header layout: a LinearLayout root with an action text view and
 * a title text view. bind resolves the action view before the title, returns a binding only when
 * both exist and otherwise throws a NullPointerException naming the missing id; the inflate
 * overloads inflate the layout and forward its root to bind.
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

public final class ViewOverviewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView overviewSectionHeaderActionTextView;

  @NonNull
  public final GalvoToTextView overviewSectionHeaderTitleTextView;

  private ViewOverviewSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView overviewSectionHeaderActionTextView,
      @NonNull GalvoToTextView overviewSectionHeaderTitleTextView) {
    this.rootView = rootView;
    this.overviewSectionHeaderActionTextView = overviewSectionHeaderActionTextView;
    this.overviewSectionHeaderTitleTextView = overviewSectionHeaderTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ViewOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_overview_section_header, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewSectionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Action is looked up first, so it is the one named when both are missing.
      id = R.id.overviewSectionHeaderActionTextView;
      GalvoToTextView overviewSectionHeaderActionTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionHeaderActionTextView == null) {
        break missingId;
      }

      id = R.id.overviewSectionHeaderTitleTextView;
      GalvoToTextView overviewSectionHeaderTitleTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionHeaderTitleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both lookups
      // succeed.
      return new ViewOverviewSectionHeaderBinding((LinearLayout) rootView,
          overviewSectionHeaderActionTextView, overviewSectionHeaderTitleTextView);
    }
    // getResourceName expands the id of the failed lookup to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
