/*
 * Binds the activity_main layout, with its app bar, toolbar and header, content and player frames,
 * sliding panel, loading view and bottom navigation, into one object of typed fields. inflate
 * builds the tree and passes it to bind, which looks up twelve child views by id in a fixed order.
 * bind takes the CoordinatorLayout root for both rootView and
 * mainActivityCoordinatorLayoutContainer. The first lookup that returns null ends bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.activities.views.ToolbarHeaderView;
import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mainActivityAppBarLayout;

  @NonNull
  public final BottomNavigationView mainActivityBottomNavigation;

  @NonNull
  public final View mainActivityBottomNavigationShadowView;

  /**
   * Points at the same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout mainActivityCoordinatorLayoutContainer;

  @NonNull
  public final ConstraintLayout mainActivityInnerContainer;

  @NonNull
  public final View mainActivityLineView;

  @NonNull
  public final LoadingView mainActivityLoadingView;

  @NonNull
  public final FrameLayout mainActivityMainContainer;

  @NonNull
  public final ConstraintLayout mainActivityOutsideContainer;

  @NonNull
  public final FrameLayout mainActivityPlayerSlideContainer;

  @NonNull
  public final SlidingUpPanelLayout mainActivitySlidingUpPanelLayout;

  @NonNull
  public final Toolbar mainActivityToolbar;

  @NonNull
  public final ToolbarHeaderView mainActivityToolbarHeaderView;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mainActivityAppBarLayout,
      @NonNull BottomNavigationView mainActivityBottomNavigation,
      @NonNull View mainActivityBottomNavigationShadowView,
      @NonNull CoordinatorLayout mainActivityCoordinatorLayoutContainer,
      @NonNull ConstraintLayout mainActivityInnerContainer, @NonNull View mainActivityLineView,
      @NonNull LoadingView mainActivityLoadingView, @NonNull FrameLayout mainActivityMainContainer,
      @NonNull ConstraintLayout mainActivityOutsideContainer,
      @NonNull FrameLayout mainActivityPlayerSlideContainer,
      @NonNull SlidingUpPanelLayout mainActivitySlidingUpPanelLayout,
      @NonNull Toolbar mainActivityToolbar,
      @NonNull ToolbarHeaderView mainActivityToolbarHeaderView) {
    this.rootView = rootView;
    this.mainActivityAppBarLayout = mainActivityAppBarLayout;
    this.mainActivityBottomNavigation = mainActivityBottomNavigation;
    this.mainActivityBottomNavigationShadowView = mainActivityBottomNavigationShadowView;
    this.mainActivityCoordinatorLayoutContainer = mainActivityCoordinatorLayoutContainer;
    this.mainActivityInnerContainer = mainActivityInnerContainer;
    this.mainActivityLineView = mainActivityLineView;
    this.mainActivityLoadingView = mainActivityLoadingView;
    this.mainActivityMainContainer = mainActivityMainContainer;
    this.mainActivityOutsideContainer = mainActivityOutsideContainer;
    this.mainActivityPlayerSlideContainer = mainActivityPlayerSlideContainer;
    this.mainActivitySlidingUpPanelLayout = mainActivitySlidingUpPanelLayout;
    this.mainActivityToolbar = mainActivityToolbar;
    this.mainActivityToolbarHeaderView = mainActivityToolbarHeaderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, on a break, it still holds the id that failed.
    // For example, if both the toolbar and its header view are missing, the toolbar lookup breaks
    // first and the message names mainActivityToolbar.
    int id;
    missingId: {
      id = R.id.mainActivityAppBarLayout;
      // findChildViewById searches the subtrees of the root's children, so these views may sit at
      // any depth below the root. If an id appears more than once, the first match found is the
      // one bound.
      AppBarLayout mainActivityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomNavigation;
      BottomNavigationView mainActivityBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBottomNavigation == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomNavigationShadowView;
      View mainActivityBottomNavigationShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBottomNavigationShadowView == null) {
        break missingId;
      }

      // No lookup is made for the coordinator container because it is the root. This cast fails
      // with ClassCastException if the root of activity_main is another type.
      CoordinatorLayout mainActivityCoordinatorLayoutContainer = (CoordinatorLayout) rootView;

      id = R.id.mainActivityInnerContainer;
      ConstraintLayout mainActivityInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityInnerContainer == null) {
        break missingId;
      }

      id = R.id.mainActivityLineView;
      View mainActivityLineView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLineView == null) {
        break missingId;
      }

      id = R.id.mainActivityLoadingView;
      LoadingView mainActivityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLoadingView == null) {
        break missingId;
      }

      id = R.id.mainActivityMainContainer;
      FrameLayout mainActivityMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityMainContainer == null) {
        break missingId;
      }

      id = R.id.mainActivityOutsideContainer;
      ConstraintLayout mainActivityOutsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityOutsideContainer == null) {
        break missingId;
      }

      id = R.id.mainActivityPlayerSlideContainer;
      FrameLayout mainActivityPlayerSlideContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityPlayerSlideContainer == null) {
        break missingId;
      }

      id = R.id.mainActivitySlidingUpPanelLayout;
      SlidingUpPanelLayout mainActivitySlidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivitySlidingUpPanelLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityToolbar;
      Toolbar mainActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbar == null) {
        break missingId;
      }

      id = R.id.mainActivityToolbarHeaderView;
      ToolbarHeaderView mainActivityToolbarHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbarHeaderView == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object already held as
      // mainActivityCoordinatorLayoutContainer.
      return new ActivityMainBinding((CoordinatorLayout) rootView, mainActivityAppBarLayout,
          mainActivityBottomNavigation, mainActivityBottomNavigationShadowView,
          mainActivityCoordinatorLayoutContainer, mainActivityInnerContainer, mainActivityLineView,
          mainActivityLoadingView, mainActivityMainContainer, mainActivityOutsideContainer,
          mainActivityPlayerSlideContainer, mainActivitySlidingUpPanelLayout, mainActivityToolbar,
          mainActivityToolbarHeaderView);
    }
    // Reached only through a break, so id belongs to the failed lookup. getResourceName gives its
    // full package:type/name form, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
