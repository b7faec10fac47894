/*
 * Wraps the view_promote_details_entry layout, a ConstraintLayout root with two text views, as a
 * typed binding. inflate creates the tree and passes its root to bind, which resolves both text
 * views by id and fails with a NullPointerException naming the first one missing.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewPromoteDetailsEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView detailsEntryTextView;

  @NonNull
  public final GalvoToTextView detailsEntryValueTextView;

  private ViewPromoteDetailsEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView detailsEntryTextView,
      @NonNull GalvoToTextView detailsEntryValueTextView) {
    this.rootView = rootView;
    this.detailsEntryTextView = detailsEntryTextView;
    this.detailsEntryValueTextView = detailsEntryValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoteDetailsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoteDetailsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the layout root; attaching
    // happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_promote_details_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoteDetailsEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detailsEntryTextView;
      // The result is cast to GalvoToTextView, so a differently typed view under this id throws
      // ClassCastException.
      GalvoToTextView detailsEntryTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsEntryTextView == null) {
        break missingId;
      }

      id = R.id.detailsEntryValueTextView;
      GalvoToTextView detailsEntryValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsEntryValueTextView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ViewPromoteDetailsEntryBinding((ConstraintLayout) rootView, detailsEntryTextView,
          detailsEntryValueTextView);
    }
    // Because detailsEntryTextView is checked first, a layout missing both views reports only
    // detailsEntryTextView. getResourceName turns the int id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
