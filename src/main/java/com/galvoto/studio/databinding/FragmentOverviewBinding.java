/*
 * Binds the fragment_overview layout, whose root is a CoordinatorLayout, to typed fields for its
 * list, refresh, loading, placeholder, search bar and header views. inflate builds the tree and
 * passes the root to bind. bind searches for twelve children by id in a fixed order and takes one
 * more field, fragmentRecyclerViewContainer, straight from the root. Only when all searches
 * succeed does it call the private constructor; otherwise it throws naming the first missing id.
 * The instance keeps only these final references.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, and the same object is also stored in
   * fragmentRecyclerViewContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up,
   * so it can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout fragmentRecyclerViewContainer;

  @NonNull
  public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

  @NonNull
  public final PlaceholderView fragmentRecyclerViewPlaceholderView;

  /**
   * Held as a plain View, as are overviewCustomSpace and overviewSearchBarContainer. bind checks
   * only that a view with the id exists, not its class, and callers need a cast for anything
   * beyond View methods.
   */
  @NonNull
  public final View mainActivityPanelView;

  @NonNull
  public final View overviewCustomSpace;

  @NonNull
  public final GalvoToImageView overviewMessageButton;

  @NonNull
  public final GalvoToImageView overviewNotificationButton;

  @NonNull
  public final LinearLayout overviewNotificationFrameLayout;

  @NonNull
  public final View overviewSearchBarContainer;

  @NonNull
  public final GalvoToTextView overviewSearchBarTextView;

  /**
   * Only bind calls this, once every lookup has succeeded, so all fourteen arguments are non-null
   * and each field is set once.
   */
  private FragmentOverviewBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull ConstraintLayout constraintLayout3,
                                  @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
                                  @NonNull RecyclerView fragmentRecyclerView,
                                  @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
                                  @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
                                  @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView,
                                  @NonNull View mainActivityPanelView,
                                  @NonNull View overviewCustomSpace,
                                  @NonNull GalvoToImageView overviewMessageButton,
                                  @NonNull GalvoToImageView overviewNotificationButton,
                                  @NonNull LinearLayout overviewNotificationFrameLayout,
                                  @NonNull View overviewSearchBarContainer,
                                  @NonNull GalvoToTextView overviewSearchBarTextView) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
    this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
    this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
    this.mainActivityPanelView = mainActivityPanelView;
    this.overviewCustomSpace = overviewCustomSpace;
    this.overviewMessageButton = overviewMessageButton;
    this.overviewNotificationButton = overviewNotificationButton;
    this.overviewNotificationFrameLayout = overviewNotificationFrameLayout;
    this.overviewSearchBarContainer = overviewSearchBarContainer;
    this.overviewSearchBarTextView = overviewSearchBarTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout root, not the parent; bind
    // relies on that root being the CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, and the first miss is the one reported. For example, if
    // fragmentRecyclerView and overviewSearchBarTextView are both absent, the block is left at
    // fragmentRecyclerView, and only that id reaches the message.
    missingId: {
      id = R.id.constraintLayout3;
      // Each result is cast to the local's declared type on assignment, so an id naming a view of
      // another class throws ClassCastException here.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      // The container is the root itself, and findChildViewById searches only below the root, so a
      // cast is used instead of a lookup. This cast runs before the remaining lookups, so a root
      // of another type throws ClassCastException even if later views are also missing.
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

      id = R.id.mainActivityPanelView;
      View mainActivityPanelView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityPanelView == null) {
        break missingId;
      }

      id = R.id.overviewCustomSpace;
      View overviewCustomSpace = ViewBindings.findChildViewById(rootView, id);
      if (overviewCustomSpace == null) {
        break missingId;
      }

      id = R.id.overviewMessageButton;
      GalvoToImageView overviewMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewMessageButton == null) {
        break missingId;
      }

      id = R.id.overviewNotificationButton;
      GalvoToImageView overviewNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewNotificationButton == null) {
        break missingId;
      }

      id = R.id.overviewNotificationFrameLayout;
      LinearLayout overviewNotificationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewNotificationFrameLayout == null) {
        break missingId;
      }

      id = R.id.overviewSearchBarContainer;
      View overviewSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.overviewSearchBarTextView;
      GalvoToTextView overviewSearchBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewSearchBarTextView == null) {
        break missingId;
      }

      // The root was already cast at the container step, so this second cast of the same object
      // cannot fail by the time it is reached.
      return new FragmentOverviewBinding((CoordinatorLayout) rootView, constraintLayout3,
          fragmentRecyclerPullRefresh, fragmentRecyclerView, fragmentRecyclerViewContainer,
          fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView,
          mainActivityPanelView, overviewCustomSpace, overviewMessageButton,
          overviewNotificationButton, overviewNotificationFrameLayout, overviewSearchBarContainer,
          overviewSearchBarTextView);
    }
    // Reached only through a break; getResourceName turns the kept id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
