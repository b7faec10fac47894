/*
 * Binds the views of the fragment_recycler_view_refresh layout: a pull-to-refresh RecyclerView, a
 * progress indicator and a placeholder under a CoordinatorLayout root, with no add button. inflate
 * inflates the layout, attaches it if asked and calls bind. bind finds four ids in order, throwing
 * at the first missing one, and only then builds the binding through the private constructor.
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
import com.galvoto.views.components.basic.GalvoToProgressCircular;

public final class FragmentRecyclerViewRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same CoordinatorLayout is also stored in
   * fragmentRecyclerViewContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * Comes from casting the root in bind, so no id lookup can fail for it.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  /**
   * Private: called only by bind once all four lookups are non-null.
   */
  private FragmentRecyclerViewRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
    this.rootView = rootView;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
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
  public static FragmentRecyclerViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root must then be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the inflater returns the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view_refresh, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewRefreshBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in field order and only the first missing one is named.
    missingId: {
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

      // Cast after two lookups; a root that is not a CoordinatorLayout throws ClassCastException
      // here only if the refresh layout and the RecyclerView were both found.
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

      // The root is cast again for rootView, so it and fragmentRecyclerViewContainer refer to one
      // view.
      return new FragmentRecyclerViewRefreshBinding((CoordinatorLayout) rootView,
          fragmentRecyclerPullRefresh, fragmentRecyclerView, fragmentRecyclerViewContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of the four ids fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
