/*
 * Inflates or binds the view_image_track_state layout and keeps typed references to its root and
 * three child views, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * can also be called on its own with a root that is already inflated. bind looks up each child by
 * id and builds the object through the private constructor only when every lookup succeeds.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewImageTrackStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView coverImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GalvoToImageView stateImageView;

  private ViewImageTrackStateBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewImageTrackStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTrackStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // params and the attach happens on the next lines. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_image_track_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTrackStateBinding bind(@NonNull View rootView) {
    // The root itself is cast and kept as container, so container and getRoot return the same
    // object. A root that is not a ConstraintLayout fails here with ClassCastException, before any
    // child lookup runs.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.coverImageView;
      GalvoToImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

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

      return new ViewImageTrackStateBinding((ConstraintLayout) rootView, container, coverImageView,
          progressBar, stateImageView);
    }
    // id still holds the id whose lookup failed, because each step sets it just before its search.
    // For example, if coverImageView is found but progressBar is not, the message names the
    // progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
