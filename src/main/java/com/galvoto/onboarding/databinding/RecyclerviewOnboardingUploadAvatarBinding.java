/*
 * Binds the avatar-upload row layout, exposing the upload avatar view, its label and the
 * container. Both inflate overloads end in bind, which finds the avatar view and then the label by
 * id under the root, and uses the root itself as the container. It returns an instance when both
 * children exist. Otherwise it throws a NullPointerException naming the first missing id, and a
 * root that is not a ConstraintLayout fails at the cast.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOnboardingUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarUploadView onBoardingUploadAvatarImageView;

  @NonNull
  public final GalvoToTextView onBoardingUploadAvatarLabelTextView;

  /**
   * The same object as rootView: the layout root serves as the container.
   */
  @NonNull
  public final ConstraintLayout onBoardingUploadContainer;

  private RecyclerviewOnboardingUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarUploadView onBoardingUploadAvatarImageView,
      @NonNull GalvoToTextView onBoardingUploadAvatarLabelTextView,
      @NonNull ConstraintLayout onBoardingUploadContainer) {
    this.rootView = rootView;
    this.onBoardingUploadAvatarImageView = onBoardingUploadAvatarImageView;
    this.onBoardingUploadAvatarLabelTextView = onBoardingUploadAvatarLabelTextView;
    this.onBoardingUploadContainer = onBoardingUploadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnboardingUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnboardingUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_onboarding_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnboardingUploadAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the label, so when both are missing the avatar view's id is the one
      // reported.
      id = R.id.onBoardingUploadAvatarImageView;
      AvatarUploadView onBoardingUploadAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingUploadAvatarImageView == null) {
        break missingId;
      }

      id = R.id.onBoardingUploadAvatarLabelTextView;
      GalvoToTextView onBoardingUploadAvatarLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingUploadAvatarLabelTextView == null) {
        break missingId;
      }

      // Taken from the root only after both lookups succeed; a failed cast here throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout onBoardingUploadContainer = (ConstraintLayout) rootView;

      return new RecyclerviewOnboardingUploadAvatarBinding((ConstraintLayout) rootView,
          onBoardingUploadAvatarImageView, onBoardingUploadAvatarLabelTextView,
          onBoardingUploadContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
