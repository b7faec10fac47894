/*
 * Binds the view_carousel_track layout to typed fields for an ad text view, an avatar image, a
 * musician label, a title view and a badge group, plus the root ConstraintLayout. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and then delegate to
 * bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent. trackCarouselContainer is not a separate child. It is the root itself, so it and
 * getRoot() return the same object.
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
import com.galvoto.views.components.figma.BadgeGroupView;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class ViewCarouselTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView trackCarouselADTextView;

  @NonNull
  public final ConstraintLayout trackCarouselContainer;

  @NonNull
  public final AvatarImageView trackCarouselImageView;

  @NonNull
  public final SimpleMusicianLabelView trackCarouselMusicianView;

  @NonNull
  public final SimplePlayerTitleTextView trackCarouselNameTextView;

  @NonNull
  public final BadgeGroupView trackCarouselPriceTextView;

  private ViewCarouselTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView trackCarouselADTextView,
      @NonNull ConstraintLayout trackCarouselContainer,
      @NonNull AvatarImageView trackCarouselImageView,
      @NonNull SimpleMusicianLabelView trackCarouselMusicianView,
      @NonNull SimplePlayerTitleTextView trackCarouselNameTextView,
      @NonNull BadgeGroupView trackCarouselPriceTextView) {
    this.rootView = rootView;
    this.trackCarouselADTextView = trackCarouselADTextView;
    this.trackCarouselContainer = trackCarouselContainer;
    this.trackCarouselImageView = trackCarouselImageView;
    this.trackCarouselMusicianView = trackCarouselMusicianView;
    this.trackCarouselNameTextView = trackCarouselNameTextView;
    this.trackCarouselPriceTextView = trackCarouselPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching would have
    // returned the parent, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_carousel_track, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselTrackBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, with both the ad view and the
      // badge group missing, the exception reports trackCarouselADTextView, because that view is
      // checked first.
      id = R.id.trackCarouselADTextView;
      GalvoToTextView trackCarouselADTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselADTextView == null) {
        break missingId;
      }

      // The container needs no lookup and cannot trigger the missing-id path. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout trackCarouselContainer = (ConstraintLayout) rootView;

      id = R.id.trackCarouselImageView;
      AvatarImageView trackCarouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselImageView == null) {
        break missingId;
      }

      id = R.id.trackCarouselMusicianView;
      SimpleMusicianLabelView trackCarouselMusicianView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselMusicianView == null) {
        break missingId;
      }

      id = R.id.trackCarouselNameTextView;
      SimplePlayerTitleTextView trackCarouselNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselNameTextView == null) {
        break missingId;
      }

      id = R.id.trackCarouselPriceTextView;
      BadgeGroupView trackCarouselPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselPriceTextView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views.
      return new ViewCarouselTrackBinding((ConstraintLayout) rootView, trackCarouselADTextView,
          trackCarouselContainer, trackCarouselImageView, trackCarouselMusicianView,
          trackCarouselNameTextView, trackCarouselPriceTextView);
    }
    // getResourceName yields the package:type/entry form, such as
    // "com.galvoto.views:id/trackCarouselPriceTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
