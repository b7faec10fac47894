/*
 * Gives typed access to the avatar-upload row: inflate builds R.layout.recyclerview_upload_avatar
 * and passes it to bind. bind resolves the description text, upload button and user image by id in
 * that order. Any missing child aborts with an exception naming it, so a returned binding never
 * holds a null view.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.AvatarUploadView;
import com.galvoto.views.components.ImageSettingsTextView;
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSettingsTextView descriptionTextView;

  @NonNull
  public final GalvoToButton uploadButton;

  @NonNull
  public final AvatarUploadView userImageView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private RecyclerviewUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSettingsTextView descriptionTextView, @NonNull GalvoToButton uploadButton,
      @NonNull AvatarUploadView userImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.uploadButton = uploadButton;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewUploadAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      ImageSettingsTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Lookup order decides the reported id: with both the button and the image missing, the
      // error names uploadButton.
      id = R.id.uploadButton;
      GalvoToButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.userImageView;
      AvatarUploadView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. So a root that is not a
      // ConstraintLayout but lacks a child reports the missing child, not a ClassCastException.
      return new RecyclerviewUploadAvatarBinding((ConstraintLayout) rootView, descriptionTextView,
          uploadButton, userImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
