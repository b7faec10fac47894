/*
 * Binds the collapse-filter layout, exposing its list and title text view as typed fields plus the
 * root container. inflate builds the tree without attaching it, adds it to the parent by hand if
 * asked, then calls bind. bind checks each required child in order and throws on the first one it
 * cannot find.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollapseFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collapseFilterRecyclerView;

  @NonNull
  public final GalvoToTextView collapseFilterTitleTextView;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout collapseHeaderFilterContainer;

  private RecyclerviewCollapseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collapseFilterRecyclerView,
      @NonNull GalvoToTextView collapseFilterTitleTextView,
      @NonNull ConstraintLayout collapseHeaderFilterContainer) {
    this.rootView = rootView;
    this.collapseFilterRecyclerView = collapseFilterRecyclerView;
    this.collapseFilterTitleTextView = collapseFilterTitleTextView;
    this.collapseHeaderFilterContainer = collapseHeaderFilterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollapseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollapseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root that bind expects; attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_collapse_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollapseFilterBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked list first, then title, and the first null leaves the block with id
    // still set to that child, so only one missing view is ever reported.
    missingId: {
      id = R.id.collapseFilterRecyclerView;
      RecyclerView collapseFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collapseFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapseFilterTitleTextView;
      GalvoToTextView collapseFilterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapseFilterTitleTextView == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported even when the root is not a
      // ConstraintLayout.
      ConstraintLayout collapseHeaderFilterContainer = (ConstraintLayout) rootView;

      return new RecyclerviewCollapseFilterBinding((ConstraintLayout) rootView,
          collapseFilterRecyclerView, collapseFilterTitleTextView, collapseHeaderFilterContainer);
    }
    // Reached only when a lookup left the block early; the message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
