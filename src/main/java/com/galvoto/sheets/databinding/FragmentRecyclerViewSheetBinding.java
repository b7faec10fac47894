/*
 * Binds the sheet layout's views to typed fields so callers can reach them without repeated
 * lookups. Either inflate overload loads the layout and passes its root to bind, which finds each
 * required child, checks it is there and builds the binding. bind can also be called on its own
 * for a view that is already inflated. The root is a CoordinatorLayout that is returned by getRoot
 * and also stored as recyclerViewSheetContainer, so both refer to one object.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class FragmentRecyclerViewSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView indicatorImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final CoordinatorLayout recyclerViewSheetContainer;

  private FragmentRecyclerViewSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout container,
      @NonNull GalvoToImageView indicatorImageView, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout recyclerViewSheetContainer) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.indicatorImageView = indicatorImageView;
    this.recyclerView = recyclerView;
    this.recyclerViewSheetContainer = recyclerViewSheetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs; with true it would return parent. Passing parent still gives the root its layout
    // params, and addView then attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recycler_view_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before it searches, so after a break id names the first missing view in
    // the order background, container, indicatorImageView, recyclerView. If only container is
    // absent, the error names container.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicatorImageView;
      GalvoToImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a CoordinatorLayout.
      CoordinatorLayout recyclerViewSheetContainer = (CoordinatorLayout) rootView;

      return new FragmentRecyclerViewSheetBinding((CoordinatorLayout) rootView, background,
          container, indicatorImageView, recyclerView, recyclerViewSheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
