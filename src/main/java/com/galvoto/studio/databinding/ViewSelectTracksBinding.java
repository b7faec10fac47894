/*
 * Binds the view_select_tracks layout, whose CoordinatorLayout root holds a loading button and a
 * RecyclerView. inflate creates the tree, and bind resolves the two children by id, reuses the
 * root as the container field, and throws naming the first id not found.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingButtonView;

public final class ViewSelectTracksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButtonView confirmButton;

  /**
   * The same CoordinatorLayout as rootView; bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  private ViewSelectTracksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButtonView confirmButton, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView fragmentRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.container = container;
    this.fragmentRecyclerView = fragmentRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent is applied by hand below and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.view_select_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTracksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmButton;
      LoadingButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException for a root that is not a
      // CoordinatorLayout, but only after confirmButton was found. If confirmButton is missing,
      // the missing-view error comes first.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      return new ViewSelectTracksBinding((CoordinatorLayout) rootView, confirmButton, container,
          fragmentRecyclerView);
    }
    // If only fragmentRecyclerView is missing, id still equals R.id.fragmentRecyclerView, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
