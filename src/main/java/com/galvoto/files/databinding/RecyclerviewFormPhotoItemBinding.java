/*
 * Binds the photo item row layout to typed fields: a delete image button, an avatar image view and
 * the root ConstraintLayout. inflate creates the row and passes it to bind, which checks both
 * children by id and fails with a NullPointerException naming the first one missing.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewFormPhotoItemBinding implements ViewBinding {
  /**
   * The root, also exposed publicly as fileFormPhotoItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton fileFormDeletePhotoItemImageButton;

  @NonNull
  public final ConstraintLayout fileFormPhotoItemContainer;

  @NonNull
  public final AvatarImageView fileFormPhotoItemImageView;

  private RecyclerviewFormPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton fileFormDeletePhotoItemImageButton,
      @NonNull ConstraintLayout fileFormPhotoItemContainer,
      @NonNull AvatarImageView fileFormPhotoItemImageView) {
    this.rootView = rootView;
    this.fileFormDeletePhotoItemImageButton = fileFormDeletePhotoItemImageButton;
    this.fileFormPhotoItemContainer = fileFormPhotoItemContainer;
    this.fileFormPhotoItemImageView = fileFormPhotoItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row: no parent's layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens via addView. A null parent
    // therefore works only while attachToParent is false.
    View root = inflater.inflate(R.layout.recyclerview_form_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormPhotoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The delete button is checked before the image view, so when both are missing the message
    // names the delete button's id.
    missingId: {
      id = R.id.fileFormDeletePhotoItemImageButton;
      GalvoToImageButton fileFormDeletePhotoItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fileFormDeletePhotoItemImageButton == null) {
        break missingId;
      }

      // Casting the root needs no lookup and never breaks out of the block. A root of another type
      // throws ClassCastException here.
      ConstraintLayout fileFormPhotoItemContainer = (ConstraintLayout) rootView;

      id = R.id.fileFormPhotoItemImageView;
      AvatarImageView fileFormPhotoItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileFormPhotoItemImageView == null) {
        break missingId;
      }

      return new RecyclerviewFormPhotoItemBinding((ConstraintLayout) rootView,
          fileFormDeletePhotoItemImageButton, fileFormPhotoItemContainer, fileFormPhotoItemImageView);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is
    // definitely set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
