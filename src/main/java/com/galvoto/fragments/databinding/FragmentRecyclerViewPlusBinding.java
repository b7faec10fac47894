/*
 * Binds the views of the fragment_recycler_view_plus layout: a refreshable RecyclerView, an add
 * button, a progress indicator and a placeholder under a CoordinatorLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves five ids in order and throws,
 * naming the resource, at the first that is missing. The private constructor is called only from
 * bind once every lookup has succeeded.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecyclerViewPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as fragmentRecyclerViewContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final FloatingActionButton fragmentRecyclerViewAddFloatingActionButton;

  /**
   * Taken from the cast root in bind, not looked up, so it needs no id in the layout.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  /**
   * Private: instances exist only after bind has resolved all five ids.
   */
  private FragmentRecyclerViewPlusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull FloatingActionButton fragmentRecyclerViewAddFloatingActionButton,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
    this.rootView = rootView;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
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
  public static FragmentRecyclerViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.fragment_recycler_view_plus, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewPlusBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: with both the RecyclerView and the placeholder missing, only
    // fragmentRecyclerView is reported.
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

      id = R.id.fragmentRecyclerViewAddFloatingActionButton;
      FloatingActionButton fragmentRecyclerViewAddFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerViewAddFloatingActionButton == null) {
        break missingId;
      }

      // Cast after three lookups; a root that is not a CoordinatorLayout throws ClassCastException
      // here if those three views exist.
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

      // The root is cast again for rootView, so rootView and fragmentRecyclerViewContainer are the
      // same view.
      return new FragmentRecyclerViewPlusBinding((CoordinatorLayout) rootView,
          fragmentRecyclerPullRefresh, fragmentRecyclerView,
          fragmentRecyclerViewAddFloatingActionButton, fragmentRecyclerViewContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
    }
    // Only a break reaches this line, so id holds the failed lookup, and getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout without any of the five ids fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
