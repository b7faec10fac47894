/*
 * Binds the views of the fragment_recycler_view_colapse_plus layout, a collapsing-toolbar variant
 * with an AppBarLayout and a ConstraintLayout inner container, to final fields. Callers inflate
 * through either inflate overload or bind an existing root. bind finds each child by id in a fixed
 * order and throws on the first one that is absent. Only a fully resolved set of nine views plus
 * the root reaches the private constructor. The root CoordinatorLayout is stored both as rootView
 * and as fragmentRecyclerViewContainer.
 */
package com.galvoto.fragments.databinding;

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

import com.galvoto.fragments.R;
import com.galvoto.views.components.CollapseHeaderFilterView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecyclerViewColapsePlusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same CoordinatorLayout as fragmentRecyclerViewContainer,
   * because both come from casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView;

  @NonNull
  public final CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final FloatingActionButton fragmentRecyclerViewAddFloatingActionButton;

  /**
   * Filled from the cast root, not from an id lookup, so its absence can never be reported.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final ConstraintLayout fragmentRecyclerViewInnerContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  /**
   * Found by id under this layout's root like the others, and checked last, so it is named only
   * when every earlier view exists.
   */
  @NonNull
  public final AppBarLayout mainActivityAppBarLayout;

  /**
   * Private: callers obtain a binding only through inflate or bind, which guarantees that no
   * argument is null.
   */
  private FragmentRecyclerViewColapsePlusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView,
      @NonNull CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull FloatingActionButton fragmentRecyclerViewAddFloatingActionButton,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull ConstraintLayout fragmentRecyclerViewInnerContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView,
      @NonNull AppBarLayout mainActivityAppBarLayout) {
    this.rootView = rootView;
    this.fragmentRecyclerCollapseHeaderView = fragmentRecyclerCollapseHeaderView;
    this.fragmentRecyclerCollapsingToolbarLayout = fragmentRecyclerCollapsingToolbarLayout;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewAddFloatingActionButton = fragmentRecyclerViewAddFloatingActionButton;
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

  /**
   * Inflates detached, with no parent to derive the root's layout params from; the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRecyclerViewColapsePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewColapsePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below, so the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view_colapse_plus, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a view is already in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewColapsePlusBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Nine ids are checked in field order; the first null result breaks out with id still set to
    // that resource.
    missingId: {
      id = R.id.fragmentRecyclerCollapseHeaderView;
      CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerCollapseHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerCollapsingToolbarLayout;
      CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerCollapsingToolbarLayout == null) {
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

      // The root is cast after five successful lookups, so a root of the wrong type surfaces here
      // as ClassCastException, but only when those five views are present.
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

      // A second cast of the same root fills the rootView parameter, so rootView and
      // fragmentRecyclerViewContainer end up as one object.
      return new FragmentRecyclerViewColapsePlusBinding((CoordinatorLayout) rootView,
          fragmentRecyclerCollapseHeaderView, fragmentRecyclerCollapsingToolbarLayout,
          fragmentRecyclerPullRefresh, fragmentRecyclerView,
          fragmentRecyclerViewAddFloatingActionButton, fragmentRecyclerViewContainer,
          fragmentRecyclerViewInnerContainer, fragmentRecyclerViewLoadingProgressCircular,
          fragmentRecyclerViewPlaceholderView, mainActivityAppBarLayout);
    }
    // Reached only by a break, so id names the failed lookup; getResourceName converts that
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout change that drops or renames any of the nine ids fails when bind is
    // called, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
