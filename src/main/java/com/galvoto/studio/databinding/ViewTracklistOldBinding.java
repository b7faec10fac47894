/*
 * Binds the view_tracklist_old layout, a ConstraintLayout root with three image views, to typed
 * fields. inflate builds the tree, and bind resolves the left, middle and right images by id in
 * that order, building the binding only when all three exist.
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
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewTracklistOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView leftTrackImage;

  @NonNull
  public final GalvoToImageView middleTrackImage;

  @NonNull
  public final GalvoToImageView rightTrackImage;

  private ViewTracklistOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView leftTrackImage, @NonNull GalvoToImageView middleTrackImage,
      @NonNull GalvoToImageView rightTrackImage) {
    this.rootView = rootView;
    this.leftTrackImage = leftTrackImage;
    this.middleTrackImage = middleTrackImage;
    this.rightTrackImage = rightTrackImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTracklistOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTracklistOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching during inflation keeps the return value the layout root that bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_tracklist_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTracklistOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.leftTrackImage;
      GalvoToImageView leftTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (leftTrackImage == null) {
        break missingId;
      }

      id = R.id.middleTrackImage;
      GalvoToImageView middleTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (middleTrackImage == null) {
        break missingId;
      }

      id = R.id.rightTrackImage;
      GalvoToImageView rightTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (rightTrackImage == null) {
        break missingId;
      }

      // All three images were found by this point; the cast still throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ViewTracklistOldBinding((ConstraintLayout) rootView, leftTrackImage,
          middleTrackImage, rightTrackImage);
    }
    // With left present and both middle and right missing, id is R.id.middleTrackImage, so only
    // middleTrackImage is named and rightTrackImage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
