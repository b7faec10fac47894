/*
 * Gives typed access to the root and three image views of the view_soundkit_image layout. Both
 * inflate overloads build the view tree and pass it to bind, and bind is the only caller of the
 * private constructor. bind either returns a binding with every field set or throws, naming the
 * first id it could not find.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewSoundkitImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView coverImageView;

  @NonNull
  public final GalvoToImageView coverLogoImageView;

  @NonNull
  public final GalvoToImageView coverMiddleLayerImageView;

  private ViewSoundkitImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView coverImageView, @NonNull GalvoToImageView coverLogoImageView,
      @NonNull GalvoToImageView coverMiddleLayerImageView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.coverLogoImageView = coverLogoImageView;
    this.coverMiddleLayerImageView = coverMiddleLayerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundkitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundkitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns the parent
    // instead of the layout root, and bind needs the root. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.view_soundkit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundkitImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.coverImageView;
      AvatarImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.coverLogoImageView;
      GalvoToImageView coverLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverLogoImageView == null) {
        break missingId;
      }

      id = R.id.coverMiddleLayerImageView;
      GalvoToImageView coverMiddleLayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverMiddleLayerImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root throws ClassCastException here, and
      // only after all three children were found.
      return new ViewSoundkitImageBinding((ConstraintLayout) rootView, coverImageView,
          coverLogoImageView, coverMiddleLayerImageView);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing logo view is
    // reported with a name ending in id/coverLogoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
