/*
 * Inflates or wraps the fragment_promote_list layout and resolves its views into public final
 * fields, so callers reach each view without repeated lookups. Both inflate overloads end in bind,
 * which is the only place views are located. bind either returns an instance whose every field is
 * non-null or throws, so no partially filled binding is ever returned. The layout root must be a
 * CoordinatorLayout, and it is held twice: as the private root returned by getRoot and as
 * fragmentRecyclerViewContainer. Each instance holds only references into the one view tree it was
 * built from.
 */
package com.galvoto.promote.databinding;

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

import com.galvoto.promote.R;
import com.galvoto.promote.views.CardStatsView;
import com.galvoto.promote.views.PromotePresentationDescriptionView;
import com.galvoto.views.components.CollapseHeaderFilterView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.galvoto.views.components.figma.InformationWithActionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPromoteListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind passes the same cast root object into both this field and
   * fragmentRecyclerViewContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardStatsView fragmentCardStatsView;

  @NonNull
  public final LinearLayout fragmentCollapseContainer;

  @NonNull
  public final InformationWithActionView fragmentInformationView;

  @NonNull
  public final PromotePresentationDescriptionView fragmentPromotePresentationView;

  @NonNull
  public final CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView;

  @NonNull
  public final CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout;

  @NonNull
  public final SwipeRefreshLayout fragmentRecyclerPullRefresh;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is the identical instance that
   * getRoot returns.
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

  /**
   * Private so that only bind creates instances, which ensures each argument was found before
   * construction; arguments are stored as given, with no further checks.
   */
  private FragmentPromoteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardStatsView fragmentCardStatsView, @NonNull LinearLayout fragmentCollapseContainer,
      @NonNull InformationWithActionView fragmentInformationView,
      @NonNull PromotePresentationDescriptionView fragmentPromotePresentationView,
      @NonNull CollapseHeaderFilterView fragmentRecyclerCollapseHeaderView,
      @NonNull CollapsingToolbarLayout fragmentRecyclerCollapsingToolbarLayout,
      @NonNull SwipeRefreshLayout fragmentRecyclerPullRefresh,
      @NonNull RecyclerView fragmentRecyclerView,
      @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
      @NonNull ConstraintLayout fragmentRecyclerViewInnerContainer,
      @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
      @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView,
      @NonNull AppBarLayout mainActivityAppBarLayout) {
    this.rootView = rootView;
    this.fragmentCardStatsView = fragmentCardStatsView;
    this.fragmentCollapseContainer = fragmentCollapseContainer;
    this.fragmentInformationView = fragmentInformationView;
    this.fragmentPromotePresentationView = fragmentPromotePresentationView;
    this.fragmentRecyclerCollapseHeaderView = fragmentRecyclerCollapseHeaderView;
    this.fragmentRecyclerCollapsingToolbarLayout = fragmentRecyclerCollapsingToolbarLayout;
    this.fragmentRecyclerPullRefresh = fragmentRecyclerPullRefresh;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
    this.fragmentRecyclerViewInnerContainer = fragmentRecyclerViewInnerContainer;
    this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
    this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
    this.mainActivityAppBarLayout = mainActivityAppBarLayout;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root gets no LayoutParams from a container; the
   * caller is responsible for attaching the returned root.
   */
  @NonNull
  public static FragmentPromoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams; attaching
    // separately below keeps the returned view the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_promote_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve id-based views in a fixed order, then builds the binding. A missing view
   * throws NullPointerException naming its id. A view of the wrong class throws ClassCastException
   * at its assignment, because findChildViewById returns an unchecked generic type.
   */
  @NonNull
  public static FragmentPromoteListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The only normal exit is the return inside this block, so code after the block runs only when
    // a break has fired on a missing view.
    missingId: {
      // Lookup order decides which id the error names: if both this view and
      // mainActivityAppBarLayout are absent, the message names only fragmentCardStatsView.
      id = R.id.fragmentCardStatsView;
      CardStatsView fragmentCardStatsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardStatsView == null) {
        break missingId;
      }

      id = R.id.fragmentCollapseContainer;
      LinearLayout fragmentCollapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCollapseContainer == null) {
        break missingId;
      }

      id = R.id.fragmentInformationView;
      InformationWithActionView fragmentInformationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInformationView == null) {
        break missingId;
      }

      id = R.id.fragmentPromotePresentationView;
      PromotePresentationDescriptionView fragmentPromotePresentationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromotePresentationView == null) {
        break missingId;
      }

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

      // Taken by casting the root rather than by findChildViewById, which looks among the root's
      // children and so would not match the root itself. A root of another type throws
      // ClassCastException here, after the eight lookups above have passed.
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

      // Last of the twelve id lookups; passing it means every required view was found.
      id = R.id.mainActivityAppBarLayout;
      AppBarLayout mainActivityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityAppBarLayout == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, which is the same object as
      // fragmentRecyclerViewContainer.
      return new FragmentPromoteListBinding((CoordinatorLayout) rootView, fragmentCardStatsView,
          fragmentCollapseContainer, fragmentInformationView, fragmentPromotePresentationView,
          fragmentRecyclerCollapseHeaderView, fragmentRecyclerCollapsingToolbarLayout,
          fragmentRecyclerPullRefresh, fragmentRecyclerView, fragmentRecyclerViewContainer,
          fragmentRecyclerViewInnerContainer, fragmentRecyclerViewLoadingProgressCircular,
          fragmentRecyclerViewPlaceholderView, mainActivityAppBarLayout);
    }
    // getResourceName gives the full "package:id/entry" form, so the message shows the resource
    // name of the first missing view instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
