/*
 * Binds the recyclerview_section_filter layout: a ConstraintLayout root, which also serves as
 * sectionFilterContainer, and two required GalvoToTextView children. bind looks the children up in
 * order, filterTextView then sectionFilterTextView, and stops at the first one missing; id is
 * reassigned before each lookup so the exception reports that view, not a later one.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView filterTextView;

  /**
   * Same instance as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout sectionFilterContainer;

  @NonNull
  public final GalvoToTextView sectionFilterTextView;

  private RecyclerviewSectionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView filterTextView,
      @NonNull ConstraintLayout sectionFilterContainer,
      @NonNull GalvoToTextView sectionFilterTextView) {
    this.rootView = rootView;
    this.filterTextView = filterTextView;
    this.sectionFilterContainer = sectionFilterContainer;
    this.sectionFilterTextView = sectionFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_section_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterTextView;
      GalvoToTextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so it cannot fail as a missing id; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout sectionFilterContainer = (ConstraintLayout) rootView;

      id = R.id.sectionFilterTextView;
      GalvoToTextView sectionFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionFilterTextView == null) {
        break missingId;
      }

      return new RecyclerviewSectionFilterBinding((ConstraintLayout) rootView, filterTextView,
          sectionFilterContainer, sectionFilterTextView);
    }
    // Example: if filterTextView is found but sectionFilterTextView is not, id equals
    // R.id.sectionFilterTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
