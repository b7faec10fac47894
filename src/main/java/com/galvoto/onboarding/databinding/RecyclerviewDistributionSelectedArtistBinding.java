/*
 * Binds the layout for one selected-artist row, exposing its avatar, name text and remove button
 * as typed fields. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order and builds an instance only if all three are found. A
 * missing child ends in a NullPointerException that names its id, and a root that is not a
 * ConstraintLayout fails at the cast.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDistributionSelectedArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only after its lookup returned non-null, so it is never null on a built instance.
   */
  @NonNull
  public final AvatarImageView artistImageView;

  @NonNull
  public final GalvoToTextView artistNameTextView;

  @NonNull
  public final GalvoToImageView removeArtistButton;

  private RecyclerviewDistributionSelectedArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView artistImageView, @NonNull GalvoToTextView artistNameTextView,
      @NonNull GalvoToImageView removeArtistButton) {
    this.rootView = rootView;
    this.artistImageView = artistImageView;
    this.artistNameTextView = artistNameTextView;
    this.removeArtistButton = removeArtistButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionSelectedArtistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionSelectedArtistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to addView below, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_distribution_selected_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionSelectedArtistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the view that failed; if only
      // removeArtistButton is absent, the first two lookups succeed and the message names
      // removeArtistButton.
      id = R.id.artistImageView;
      AvatarImageView artistImageView = ViewBindings.findChildViewById(rootView, id);
      if (artistImageView == null) {
        break missingId;
      }

      id = R.id.artistNameTextView;
      GalvoToTextView artistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTextView == null) {
        break missingId;
      }

      id = R.id.removeArtistButton;
      GalvoToImageView removeArtistButton = ViewBindings.findChildViewById(rootView, id);
      if (removeArtistButton == null) {
        break missingId;
      }

      return new RecyclerviewDistributionSelectedArtistBinding((ConstraintLayout) rootView,
          artistImageView, artistNameTextView, removeArtistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
