/*
 * Wraps the view_image_album_old layout, exposing its ConstraintLayout root, an AvatarImageView
 * cover and an image view for state. inflate creates the view tree and passes it to bind, which
 * checks both child ids before building the instance and otherwise throws a NullPointerException
 * naming the missing id.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewImageAlbumOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, so the two fields always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarImageView coverImageView;

  @NonNull
  public final GalvoToImageView stateImageView;

  private ViewImageAlbumOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AvatarImageView coverImageView,
      @NonNull GalvoToImageView stateImageView) {
    this.rootView = rootView;
    this.container = container;
    this.coverImageView = coverImageView;
    this.stateImageView = stateImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageAlbumOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageAlbumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, not the parent, because attachment is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.view_image_album_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageAlbumOldBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants; a root that is not a ConstraintLayout fails here with ClassCastException
      // before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Cover is checked before state, so the error names coverImageView when both are absent.
      id = R.id.coverImageView;
      AvatarImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      GalvoToImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      return new ViewImageAlbumOldBinding((ConstraintLayout) rootView, container, coverImageView,
          stateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
