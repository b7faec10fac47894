/*
 * Binds the views of the fragment_recycler_view_colapse layout to final fields, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout, add it to a parent
 * if asked, and pass the root to bind. bind looks up each required child by id, stops at the first
 * one that is absent and throws with that view's resource name. Instances come only from bind,
 * through the private constructor, so every field of a built binding is non-null. rootView and
 * fragmentRecyclerViewContainer hold the same CoordinatorLayout.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.fragments.views.ButtonsView;
import com.galvoto.views.components.CollapseHeaderFilterView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecyclerViewColapseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it receives to
   * CoordinatorLayout, so a layout with any other root type cannot be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonsView fragmentButtonsView;

  @NonNull
  public final CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final FloatingActionButton fragmentRecyclerViewAddFloatingActionButton;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an id lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final LinearLayout fragmentRecyclerViewLinearContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  /**
   * Reached only from bind, after all eight id lookups have returned a view.
   */
  private FragmentRecyclerViewColapseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonsView fragmentButtonsView,
      @NonNull CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull FloatingActionButton fragmentRecyclerViewAddFloatingActionButton,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull LinearLayout fragmentRecyclerViewLinearContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
    this.rootView = rootView;
    this.fragmentButtonsView = fragmentButtonsView;
    this.fragmentRecyclerCollapseHeaderView = fragmentRecyclerCollapseHeaderView;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewAddFloatingActionButton = fragmentRecyclerViewAddFloatingActionButton;
    this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
    this.fragmentRecyclerViewLinearContainer = fragmentRecyclerViewLinearContainer;
    this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
    this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not built against
   * any container.
   */
  @NonNull
  public static FragmentRecyclerViewColapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewColapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so root is the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view_colapse, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewColapseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with several views missing only the earliest one is named,
    // for example fragmentButtonsView ahead of fragmentRecyclerView.
    missingId: {
      id = R.id.fragmentButtonsView;
      ButtonsView fragmentButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtonsView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerCollapseHeaderView;
      CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerCollapseHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerPullRefresh;
      SwipeRefreshLayout fragmentRecyclerPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerPullRefresh == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerViewAddFloatingActionButton;
      FloatingActionButton fragmentRecyclerViewAddFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewAddFloatingActionButton == null) {
        break missingId;
      }

      // The container is the root itself. The cast comes after five lookups, so a root that is not
      // a CoordinatorLayout fails here with ClassCastException only if those five views exist;
      // otherwise the missing one is reported first.
      CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

      id = R.id.fragmentRecyclerViewLinearContainer;
      LinearLayout fragmentRecyclerViewLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewLinearContainer == null) {
        break missingId;
      }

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

      // The root is cast again for the rootView parameter, so the first and seventh arguments are
      // the same view.
      return new FragmentRecyclerViewColapseBinding((CoordinatorLayout) rootView,
          fragmentButtonsView, fragmentRecyclerCollapseHeaderView, fragmentRecyclerPullRefresh,
          fragmentRecyclerView, fragmentRecyclerViewAddFloatingActionButton,
          fragmentRecyclerViewContainer, fragmentRecyclerViewLinearContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any of the eight ids fails at bind time with
    // no checked exception for callers to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
