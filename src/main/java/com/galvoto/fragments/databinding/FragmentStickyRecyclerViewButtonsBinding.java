/*
 * Holds typed references to the views of the fragment_sticky_recycler_view_buttons layout, so
 * callers do not call findViewById themselves. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. bind can also be called on a root that was inflated
 * elsewhere. All fields are final and set once by the private constructor, so the references never
 * change after binding.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.fragments.views.ButtonsView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.StickyHeaderFilterView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;

public final class FragmentStickyRecyclerViewButtonsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonsView fragmentButtonsView;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final StickyHeaderFilterView fragmentRecyclerStickyHeaderView;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  private FragmentStickyRecyclerViewButtonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonsView fragmentButtonsView, @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull StickyHeaderFilterView fragmentRecyclerStickyHeaderView,
      @NonNull RecyclerView fragmentRecyclerView, @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
    this.rootView = rootView;
    this.fragmentButtonsView = fragmentButtonsView;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerStickyHeaderView = fragmentRecyclerStickyHeaderView;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
    this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
    this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickyRecyclerViewButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickyRecyclerViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the addView below. The returned view is then the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_sticky_recycler_view_buttons, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickyRecyclerViewButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path below. id always holds the id of the
    // last lookup tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.fragmentButtonsView;
      ButtonsView fragmentButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtonsView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerPullRefresh;
      SwipeRefreshLayout fragmentRecyclerPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerPullRefresh == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerStickyHeaderView;
      StickyHeaderFilterView fragmentRecyclerStickyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerStickyHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, but only once
      // the four lookups above have succeeded.
      CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

      id = R.id.fragmentRecyclerViewLoadingProgressCircular;
      GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewLoadingProgressCircular == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerViewPlaceholderView;
      PlaceholderView fragmentRecyclerViewPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewPlaceholderView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every @NonNull field receives a real
      // reference.
      return new FragmentStickyRecyclerViewButtonsBinding((CoordinatorLayout) rootView,
          fragmentButtonsView, fragmentRecyclerPullRefresh, fragmentRecyclerStickyHeaderView,
          fragmentRecyclerView, fragmentRecyclerViewContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
    }
    // Example: if no view has R.id.fragmentRecyclerView, the first three lookups pass and the
    // fourth breaks out with id still set to it. The message then ends with its resource name, in
    // the form package:id/fragmentRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
