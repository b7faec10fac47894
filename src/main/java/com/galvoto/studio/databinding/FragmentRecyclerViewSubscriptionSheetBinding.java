/*
 * Holds typed references to the views of the fragment_recycler_view_subscription_sheet layout, so
 * callers can reach them without their own lookups. Every instance comes from bind. Callers use
 * bind directly on an existing view tree, or go through inflate, which first builds the tree from
 * the layout resource. bind looks up each required child by id in a fixed order. It either returns
 * a fully filled binding or throws, naming the first id it failed to find. The root must be a
 * CoordinatorLayout, and it is exposed twice: through getRoot and through the
 * SubscriptionSheetContainer field.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentRecyclerViewSubscriptionSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as SubscriptionSheetContainer, because bind passes
   * the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the root rather than from a child lookup, so no missing-id check guards it; a root
   * of any other type fails the cast in bind instead.
   */
  @NonNull
  public final CoordinatorLayout SubscriptionSheetContainer;

  @NonNull
  public final View subscriptionBackgroundView;

  @NonNull
  public final GalvoToTextView subscriptionSheetComparePlanTextView;

  @NonNull
  public final ConstraintLayout subscriptionSheetConstraintContainer;

  @NonNull
  public final GalvoToImageView subscriptionSheetIndicatorImageView;

  @NonNull
  public final GalvoToProgressCircular subscriptionSheetProgressCircular;

  @NonNull
  public final RecyclerView subscriptionSheetRecyclerView;

  @NonNull
  public final GalvoToProgressCircular subscriptionSheetSuccessProgressCircular;

  @NonNull
  public final GalvoToTextView subscriptionSheetTitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionSubtitleTextView;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentRecyclerViewSubscriptionSheetBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout SubscriptionSheetContainer,
      @NonNull View subscriptionBackgroundView,
      @NonNull GalvoToTextView subscriptionSheetComparePlanTextView,
      @NonNull ConstraintLayout subscriptionSheetConstraintContainer,
      @NonNull GalvoToImageView subscriptionSheetIndicatorImageView,
      @NonNull GalvoToProgressCircular subscriptionSheetProgressCircular,
      @NonNull RecyclerView subscriptionSheetRecyclerView,
      @NonNull GalvoToProgressCircular subscriptionSheetSuccessProgressCircular,
      @NonNull GalvoToTextView subscriptionSheetTitleTextView,
      @NonNull GalvoToTextView subscriptionSubtitleTextView) {
    this.rootView = rootView;
    this.SubscriptionSheetContainer = SubscriptionSheetContainer;
    this.subscriptionBackgroundView = subscriptionBackgroundView;
    this.subscriptionSheetComparePlanTextView = subscriptionSheetComparePlanTextView;
    this.subscriptionSheetConstraintContainer = subscriptionSheetConstraintContainer;
    this.subscriptionSheetIndicatorImageView = subscriptionSheetIndicatorImageView;
    this.subscriptionSheetProgressCircular = subscriptionSheetProgressCircular;
    this.subscriptionSheetRecyclerView = subscriptionSheetRecyclerView;
    this.subscriptionSheetSuccessProgressCircular = subscriptionSheetSuccessProgressCircular;
    this.subscriptionSheetTitleTextView = subscriptionSheetTitleTextView;
    this.subscriptionSubtitleTextView = subscriptionSubtitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentRecyclerViewSubscriptionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached separately with addView, so root
   * is the layout's own top view rather than parent. Parent is still passed so the inflater can
   * give the top view layout params suited to it. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FragmentRecyclerViewSubscriptionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view_subscription_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewSubscriptionSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that was missing, which
    // the message below names.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Because the
    // lookups run in a fixed order, only the first missing view in that order is reported when
    // several are absent.
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout SubscriptionSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.subscriptionBackgroundView;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing there has the id.
      View subscriptionBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackgroundView == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetComparePlanTextView;
      GalvoToTextView subscriptionSheetComparePlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetComparePlanTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetConstraintContainer;
      ConstraintLayout subscriptionSheetConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetConstraintContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetIndicatorImageView;
      GalvoToImageView subscriptionSheetIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetProgressCircular;
      GalvoToProgressCircular subscriptionSheetProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetProgressCircular == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetRecyclerView;
      RecyclerView subscriptionSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetSuccessProgressCircular;
      GalvoToProgressCircular subscriptionSheetSuccessProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetSuccessProgressCircular == null) {
        break missingId;
      }

      id = R.id.subscriptionSheetTitleTextView;
      GalvoToTextView subscriptionSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionSubtitleTextView;
      GalvoToTextView subscriptionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every value passed here is non-null;
      // rootView is given twice, once as the root and once as SubscriptionSheetContainer.
      return new FragmentRecyclerViewSubscriptionSheetBinding((CoordinatorLayout) rootView,
          SubscriptionSheetContainer, subscriptionBackgroundView, subscriptionSheetComparePlanTextView,
          subscriptionSheetConstraintContainer, subscriptionSheetIndicatorImageView,
          subscriptionSheetProgressCircular, subscriptionSheetRecyclerView,
          subscriptionSheetSuccessProgressCircular, subscriptionSheetTitleTextView,
          subscriptionSubtitleTextView);
    }
    // getResourceName turns the id into its package:type/name string; for example, a missing
    // subtitle gives a message ending in id/subscriptionSubtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
