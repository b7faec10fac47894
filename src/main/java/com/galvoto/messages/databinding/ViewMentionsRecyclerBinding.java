/*
 * Binds R.layout.view_mentions_recycler, a CoordinatorLayout holding a divider, a RecyclerView and
 * a top border view. inflate loads the layout and calls bind. bind casts the root, keeps it as
 * both rootView and container, and then requires the three children in order: divider, recycler,
 * top border. The first absent child stops binding with a NullPointerException carrying its
 * resource name.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;

public final class ViewMentionsRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself under a second name, so both references point to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topBorderView;

  /**
   * Only bind builds instances, after all three children are found.
   */
  private ViewMentionsRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull View dividerView,
      @NonNull RecyclerView recyclerView, @NonNull View topBorderView) {
    this.rootView = rootView;
    this.container = container;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.topBorderView = topBorderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMentionsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMentionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind, and attaching it later by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mentions_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMentionsRecyclerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child lookup.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBorderView;
      View topBorderView = ViewBindings.findChildViewById(rootView, id);
      if (topBorderView == null) {
        break missingId;
      }

      return new ViewMentionsRecyclerBinding((CoordinatorLayout) rootView, container, dividerView,
          recyclerView, topBorderView);
    }
    // Example: with dividerView present and recyclerView absent, id holds R.id.recyclerView and
    // topBorderView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
