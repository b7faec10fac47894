/*
 * Binds the fragment_tabs_options layout. The layout adds an add floating action button and its
 * own container to a tab strip, a view pager, a line view, a loading progress bar and a
 * placeholder, all under a ConstraintLayout root. The inflate overloads create the layout and hand
 * the root to bind. bind resolves seven children by id and takes the container from the root, and
 * it stops at the first missing id with a NullPointerException that names it. The nine final
 * fields are set once by the private constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabsOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton tabsAddFloatingActionButton;

  /**
   * Holds the root itself and is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tabsContainer;

  /**
   * Unlike tabsContainer, this is a child found by id, so it is a separate ConstraintLayout from
   * the root.
   */
  @NonNull
  public final ConstraintLayout tabsFloatingButtonContainer;

  @NonNull
  public final View tabsLineView;

  @NonNull
  public final ProgressBar tabsLoadingProgressBar;

  @NonNull
  public final PlaceholderView tabsPlaceholder;

  @NonNull
  public final TabLayout tabsTabLayout;

  @NonNull
  public final CustomViewPager tabsViewPager;

  private FragmentTabsOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton tabsAddFloatingActionButton,
      @NonNull ConstraintLayout tabsContainer,
      @NonNull ConstraintLayout tabsFloatingButtonContainer, @NonNull View tabsLineView,
      @NonNull ProgressBar tabsLoadingProgressBar, @NonNull PlaceholderView tabsPlaceholder,
      @NonNull TabLayout tabsTabLayout, @NonNull CustomViewPager tabsViewPager) {
    this.rootView = rootView;
    this.tabsAddFloatingActionButton = tabsAddFloatingActionButton;
    this.tabsContainer = tabsContainer;
    this.tabsFloatingButtonContainer = tabsFloatingButtonContainer;
    this.tabsLineView = tabsLineView;
    this.tabsLoadingProgressBar = tabsLoadingProgressBar;
    this.tabsPlaceholder = tabsPlaceholder;
    this.tabsTabLayout = tabsTabLayout;
    this.tabsViewPager = tabsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes take effect only once the
    // caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by the addView below so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_tabs_options, parent, false);
    // A true flag with a null parent would fail on addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsOptionsBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this one exit, and their order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.tabsAddFloatingActionButton;
      FloatingActionButton tabsAddFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tabsAddFloatingActionButton == null) {
        break missingId;
      }

      // Here the cast comes after the floating action button lookup. A missing button is therefore
      // reported before a root of the wrong class causes a ClassCastException.
      ConstraintLayout tabsContainer = (ConstraintLayout) rootView;

      id = R.id.tabsFloatingButtonContainer;
      ConstraintLayout tabsFloatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsFloatingButtonContainer == null) {
        break missingId;
      }

      id = R.id.tabsLineView;
      View tabsLineView = ViewBindings.findChildViewById(rootView, id);
      if (tabsLineView == null) {
        break missingId;
      }

      id = R.id.tabsLoadingProgressBar;
      ProgressBar tabsLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tabsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tabsPlaceholder;
      PlaceholderView tabsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tabsPlaceholder == null) {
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

      // Reached only when every lookup returned a view, so all @NonNull fields of the result are
      // filled.
      return new FragmentTabsOptionsBinding((ConstraintLayout) rootView,
          tabsAddFloatingActionButton, tabsContainer, tabsFloatingButtonContainer, tabsLineView,
          tabsLoadingProgressBar, tabsPlaceholder, tabsTabLayout, tabsViewPager);
    }
    // Example: if tabsLoadingProgressBar is missing, the break comes from the fourth lookup with
    // id still set to it. The message then ends with a name in the form
    // package:id/tabsLoadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
