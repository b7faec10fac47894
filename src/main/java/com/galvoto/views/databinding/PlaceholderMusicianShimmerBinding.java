/*
 * Binds the placeholder_musician_shimmer layout, a ConstraintLayout root with an avatar image and
 * location and name text views. bind finds the children by id, casts the root to get the container
 * field, and passes them all to the private constructor. inflate only creates the tree, adds it to
 * a parent when asked, and then calls bind.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderMusicianShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView placeHolderMusicianImageView;

  @NonNull
  public final ConstraintLayout placeholderMusicianContainer;

  @NonNull
  public final GalvoToTextView placeholderMusicianLocationTextView;

  @NonNull
  public final GalvoToTextView placeholderMusicianNameTextView;

  private PlaceholderMusicianShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView placeHolderMusicianImageView,
      @NonNull ConstraintLayout placeholderMusicianContainer,
      @NonNull GalvoToTextView placeholderMusicianLocationTextView,
      @NonNull GalvoToTextView placeholderMusicianNameTextView) {
    this.rootView = rootView;
    this.placeHolderMusicianImageView = placeHolderMusicianImageView;
    this.placeholderMusicianContainer = placeholderMusicianContainer;
    this.placeholderMusicianLocationTextView = placeholderMusicianLocationTextView;
    this.placeholderMusicianNameTextView = placeholderMusicianNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderMusicianShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderMusicianShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_musician_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderMusicianShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image lookup runs first. If it fails, the root is never cast, so the error is about
      // the missing id even when the root type is also wrong.
      id = R.id.placeHolderMusicianImageView;
      AvatarImageView placeHolderMusicianImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderMusicianImageView == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException after the image is found but before the text views are searched.
      // placeholderMusicianContainer and getRoot() then refer to the same view.
      ConstraintLayout placeholderMusicianContainer = (ConstraintLayout) rootView;

      id = R.id.placeholderMusicianLocationTextView;
      GalvoToTextView placeholderMusicianLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMusicianLocationTextView == null) {
        break missingId;
      }

      // If the location view is found but the name view is not, id now holds
      // placeholderMusicianNameTextView and the thrown message names it.
      id = R.id.placeholderMusicianNameTextView;
      GalvoToTextView placeholderMusicianNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMusicianNameTextView == null) {
        break missingId;
      }

      return new PlaceholderMusicianShimmerBinding((ConstraintLayout) rootView,
          placeHolderMusicianImageView, placeholderMusicianContainer,
          placeholderMusicianLocationTextView, placeholderMusicianNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
