/*
 * Binds the recyclerview_label_filter layout: its root ConstraintLayout, which is also exposed as
 * FilterLabelContainer, and the filterLabelInformationTextView child. inflate creates the tree and
 * calls bind, which returns a binding only when the text view is found and otherwise throws with
 * that view's resource name.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLabelFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout FilterLabelContainer;

  @NonNull
  public final GalvoToTextView filterLabelInformationTextView;

  private RecyclerviewLabelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FilterLabelContainer,
      @NonNull GalvoToTextView filterLabelInformationTextView) {
    this.rootView = rootView;
    this.FilterLabelContainer = FilterLabelContainer;
    this.filterLabelInformationTextView = filterLabelInformationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation so the add below is the only attach, done just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_label_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLabelFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // the child lookup runs.
      ConstraintLayout filterLabelContainer = (ConstraintLayout) rootView;

      // With one required child, a break here always names filterLabelInformationTextView in the
      // exception.
      id = R.id.filterLabelInformationTextView;
      GalvoToTextView filterLabelInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelInformationTextView == null) {
        break missingId;
      }

      return new RecyclerviewLabelFilterBinding((ConstraintLayout) rootView,
          filterLabelContainer, filterLabelInformationTextView);
    }
    // The full resource name comes from the root's resources, for example ending in
    // id/filterLabelInformationTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
