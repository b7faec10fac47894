/*
 * Binds the view_copy_item_stats layout to four CopyItemSingleStatisticView children (comments,
 * likes, shares and views) under a ConstraintLayout root. The root is also exposed as
 * copyItemStatsMainContainer, taken directly from the root rather than looked up. inflate builds
 * the tree and passes its root to bind, which checks the four children in field order and throws
 * with the first missing one's resource name.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.beatid.copies.views.CopyItemSingleStatisticView;

public final class ViewCopyItemStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four statistic fields has the same type, so only the field name tells the slots
   * apart.
   */
  @NonNull
  public final CopyItemSingleStatisticView copyItemStatsCommentsContainer;

  @NonNull
  public final CopyItemSingleStatisticView copyItemStatsLikesContainer;

  /**
   * Holds the same object as rootView, because bind assigns it from the root without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout copyItemStatsMainContainer;

  @NonNull
  public final CopyItemSingleStatisticView copyItemStatsSharesContainer;

  @NonNull
  public final CopyItemSingleStatisticView copyItemStatsViewsContainer;

  /**
   * Parameters follow field name order, which puts the main container between the likes and shares
   * slots. Callers of this private constructor must keep that order.
   */
  private ViewCopyItemStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CopyItemSingleStatisticView copyItemStatsCommentsContainer,
      @NonNull CopyItemSingleStatisticView copyItemStatsLikesContainer,
      @NonNull ConstraintLayout copyItemStatsMainContainer,
      @NonNull CopyItemSingleStatisticView copyItemStatsSharesContainer,
      @NonNull CopyItemSingleStatisticView copyItemStatsViewsContainer) {
    this.rootView = rootView;
    this.copyItemStatsCommentsContainer = copyItemStatsCommentsContainer;
    this.copyItemStatsLikesContainer = copyItemStatsLikesContainer;
    this.copyItemStatsMainContainer = copyItemStatsMainContainer;
    this.copyItemStatsSharesContainer = copyItemStatsSharesContainer;
    this.copyItemStatsViewsContainer = copyItemStatsViewsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCopyItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML attributes, so the caller
    // must set them before adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCopyItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent only shapes the generated layout params.
    // Attachment is handled just below.
    View root = inflater.inflate(R.layout.view_copy_item_stats, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCopyItemStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run in the order comments, likes, shares and views. If the likes and views slots
    // are both absent, only the likes ID appears in the message.
    missingId: {
      id = R.id.copyItemStatsCommentsContainer;
      CopyItemSingleStatisticView copyItemStatsCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyItemStatsCommentsContainer == null) {
        break missingId;
      }

      id = R.id.copyItemStatsLikesContainer;
      CopyItemSingleStatisticView copyItemStatsLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyItemStatsLikesContainer == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a failure in the later shares
      // lookup still reports the shares ID. A root of the wrong type throws ClassCastException
      // here.
      ConstraintLayout copyItemStatsMainContainer = (ConstraintLayout) rootView;

      id = R.id.copyItemStatsSharesContainer;
      CopyItemSingleStatisticView copyItemStatsSharesContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyItemStatsSharesContainer == null) {
        break missingId;
      }

      id = R.id.copyItemStatsViewsContainer;
      CopyItemSingleStatisticView copyItemStatsViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyItemStatsViewsContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as copyItemStatsMainContainer, so both refer to
      // one view.
      return new ViewCopyItemStatsBinding((ConstraintLayout) rootView,
          copyItemStatsCommentsContainer, copyItemStatsLikesContainer, copyItemStatsMainContainer,
          copyItemStatsSharesContainer, copyItemStatsViewsContainer);
    }
    // Reached only after a break, with id naming the first statistic view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
