/*
 * Binds the toggle filter row. The inflate overloads build R.layout.recyclerview_filter_toggle and
 * pass its root to bind. bind uses the ConstraintLayout root as the container and looks up one
 * CellIconTextToggleView by id. If it is absent, binding ends with a NullPointerException naming
 * that id.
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
import com.galvoto.views.components.CellIconTextToggleView;

public final class RecyclerviewFilterToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so changes to it are changes to the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filterToggleContainer;

  @NonNull
  public final CellIconTextToggleView filterToggleView;

  private RecyclerviewFilterToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterToggleContainer,
      @NonNull CellIconTextToggleView filterToggleView) {
    this.rootView = rootView;
    this.filterToggleContainer = filterToggleContainer;
    this.filterToggleView = filterToggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view; the parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.recyclerview_filter_toggle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root of another type fails here with a ClassCastException.
      ConstraintLayout filterToggleContainer = (ConstraintLayout) rootView;

      id = R.id.filterToggleView;
      CellIconTextToggleView filterToggleView = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleView == null) {
        break missingId;
      }

      // Reached only after the toggle view was found.
      return new RecyclerviewFilterToggleBinding((ConstraintLayout) rootView,
          filterToggleContainer, filterToggleView);
    }
    // id is R.id.filterToggleView, the single lookup, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
