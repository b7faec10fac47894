/*
 * Binds the compare-plan header row: a container, which is the root itself, and left and right
 * dropdown text views. inflate creates the views and passes the root to bind. bind resolves both
 * text views by id and builds the binding, or throws NullPointerException naming the id that was
 * missing.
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

public final class RecyclerviewComparePlanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout comparePlanHeaderContainer;

  @NonNull
  public final GalvoToTextView comparePlanHeaderDropdownLeftTextView;

  @NonNull
  public final GalvoToTextView comparePlanHeaderDropdownRightTextView;

  private RecyclerviewComparePlanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comparePlanHeaderContainer,
      @NonNull GalvoToTextView comparePlanHeaderDropdownLeftTextView,
      @NonNull GalvoToTextView comparePlanHeaderDropdownRightTextView) {
    this.rootView = rootView;
    this.comparePlanHeaderContainer = comparePlanHeaderContainer;
    this.comparePlanHeaderDropdownLeftTextView = comparePlanHeaderDropdownLeftTextView;
    this.comparePlanHeaderDropdownRightTextView = comparePlanHeaderDropdownRightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewComparePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewComparePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the parent is used for layout parameters and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.recyclerview_compare_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewComparePlanHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout comparePlanHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.comparePlanHeaderDropdownLeftTextView;
      GalvoToTextView comparePlanHeaderDropdownLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanHeaderDropdownLeftTextView == null) {
        break missingId;
      }

      // Reached only when the left view exists, so a failure here means just the right one is
      // absent.
      id = R.id.comparePlanHeaderDropdownRightTextView;
      GalvoToTextView comparePlanHeaderDropdownRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanHeaderDropdownRightTextView == null) {
        break missingId;
      }

      return new RecyclerviewComparePlanHeaderBinding((ConstraintLayout) rootView,
          comparePlanHeaderContainer, comparePlanHeaderDropdownLeftTextView,
          comparePlanHeaderDropdownRightTextView);
    }
    // Resolves the int id to its resource name, for example one ending in
    // id/comparePlanHeaderDropdownLeftTextView when the left view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
