/*
 * Wraps the view_image_track_state_old layout: a ConstraintLayout root, also exposed as container,
 * holding a cover image, a ProgressBar and a state image. bind resolves the three children in the
 * order cover, progress bar, state and stops at the first one missing, reporting it by resource
 * name; inflate builds the tree and hands it to bind.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewImageTrackStateOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView coverImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GalvoToImageView stateImageView;

  private ViewImageTrackStateOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageView coverImageView,
      @NonNull ProgressBar progressBar, @NonNull GalvoToImageView stateImageView) {
    this.rootView = rootView;
    this.container = container;
    this.coverImageView = coverImageView;
    this.progressBar = progressBar;
    this.stateImageView = stateImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTrackStateOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTrackStateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_track_state_old, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTrackStateOldBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // container comes from the root by cast, not by id, since the root is not among the views
      // findChildViewById can return.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coverImageView;
      GalvoToImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      // A missing ProgressBar is only reported when coverImageView was found, since the earlier
      // break leaves id on the cover's id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      GalvoToImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      return new ViewImageTrackStateOldBinding((ConstraintLayout) rootView, container,
          coverImageView, progressBar, stateImageView);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
