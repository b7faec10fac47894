/*
 * Binds the recyclerview_filters_types_add layout's clear button, title text view and tag
 * RecyclerView to typed final fields, so callers never repeat the lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id, then either returns
 * a complete binding or throws naming the first id it could not find, so a returned binding holds
 * no null views. bind casts the root to ConstraintLayout, so the layout's root must be one.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFiltersTypesAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton filterClearButton;

  @NonNull
  public final GalvoToTextView filterTitleHeaderTextView;

  @NonNull
  public final RecyclerView filtersTagRecyclerView;

  private RecyclerviewFiltersTypesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton filterClearButton,
      @NonNull GalvoToTextView filterTitleHeaderTextView,
      @NonNull RecyclerView filtersTagRecyclerView) {
    this.rootView = rootView;
    this.filterClearButton = filterClearButton;
    this.filterTitleHeaderTextView = filterTitleHeaderTextView;
    this.filtersTagRecyclerView = filtersTagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFiltersTypesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFiltersTypesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so parent only supplies layout params; the add is done
    // by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_filters_types_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFiltersTypesAddBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Lookups run in field order and id is set just before each, so a break leaves id on the first
    // missing view and the views after it are not checked.
    missingId: {
      id = R.id.filterClearButton;
      GalvoToButton filterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (filterClearButton == null) {
        break missingId;
      }

      id = R.id.filterTitleHeaderTextView;
      GalvoToTextView filterTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleHeaderTextView == null) {
        break missingId;
      }

      id = R.id.filtersTagRecyclerView;
      RecyclerView filtersTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersTagRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, after
      // all three lookups have passed.
      return new RecyclerviewFiltersTypesAddBinding((ConstraintLayout) rootView, filterClearButton,
          filterTitleHeaderTextView, filtersTagRecyclerView);
    }
    // getResourceName yields the package:type/entry form, so a missing button gives a message
    // ending in id/filterClearButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
