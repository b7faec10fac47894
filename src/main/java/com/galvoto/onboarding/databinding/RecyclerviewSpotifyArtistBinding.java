/*
 * Gives typed access to the artist row layout: inflate builds R.layout.recyclerview_spotify_artist
 * and hands it to bind, which finds the avatar and name views by id and throws rather than return
 * a binding with a missing view.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSpotifyArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout artistContainer;

  @NonNull
  public final AvatarImageView artistImageView;

  @NonNull
  public final GalvoToTextView artistNameTextView;

  private RecyclerviewSpotifyArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout artistContainer, @NonNull AvatarImageView artistImageView,
      @NonNull GalvoToTextView artistNameTextView) {
    this.rootView = rootView;
    this.artistContainer = artistContainer;
    this.artistImageView = artistImageView;
    this.artistNameTextView = artistNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSpotifyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params. The addView below attaches
    // the row, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_spotify_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSpotifyArtistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only below rootView. A root of another
      // type throws ClassCastException here, before any child lookup.
      ConstraintLayout artistContainer = (ConstraintLayout) rootView;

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

      return new RecyclerviewSpotifyArtistBinding((ConstraintLayout) rootView, artistContainer,
          artistImageView, artistNameTextView);
    }
    // With artistImageView absent, the message ends in id/artistImageView. With both children
    // absent, only the image is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
