/*
 * Binds the views of the view_photo_details_info layout to typed fields so callers reach its four
 * text views without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all four are found. The binding holds no other state: its fields are final
 * and point into the one view tree whose root getRoot returns.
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

public final class ViewPhotoDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView photoCommentsTextView;

  @NonNull
  public final GalvoToTextView photoCreatedTextView;

  @NonNull
  public final GalvoToTextView photoLikesTextView;

  @NonNull
  public final GalvoToTextView photoRepostsTextView;

  private ViewPhotoDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView photoCommentsTextView,
      @NonNull GalvoToTextView photoCreatedTextView,
      @NonNull GalvoToTextView photoLikesTextView,
      @NonNull GalvoToTextView photoRepostsTextView) {
    this.rootView = rootView;
    this.photoCommentsTextView = photoCommentsTextView;
    this.photoCreatedTextView = photoCreatedTextView;
    this.photoLikesTextView = photoLikesTextView;
    this.photoRepostsTextView = photoRepostsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and the false flag keeps
    // addView from being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this returns the layout root rather than the
    // parent, and parent, when given, only supplies layout params. Attaching is done by hand next,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_photo_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDetailsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.photoCommentsTextView;
      GalvoToTextView photoCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCommentsTextView == null) {
        break missingId;
      }

      id = R.id.photoCreatedTextView;
      GalvoToTextView photoCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCreatedTextView == null) {
        break missingId;
      }

      id = R.id.photoLikesTextView;
      GalvoToTextView photoLikesTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoLikesTextView == null) {
        break missingId;
      }

      id = R.id.photoRepostsTextView;
      GalvoToTextView photoRepostsTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoRepostsTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new ViewPhotoDetailsInfoBinding((ConstraintLayout) rootView, photoCommentsTextView,
          photoCreatedTextView, photoLikesTextView, photoRepostsTextView);
    }
    // id still holds the value set just before the failing check. For example, if
    // photoLikesTextView is absent, the message names photoLikesTextView and photoRepostsTextView
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
