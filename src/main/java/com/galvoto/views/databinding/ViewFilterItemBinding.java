/*
 * Wraps the inflated view_filter_item layout and holds direct references to its label texts and
 * FilterView, so callers reach them without repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or passes an existing tree to bind. Both routes end in bind,
 * which checks every required child and then builds the instance. The container field and the root
 * are the same object, because the root view itself serves as the filter container.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.FilterView;

public final class ViewFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final GalvoToTextView filterLabelTextView;

  @NonNull
  public final GalvoToTextView filterSecondaryLabelTextView;

  @NonNull
  public final FilterView filterView;

  private ViewFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull GalvoToTextView filterLabelTextView,
      @NonNull GalvoToTextView filterSecondaryLabelTextView,
      @NonNull FilterView filterView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterLabelTextView = filterLabelTextView;
    this.filterSecondaryLabelTextView = filterSecondaryLabelTextView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attaching happens below only when asked, so the view is added once.
    View root = inflater.inflate(R.layout.view_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The root is taken by cast, not looked up by id, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException before any child is checked.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      // Children are checked in this order, so when several are missing the exception names the
      // label text first.
      id = R.id.filterLabelTextView;
      GalvoToTextView filterLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelTextView == null) {
        break missingId;
      }

      id = R.id.filterSecondaryLabelTextView;
      GalvoToTextView filterSecondaryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSecondaryLabelTextView == null) {
        break missingId;
      }

      id = R.id.filterView;
      FilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      return new ViewFilterItemBinding((ConstraintLayout) rootView, filterContainer,
          filterLabelTextView, filterSecondaryLabelTextView, filterView);
    }
    // getResourceName gives the full "package:id/name" form, so when only filterView is missing
    // the message ends in ":id/filterView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
