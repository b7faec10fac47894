/*
 * Gives typed access to the recyclerview_copy_list_item layout: a ConstraintLayout root and five
 * looked-up children. These are a display image, a match category view, a match percentage text
 * view, a segmented bar and a stats view. The root is also exposed as copyListItemContainer. Both
 * inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves the
 * children by id in field order and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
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
import com.galvoto.beatid.copies.views.CopyItemMatchCategoryView;
import com.galvoto.beatid.copies.views.CopyItemStatsView;
import com.galvoto.views.components.DisplayImageFullCaptionLargeView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.SegmentedBarView;

public final class RecyclerviewCopyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. It is taken from the root by a cast in bind, not found
   * by id.
   */
  @NonNull
  public final ConstraintLayout copyListItemContainer;

  @NonNull
  public final DisplayImageFullCaptionLargeView copyListItemDisplayView;

  @NonNull
  public final CopyItemMatchCategoryView copyListItemMatchCategoryView;

  @NonNull
  public final GalvoToTextView copyListItemMatchPercentageTextView;

  @NonNull
  public final SegmentedBarView copyListItemSegmentedBarView;

  @NonNull
  public final CopyItemStatsView copyListItemStatsView;

  /**
   * Private, and called only from bind once every lookup has succeeded, so no field is null.
   */
  private RecyclerviewCopyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copyListItemContainer,
      @NonNull DisplayImageFullCaptionLargeView copyListItemDisplayView,
      @NonNull CopyItemMatchCategoryView copyListItemMatchCategoryView,
      @NonNull GalvoToTextView copyListItemMatchPercentageTextView,
      @NonNull SegmentedBarView copyListItemSegmentedBarView,
      @NonNull CopyItemStatsView copyListItemStatsView) {
    this.rootView = rootView;
    this.copyListItemContainer = copyListItemContainer;
    this.copyListItemDisplayView = copyListItemDisplayView;
    this.copyListItemMatchCategoryView = copyListItemMatchCategoryView;
    this.copyListItemMatchPercentageTextView = copyListItemMatchPercentageTextView;
    this.copyListItemSegmentedBarView = copyListItemSegmentedBarView;
    this.copyListItemStatsView = copyListItemStatsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCopyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCopyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params for parent while leaving the root detached.
    // Attaching is done below on request, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_copy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCopyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container comes from casting the root, with no lookup, so nothing here can break out
      // before id is first set. The first id that can appear in the message is the display view's.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout copyListItemContainer = (ConstraintLayout) rootView;

      id = R.id.copyListItemDisplayView;
      DisplayImageFullCaptionLargeView copyListItemDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (copyListItemDisplayView == null) {
        break missingId;
      }

      id = R.id.copyListItemMatchCategoryView;
      CopyItemMatchCategoryView copyListItemMatchCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (copyListItemMatchCategoryView == null) {
        break missingId;
      }

      id = R.id.copyListItemMatchPercentageTextView;
      GalvoToTextView copyListItemMatchPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyListItemMatchPercentageTextView == null) {
        break missingId;
      }

      id = R.id.copyListItemSegmentedBarView;
      SegmentedBarView copyListItemSegmentedBarView = ViewBindings.findChildViewById(rootView, id);
      if (copyListItemSegmentedBarView == null) {
        break missingId;
      }

      // The stats view is checked last, so its id shows up in the error only when the four earlier
      // views were all found.
      id = R.id.copyListItemStatsView;
      CopyItemStatsView copyListItemStatsView = ViewBindings.findChildViewById(rootView, id);
      if (copyListItemStatsView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as
      // copyListItemContainer.
      return new RecyclerviewCopyListItemBinding((ConstraintLayout) rootView, copyListItemContainer,
          copyListItemDisplayView, copyListItemMatchCategoryView, copyListItemMatchPercentageTextView,
          copyListItemSegmentedBarView, copyListItemStatsView);
    }
    // The failing int id becomes its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
