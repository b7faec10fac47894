/*
 * Gives typed access to the view_upload_avatar layout: a foreground view, an image view and a
 * progress bar on a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * checks the three children in a fixed order and throws for the first one absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final GalvoToImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewUploadAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull View foregroundView,
      @NonNull GalvoToImageView imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.foregroundView = foregroundView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts and searches.
    View root = inflater.inflate(R.layout.view_upload_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foregroundView;
      // foregroundView is typed as plain View, so any kind of view carrying this id is accepted.
      // Only its absence fails.
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      GalvoToImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup's result is assigned to ProgressBar, so a view of another type under this id
      // throws ClassCastException, not the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast is checked only after all three children are found.
      return new ViewUploadAvatarBinding((ConstraintLayout) rootView, foregroundView, imageView,
          progressBar);
    }
    // If both imageView and progressBar are missing, only id/imageView is named, because the first
    // failure ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
