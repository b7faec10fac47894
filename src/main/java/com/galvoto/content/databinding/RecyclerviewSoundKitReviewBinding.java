/*
 * Binds the recyclerview_sound_kit_review layout: a ConstraintLayout root, reused as
 * soundKitReviewContainer, holding a check box, a SoundKitInfoView and an image button. The
 * inflate overloads hand the inflated view to bind, which resolves the three children in a fixed
 * order, check box, info view, button, and builds the binding only when all are found. The first
 * missing child ends the labelled block, and the id last assigned names it in the thrown
 * NullPointerException.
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
import com.galvoto.content.soundkit.views.SoundKitInfoView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewSoundKitReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox soundKitReviewCheckBox;

  @NonNull
  public final ConstraintLayout soundKitReviewContainer;

  @NonNull
  public final SoundKitInfoView soundKitReviewInfoView;

  @NonNull
  public final GalvoToImageButton soundKitReviewMoreOptionsButton;

  private RecyclerviewSoundKitReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox soundKitReviewCheckBox,
      @NonNull ConstraintLayout soundKitReviewContainer,
      @NonNull SoundKitInfoView soundKitReviewInfoView,
      @NonNull GalvoToImageButton soundKitReviewMoreOptionsButton) {
    this.rootView = rootView;
    this.soundKitReviewCheckBox = soundKitReviewCheckBox;
    this.soundKitReviewContainer = soundKitReviewContainer;
    this.soundKitReviewInfoView = soundKitReviewInfoView;
    this.soundKitReviewMoreOptionsButton = soundKitReviewMoreOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSoundKitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSoundKitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so addView below is the single attach step; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.recyclerview_sound_kit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSoundKitReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.soundKitReviewCheckBox;
      GalvoToCheckBox soundKitReviewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (soundKitReviewCheckBox == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and never reaches
      // the missing-id path; a root of another type throws ClassCastException.
      ConstraintLayout soundKitReviewContainer = (ConstraintLayout) rootView;

      id = R.id.soundKitReviewInfoView;
      SoundKitInfoView soundKitReviewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitReviewInfoView == null) {
        break missingId;
      }

      id = R.id.soundKitReviewMoreOptionsButton;
      GalvoToImageButton soundKitReviewMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (soundKitReviewMoreOptionsButton == null) {
        break missingId;
      }

      // All four view fields are non-null here, and the container and rootView refer to the same
      // object.
      return new RecyclerviewSoundKitReviewBinding((ConstraintLayout) rootView,
          soundKitReviewCheckBox, soundKitReviewContainer, soundKitReviewInfoView,
          soundKitReviewMoreOptionsButton);
    }
    // Example: with the check box and info view present but no soundKitReviewMoreOptionsButton, id
    // was last set to that button's id, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
