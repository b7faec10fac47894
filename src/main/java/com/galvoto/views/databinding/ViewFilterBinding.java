/*
 * Wraps the filter layout: a number text view, a title text view and the root again under a
 * container field. inflate builds the tree and bind resolves the number then the title, throwing
 * on the first one absent; the container comes from the root, so a binding exists only when both
 * text views are present.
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

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView filterNumberTextView;

  /**
   * Same instance as getRoot(), filled from the root in bind.
   */
  @NonNull
  public final ConstraintLayout filterViewContainer;

  @NonNull
  public final GalvoToTextView filterViewTitleTextView;

  private ViewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView filterNumberTextView,
      @NonNull ConstraintLayout filterViewContainer,
      @NonNull GalvoToTextView filterViewTitleTextView) {
    this.rootView = rootView;
    this.filterNumberTextView = filterNumberTextView;
    this.filterViewContainer = filterViewContainer;
    this.filterViewTitleTextView = filterViewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added with addView,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filterNumberTextView;
      GalvoToTextView filterNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterNumberTextView == null) {
        break missingId;
      }

      // Taken between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the number view is found but before the title is searched.
      ConstraintLayout filterViewContainer = (ConstraintLayout) rootView;

      id = R.id.filterViewTitleTextView;
      GalvoToTextView filterViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterViewTitleTextView == null) {
        break missingId;
      }

      return new ViewFilterBinding((ConstraintLayout) rootView, filterNumberTextView,
          filterViewContainer, filterViewTitleTextView);
    }
    // If the number view is missing, id still holds its id and the title is not searched, so the
    // message names the number view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
