/*
 * Binds the recyclerview_filter_header_complete layout to two label text views, a FilterView and
 * the root container. inflate creates the views and calls bind, which casts the root, then looks
 * up the labels and the filter view in that order; the first missing one ends the search with an
 * exception naming it.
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

public final class RecyclerviewFilterHeaderCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final GalvoToTextView filterLabelTextView;

  @NonNull
  public final GalvoToTextView filterSecondaryLabelTextView;

  @NonNull
  public final FilterView filterView;

  private RecyclerviewFilterHeaderCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull GalvoToTextView filterLabelTextView,
      @NonNull GalvoToTextView filterSecondaryLabelTextView, @NonNull FilterView filterView) {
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
  public static RecyclerviewFilterHeaderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterHeaderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root manually keeps attachment tied to attachToParent; parent
    // still gives layout params.
    View root = inflater.inflate(R.layout.recyclerview_filter_header_complete, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterHeaderCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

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

      // Looked up last, so its absence is reported only if both labels exist.
      id = R.id.filterView;
      FilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      return new RecyclerviewFilterHeaderCompleteBinding((ConstraintLayout) rootView, filterContainer, filterLabelTextView, filterSecondaryLabelTextView, filterView);
    }
    // Example: both labels found and filterView missing, so id is R.id.filterView and the message
    // ends with id/filterView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
