/*
 * Binds the fragment_tabs layout, whose ConstraintLayout root holds a tab strip, a custom view
 * pager, a line view, a placeholder and a progress bar. inflate creates the layout and passes the
 * root to bind, which casts the root for the container and then resolves five children by id. The
 * first child it cannot find ends the run with a NullPointerException that names its id.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.CustomViewPager;
import com.galvoto.fragments.R;
import com.galvoto.views.components.PlaceholderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout tabsContainer;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, not its class.
   */
  @NonNull
  public final View tabsLineView;

  @NonNull
  public final PlaceholderView tabsPlaceholder;

  @NonNull
  public final ProgressBar tabsProgressView;

  @NonNull
  public final TabLayout tabsTabLayout;

  @NonNull
  public final CustomViewPager tabsViewPager;

  private FragmentTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabsContainer, @NonNull View tabsLineView,
      @NonNull PlaceholderView tabsPlaceholder, @NonNull ProgressBar tabsProgressView,
      @NonNull TabLayout tabsTabLayout, @NonNull CustomViewPager tabsViewPager) {
    this.rootView = rootView;
    this.tabsContainer = tabsContainer;
    this.tabsLineView = tabsLineView;
    this.tabsPlaceholder = tabsPlaceholder;
    this.tabsProgressView = tabsProgressView;
    this.tabsTabLayout = tabsTabLayout;
    this.tabsViewPager = tabsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // the addView call below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child lookup.
    ConstraintLayout tabsContainer = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup and left unchanged on a break, so the error path below reports
    // the view that was missing.
    missingId: {
      id = R.id.tabsLineView;
      View tabsLineView = ViewBindings.findChildViewById(rootView, id);
      if (tabsLineView == null) {
        break missingId;
      }

      id = R.id.tabsPlaceholder;
      PlaceholderView tabsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tabsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabsProgressView;
      ProgressBar tabsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tabsProgressView == null) {
        break missingId;
      }

      id = R.id.tabsTabLayout;
      TabLayout tabsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsTabLayout == null) {
        break missingId;
      }

      id = R.id.tabsViewPager;
      CustomViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the new binding is null.
      return new FragmentTabsBinding((ConstraintLayout) rootView, tabsContainer, tabsLineView,
          tabsPlaceholder, tabsProgressView, tabsTabLayout, tabsViewPager);
    }
    // Example: if only tabsTabLayout is absent, the first three lookups pass and the message ends
    // with a resource name in the form package:id/tabsTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
