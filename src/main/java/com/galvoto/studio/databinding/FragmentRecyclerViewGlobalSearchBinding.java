/*
 * Binds the fragment_recycler_view_global_search layout to typed fields. The layout has a
 * CoordinatorLayout root holding an app bar with a collapsing toolbar and header, a
 * pull-to-refresh wrapper, two RecyclerViews, a progress indicator and a placeholder. inflate
 * creates the tree and passes its root to bind. bind requires nine descendants in a fixed order
 * and throws on the first one absent. The root is kept both privately for getRoot and publicly as
 * fragmentRecyclerViewContainer, so those two are the same object.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.CollapseHeaderFilterView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentRecyclerViewGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView;

  @NonNull
  public final CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout;

  /**
   * A second RecyclerView with its own id, distinct from fragmentRecyclerView; each field is tied
   * to its id, not to its position in the layout.
   */
  @NonNull
  public final RecyclerView fragmentRecyclerLastWordRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final ConstraintLayout fragmentRecyclerViewInnerContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  @NonNull
  public final AppBarLayout mainActivityAppBarLayout;

  private FragmentRecyclerViewGlobalSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView,
      @NonNull CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout,
      @NonNull RecyclerView fragmentRecyclerLastWordRecyclerview,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull ConstraintLayout fragmentRecyclerViewInnerContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView,
      @NonNull AppBarLayout mainActivityAppBarLayout) {
    this.rootView = rootView;
    this.fragmentRecyclerCollapseHeaderView = fragmentRecyclerCollapseHeaderView;
    this.fragmentRecyclerCollapsingToolbarLayout = fragmentRecyclerCollapsingToolbarLayout;
    this.fragmentRecyclerLastWordRecyclerview = fragmentRecyclerLastWordRecyclerview;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
    this.fragmentRecyclerViewInnerContainer = fragmentRecyclerViewInnerContainer;
    this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
    this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
    this.mainActivityAppBarLayout = mainActivityAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_recycler_view_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewGlobalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentRecyclerCollapseHeaderView;
      // Lookups run in field order, and that order decides which id the exception reports when
      // several views are missing at once.
      CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerCollapseHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerCollapsingToolbarLayout;
      CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerLastWordRecyclerview;
      RecyclerView fragmentRecyclerLastWordRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerLastWordRecyclerview == null) {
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, before the
      // remaining lookups run.
      CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

      id = R.id.fragmentRecyclerViewInnerContainer;
      ConstraintLayout fragmentRecyclerViewInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewInnerContainer == null) {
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

      id = R.id.mainActivityAppBarLayout;
      AppBarLayout mainActivityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityAppBarLayout == null) {
        break missingId;
      }

      // The two RecyclerView arguments share a type, so swapping them would still compile yet bind
      // each field to the other list.
      return new FragmentRecyclerViewGlobalSearchBinding((CoordinatorLayout) rootView,
          fragmentRecyclerCollapseHeaderView, fragmentRecyclerCollapsingToolbarLayout,
          fragmentRecyclerLastWordRecyclerview, fragmentRecyclerPullRefresh, fragmentRecyclerView,
          fragmentRecyclerViewContainer, fragmentRecyclerViewInnerContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView,
          mainActivityAppBarLayout);
    }
    // Reached only through a break, after id was set to the failed lookup; getResourceName gives a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
