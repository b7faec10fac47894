/*
 * Binds the fragment_photo_details layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required descendant by id and throws on the first one that
 * is absent. The root ConstraintLayout is stored twice: privately as rootView for getRoot, and
 * publicly as photoDetailsContainer, so both refer to the same view.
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
import com.galvoto.studio.photos.views.PhotoDetailsInfoView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView photoCaptionTextView;

  @NonNull
  public final ConstraintLayout photoDetailsContainer;

  @NonNull
  public final AvatarImageView photoImageView;

  @NonNull
  public final PhotoDetailsInfoView photoInfoView;

  private FragmentPhotoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView photoCaptionTextView,
      @NonNull ConstraintLayout photoDetailsContainer, @NonNull AvatarImageView photoImageView,
      @NonNull PhotoDetailsInfoView photoInfoView) {
    this.rootView = rootView;
    this.photoCaptionTextView = photoCaptionTextView;
    this.photoDetailsContainer = photoDetailsContainer;
    this.photoImageView = photoImageView;
    this.photoInfoView = photoInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below, so with attachToParent true and a null parent the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photoCaptionTextView;
      GalvoToTextView photoCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCaptionTextView == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the container; a root that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-id path.
      ConstraintLayout photoDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.photoImageView;
      AvatarImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photoInfoView;
      PhotoDetailsInfoView photoInfoView = ViewBindings.findChildViewById(rootView, id);
      if (photoInfoView == null) {
        break missingId;
      }

      // The caption, image and info view were each checked for null above, so every @NonNull field
      // of the new binding holds a real view.
      return new FragmentPhotoDetailsBinding((ConstraintLayout) rootView, photoCaptionTextView,
          photoDetailsContainer, photoImageView, photoInfoView);
    }
    // Turns the numeric id into its full resource name in the package:id/entry form, so the
    // message names the first view the layout lacked, for example photoImageView when the caption
    // exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
