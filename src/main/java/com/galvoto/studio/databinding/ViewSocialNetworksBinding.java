/*
 * Binds the view_social_networks layout, a ConstraintLayout root holding seven image buttons, to
 * typed final fields. inflate creates the tree and passes the root to bind, which looks up each
 * button by id in a fixed order. Construction happens only after all seven are found; otherwise a
 * NullPointerException names the first missing id and the rest are not searched.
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
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class ViewSocialNetworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton facebookButton;

  @NonNull
  public final GalvoToImageButton instagramButton;

  @NonNull
  public final GalvoToImageButton soundCloudButton;

  @NonNull
  public final GalvoToImageButton tiktokButton;

  @NonNull
  public final GalvoToImageButton twitchButton;

  @NonNull
  public final GalvoToImageButton twitterButton;

  @NonNull
  public final GalvoToImageButton youTubeButton;

  private ViewSocialNetworksBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton facebookButton, @NonNull GalvoToImageButton instagramButton,
      @NonNull GalvoToImageButton soundCloudButton, @NonNull GalvoToImageButton tiktokButton,
      @NonNull GalvoToImageButton twitchButton, @NonNull GalvoToImageButton twitterButton,
      @NonNull GalvoToImageButton youTubeButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.soundCloudButton = soundCloudButton;
    this.tiktokButton = tiktokButton;
    this.twitchButton = twitchButton;
    this.twitterButton = twitterButton;
    this.youTubeButton = youTubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root that bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_social_networks, parent, false);
    // Adding by hand keeps the return value the root. A true flag requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialNetworksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.facebookButton;
      // Each result is cast to GalvoToImageButton. A view of another class under the id throws
      // ClassCastException, not the missing-view error.
      GalvoToImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and this order decides which id is reported
      // when several buttons are absent.
      id = R.id.instagramButton;
      GalvoToImageButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.soundCloudButton;
      GalvoToImageButton soundCloudButton = ViewBindings.findChildViewById(rootView, id);
      if (soundCloudButton == null) {
        break missingId;
      }

      id = R.id.tiktokButton;
      GalvoToImageButton tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }

      id = R.id.twitchButton;
      GalvoToImageButton twitchButton = ViewBindings.findChildViewById(rootView, id);
      if (twitchButton == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      GalvoToImageButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.youTubeButton;
      GalvoToImageButton youTubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youTubeButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast to ConstraintLayout still
      // throws ClassCastException for another root type.
      return new ViewSocialNetworksBinding((ConstraintLayout) rootView, facebookButton,
          instagramButton, soundCloudButton, tiktokButton, twitchButton, twitterButton,
          youTubeButton);
    }
    // For example, with tiktokButton and youTubeButton both absent, the break at the tiktok check
    // leaves id as R.id.tiktokButton. Only that name appears, and the twitch, twitter and YouTube
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
