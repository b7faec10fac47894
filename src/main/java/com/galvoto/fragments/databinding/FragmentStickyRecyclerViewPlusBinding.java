/*
 * Binds the fragment_sticky_recycler_view_plus layout to final fields. The layout has a
 * pull-to-refresh wrapper, a sticky header filter, a recycler view, an add floating action button,
 * a loading indicator and a placeholder, all inside a root CoordinatorLayout. Inflating always
 * goes through bind, which resolves the children in a fixed order and stops at the first id it
 * cannot find. The binding does no work beyond these lookups, so showing, hiding or filling the
 * views is left to the caller.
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
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.StickyHeaderFilterView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentStickyRecyclerViewPlusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final StickyHeaderFilterView fragmentRecyclerStickyHeaderView;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final FloatingActionButton fragmentRecyclerViewAddFloatingActionButton;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  private FragmentStickyRecyclerViewPlusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull StickyHeaderFilterView fragmentRecyclerStickyHeaderView,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull FloatingActionButton fragmentRecyclerViewAddFloatingActionButton,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
    this.rootView = rootView;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerStickyHeaderView = fragmentRecyclerStickyHeaderView;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewAddFloatingActionButton = fragmentRecyclerViewAddFloatingActionButton;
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
  public static FragmentStickyRecyclerViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes are not
    // turned into layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickyRecyclerViewPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false even when attachToParent is true. Attaching happens
    // separately, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_sticky_recycler_view_plus, parent, false);
    // Needs a non-null parent when true; a null parent here fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickyRecyclerViewPlusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break jumps out of this block it still names the
    // view that came back null.
    missingId: {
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

      // The floating action button is required: a layout without this id makes bind throw instead
      // of returning a binding with a null field.
      id = R.id.fragmentRecyclerViewAddFloatingActionButton;
      FloatingActionButton fragmentRecyclerViewAddFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewAddFloatingActionButton == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root. A root of another class fails
      // here with ClassCastException after the four earlier lookups.
      CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

      id = R.id.fragmentRecyclerViewLoadingProgressCircular;
      GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewLoadingProgressCircular == null) {
        break missingId;
      }

      // Last lookup. If only the placeholder is missing, every lookup before it passes and the
      // error names this id.
      id = R.id.fragmentRecyclerViewPlaceholderView;
      PlaceholderView fragmentRecyclerViewPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewPlaceholderView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // fragmentRecyclerViewContainer refer to one object.
      return new FragmentStickyRecyclerViewPlusBinding((CoordinatorLayout) rootView,
          fragmentRecyclerPullRefresh, fragmentRecyclerStickyHeaderView, fragmentRecyclerView,
          fragmentRecyclerViewAddFloatingActionButton, fragmentRecyclerViewContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry,
    // so the exception text says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
