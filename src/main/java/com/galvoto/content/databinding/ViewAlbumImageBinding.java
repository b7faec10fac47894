/*
 * Binds the view_album_image layout to typed fields: a cover image, a state image, and the
 * ConstraintLayout root, which also fills albumImageContainer. inflate passes the inflated root to
 * bind, which finds the two image views by id and returns the binding, or throws on the first one
 * missing.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewAlbumImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView albumCoverImageView;

  /**
   * Not looked up: this is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout albumImageContainer;

  @NonNull
  public final GalvoToImageView albumStateImageView;

  private ViewAlbumImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView albumCoverImageView,
      @NonNull ConstraintLayout albumImageContainer,
      @NonNull GalvoToImageView albumStateImageView) {
    this.rootView = rootView;
    this.albumCoverImageView = albumCoverImageView;
    this.albumImageContainer = albumImageContainer;
    this.albumStateImageView = albumStateImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.albumCoverImageView;
      AvatarImageView albumCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverImageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing cover image is reported first, while a
      // root of the wrong type throws ClassCastException before the state image is checked.
      ConstraintLayout albumImageContainer = (ConstraintLayout) rootView;

      id = R.id.albumStateImageView;
      GalvoToImageView albumStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumStateImageView == null) {
        break missingId;
      }

      return new ViewAlbumImageBinding((ConstraintLayout) rootView, albumCoverImageView,
          albumImageContainer, albumStateImageView);
    }
    // id still holds the last id assigned before the break, which is the view that came back null;
    // for example it is albumStateImageView when only the cover image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
