/*
 * Binds the radius filter row. The inflate overloads build R.layout.recyclerview_filter_radius and
 * pass its root to bind. bind uses the ConstraintLayout root as the container and looks up one
 * CellIconTextRadiusView by id. If that view is absent, binding ends with a NullPointerException
 * naming it.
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
import com.galvoto.views.components.CellIconTextRadiusView;

public final class RecyclerviewFilterRadiusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view; bind passes the same cast root for both.
   */
  @NonNull
  public final ConstraintLayout filterRadioContainer;

  @NonNull
  public final CellIconTextRadiusView filterRadiusView;

  private RecyclerviewFilterRadiusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterRadioContainer,
      @NonNull CellIconTextRadiusView filterRadiusView) {
    this.rootView = rootView;
    this.filterRadioContainer = filterRadioContainer;
    this.filterRadiusView = filterRadiusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind expects.
    View root = inflater.inflate(R.layout.recyclerview_filter_radius, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterRadiusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout filterRadioContainer = (ConstraintLayout) rootView;

      id = R.id.filterRadiusView;
      CellIconTextRadiusView filterRadiusView = ViewBindings.findChildViewById(rootView, id);
      if (filterRadiusView == null) {
        break missingId;
      }

      return new RecyclerviewFilterRadiusBinding((ConstraintLayout) rootView, filterRadioContainer,
          filterRadiusView);
    }
    // With a single lookup, the reported id can only be R.id.filterRadiusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
