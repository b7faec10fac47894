/*
 * Gives typed access to the recyclerview_copy_details_header layout: a ConstraintLayout root with
 * a SegmentedBarView and a DisplayImageFullCaptionLargeView under it. Callers inflate through
 * either overload, or pass an existing root to bind directly. bind resolves both children by id
 * before constructing, so a built binding has every field set.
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
import com.galvoto.views.components.DisplayImageFullCaptionLargeView;
import com.galvoto.views.components.figma.SegmentedBarView;

public final class RecyclerviewCopyDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedBarView copyDetailsHeaderBarView;

  @NonNull
  public final DisplayImageFullCaptionLargeView copyDetailsHeaderDisplayView;

  private RecyclerviewCopyDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedBarView copyDetailsHeaderBarView,
      @NonNull DisplayImageFullCaptionLargeView copyDetailsHeaderDisplayView) {
    this.rootView = rootView;
    this.copyDetailsHeaderBarView = copyDetailsHeaderBarView;
    this.copyDetailsHeaderDisplayView = copyDetailsHeaderDisplayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCopyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCopyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The root is added to parent below, and
    // only when attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_copy_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCopyDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If the bar view is found but the display view is not, id already holds the display view's
    // id, so the message names that one. The labelled block lets each failed check skip the return
    // and reach the throw.
    missingId: {
      id = R.id.copyDetailsHeaderBarView;
      SegmentedBarView copyDetailsHeaderBarView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsHeaderBarView == null) {
        break missingId;
      }

      id = R.id.copyDetailsHeaderDisplayView;
      DisplayImageFullCaptionLargeView copyDetailsHeaderDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsHeaderDisplayView == null) {
        break missingId;
      }

      return new RecyclerviewCopyDetailsHeaderBinding((ConstraintLayout) rootView,
          copyDetailsHeaderBarView, copyDetailsHeaderDisplayView);
    }
    // getResourceName turns the int id into its resource name, so the error names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
