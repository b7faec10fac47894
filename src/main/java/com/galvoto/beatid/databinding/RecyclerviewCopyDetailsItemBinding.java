/*
 * Gives typed access to the recyclerview_copy_details_item layout: a ConstraintLayout root and
 * nine required children. These are a segmented bar, a display image, a match category view, a
 * stats view and five GalvoToTextViews for start and end duration, percentage, subtitle and URL.
 * Both inflate overloads lead into bind, which can also wrap a root inflated elsewhere. bind looks
 * up the nine children by id in field order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it failed to find.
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

public final class RecyclerviewCopyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedBarView copyDetailsItemBarView;

  @NonNull
  public final DisplayImageFullCaptionLargeView copyDetailsItemDisplayView;

  @NonNull
  public final GalvoToTextView copyDetailsItemDurationEndTextView;

  @NonNull
  public final GalvoToTextView copyDetailsItemDurationStartTextView;

  @NonNull
  public final CopyItemMatchCategoryView copyDetailsItemMatchCategoryView;

  @NonNull
  public final GalvoToTextView copyDetailsItemPercentageTextView;

  @NonNull
  public final CopyItemStatsView copyDetailsItemStatsView;

  @NonNull
  public final GalvoToTextView copyDetailsItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView copyDetailsItemUrlTextView;

  /**
   * Private, and called only from bind after all nine lookups have succeeded, so every public
   * field holds a non-null view.
   */
  private RecyclerviewCopyDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedBarView copyDetailsItemBarView,
      @NonNull DisplayImageFullCaptionLargeView copyDetailsItemDisplayView,
      @NonNull GalvoToTextView copyDetailsItemDurationEndTextView,
      @NonNull GalvoToTextView copyDetailsItemDurationStartTextView,
      @NonNull CopyItemMatchCategoryView copyDetailsItemMatchCategoryView,
      @NonNull GalvoToTextView copyDetailsItemPercentageTextView,
      @NonNull CopyItemStatsView copyDetailsItemStatsView,
      @NonNull GalvoToTextView copyDetailsItemSubtitleTextView,
      @NonNull GalvoToTextView copyDetailsItemUrlTextView) {
    this.rootView = rootView;
    this.copyDetailsItemBarView = copyDetailsItemBarView;
    this.copyDetailsItemDisplayView = copyDetailsItemDisplayView;
    this.copyDetailsItemDurationEndTextView = copyDetailsItemDurationEndTextView;
    this.copyDetailsItemDurationStartTextView = copyDetailsItemDurationStartTextView;
    this.copyDetailsItemMatchCategoryView = copyDetailsItemMatchCategoryView;
    this.copyDetailsItemPercentageTextView = copyDetailsItemPercentageTextView;
    this.copyDetailsItemStatsView = copyDetailsItemStatsView;
    this.copyDetailsItemSubtitleTextView = copyDetailsItemSubtitleTextView;
    this.copyDetailsItemUrlTextView = copyDetailsItemUrlTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCopyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCopyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent without attaching it.
    // Attaching happens only on request, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_copy_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCopyDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that just failed. For
    // example, if the bar, display and end-duration views exist but the start-duration view does
    // not, the message names copyDetailsItemDurationStartTextView and the later five are never
    // looked up.
    missingId: {
      id = R.id.copyDetailsItemBarView;
      SegmentedBarView copyDetailsItemBarView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemBarView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemDisplayView;
      DisplayImageFullCaptionLargeView copyDetailsItemDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemDisplayView == null) {
        break missingId;
      }

      // The end-duration view is checked before the start-duration view, following the field order
      // rather than any on-screen order. When both are missing, the error names the end view.
      id = R.id.copyDetailsItemDurationEndTextView;
      GalvoToTextView copyDetailsItemDurationEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemDurationEndTextView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemDurationStartTextView;
      GalvoToTextView copyDetailsItemDurationStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemDurationStartTextView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemMatchCategoryView;
      CopyItemMatchCategoryView copyDetailsItemMatchCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemMatchCategoryView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemPercentageTextView;
      GalvoToTextView copyDetailsItemPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemPercentageTextView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemStatsView;
      CopyItemStatsView copyDetailsItemStatsView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemStatsView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemSubtitleTextView;
      GalvoToTextView copyDetailsItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.copyDetailsItemUrlTextView;
      GalvoToTextView copyDetailsItemUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsItemUrlTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerviewCopyDetailsItemBinding((ConstraintLayout) rootView, copyDetailsItemBarView,
          copyDetailsItemDisplayView, copyDetailsItemDurationEndTextView,
          copyDetailsItemDurationStartTextView, copyDetailsItemMatchCategoryView,
          copyDetailsItemPercentageTextView, copyDetailsItemStatsView, copyDetailsItemSubtitleTextView,
          copyDetailsItemUrlTextView);
    }
    // The int id is turned into its resource name here, so the exception text names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
