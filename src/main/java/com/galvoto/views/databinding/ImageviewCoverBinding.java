/*
 * Binds the imageview_cover layout, a ConstraintLayout holding a back layer, a middle layer and an
 * avatar cover image. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds all three children by id and throws if any is absent, so every public field of a returned
 * binding is non-null.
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

public final class ImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView coverBackLayerImageView;

  @NonNull
  public final AvatarImageView coverImageView;

  @NonNull
  public final GalvoToImageView coverMiddleLayerImageView;

  private ImageviewCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView coverBackLayerImageView,
      @NonNull AvatarImageView coverImageView,
      @NonNull GalvoToImageView coverMiddleLayerImageView) {
    this.rootView = rootView;
    this.coverBackLayerImageView = coverBackLayerImageView;
    this.coverImageView = coverImageView;
    this.coverMiddleLayerImageView = coverMiddleLayerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imageview_cover, parent, false);
    // The inflater call above never attaches, so this is the only place the root joins the parent,
    // and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order: back layer, cover, middle layer. id keeps the one being
      // searched, so a missing middle layer is reported as coverMiddleLayerImageView even when the
      // other two were found.
      id = R.id.coverBackLayerImageView;
      GalvoToImageView coverBackLayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverBackLayerImageView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      AvatarImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.coverMiddleLayerImageView;
      GalvoToImageView coverMiddleLayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverMiddleLayerImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all three lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-id error.
      return new ImageviewCoverBinding((ConstraintLayout) rootView, coverBackLayerImageView,
          coverImageView, coverMiddleLayerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
