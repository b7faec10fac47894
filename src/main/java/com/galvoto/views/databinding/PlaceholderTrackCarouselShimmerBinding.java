/*
 * Binds the placeholder_track_carousel_shimmer layout: a ConstraintLayout root holding an avatar
 * image, musician and price text views, and a title text view of its own type. bind first treats
 * the root as the container, then finds the four children by id in a labelled block. The block
 * either returns a fully filled binding or breaks out to throw for the first missing id. inflate
 * supplies the view tree, and bind can also be called on a view inflated elsewhere.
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
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class PlaceholderTrackCarouselShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout placeholderTrackCarouselContainer;

  @NonNull
  public final AvatarImageView placeholderTrackCarouselImageView;

  @NonNull
  public final GalvoToTextView placeholderTrackCarouselMusicianTextView;

  @NonNull
  public final SimplePlayerTitleTextView placeholderTrackCarouselNameTextView;

  @NonNull
  public final GalvoToTextView placeholderTrackCarouselPriceTextView;

  private PlaceholderTrackCarouselShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeholderTrackCarouselContainer,
      @NonNull AvatarImageView placeholderTrackCarouselImageView,
      @NonNull GalvoToTextView placeholderTrackCarouselMusicianTextView,
      @NonNull SimplePlayerTitleTextView placeholderTrackCarouselNameTextView,
      @NonNull GalvoToTextView placeholderTrackCarouselPriceTextView) {
    this.rootView = rootView;
    this.placeholderTrackCarouselContainer = placeholderTrackCarouselContainer;
    this.placeholderTrackCarouselImageView = placeholderTrackCarouselImageView;
    this.placeholderTrackCarouselMusicianTextView = placeholderTrackCarouselMusicianTextView;
    this.placeholderTrackCarouselNameTextView = placeholderTrackCarouselNameTextView;
    this.placeholderTrackCarouselPriceTextView = placeholderTrackCarouselPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTrackCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTrackCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is added at most once, by addView
    // below, and only when requested. parent must then be non-null.
    View root = inflater.inflate(R.layout.placeholder_track_carousel_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTrackCarouselShimmerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-id check. The container and the root are the same object.
    ConstraintLayout placeholderTrackCarouselContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is assigned before each search, so a break leaves the missing id behind. If the image
      // and musician views are present but the name view is absent, the message names
      // placeholderTrackCarouselNameTextView and the price view is never searched.
      id = R.id.placeholderTrackCarouselImageView;
      AvatarImageView placeholderTrackCarouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackCarouselImageView == null) {
        break missingId;
      }

      id = R.id.placeholderTrackCarouselMusicianTextView;
      GalvoToTextView placeholderTrackCarouselMusicianTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackCarouselMusicianTextView == null) {
        break missingId;
      }

      id = R.id.placeholderTrackCarouselNameTextView;
      SimplePlayerTitleTextView placeholderTrackCarouselNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackCarouselNameTextView == null) {
        break missingId;
      }

      id = R.id.placeholderTrackCarouselPriceTextView;
      GalvoToTextView placeholderTrackCarouselPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackCarouselPriceTextView == null) {
        break missingId;
      }

      return new PlaceholderTrackCarouselShimmerBinding((ConstraintLayout) rootView,
          placeholderTrackCarouselContainer, placeholderTrackCarouselImageView,
          placeholderTrackCarouselMusicianTextView, placeholderTrackCarouselNameTextView,
          placeholderTrackCarouselPriceTextView);
    }
    // Only a break reaches this line, since the block's only other exit is the return. The id is
    // turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
