/*
 * Binds the views of the placeholder_track_shimmer layout. Both inflate methods expand the layout
 * and pass its root to bind. bind looks up six required child views by id and gives them, with the
 * root, to the private constructor. Callers can inflate new views or call bind on a view tree that
 * already exists. On either path a missing child makes bind throw before any object is built, and
 * the finished object holds only final references into that one view tree.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.BadgeGroupView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class PlaceholderTrackShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView placeHolderTrackImageView;

  @NonNull
  public final GalvoToImageButton placeholderTrackCartImageButton;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it. Changing this field's view changes what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout placeholderTrackContainer;

  @NonNull
  public final BadgeGroupView placeholderTrackGroupBadge;

  @NonNull
  public final GalvoToTextView placeholderTrackMusicianTextView;

  @NonNull
  public final GalvoToImageButton placeholderTrackOptionsImageButton;

  @NonNull
  public final SimplePlayerTitleTextView placeholderTrackTitleTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * child argument for null.
   */
  private PlaceholderTrackShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView placeHolderTrackImageView,
      @NonNull GalvoToImageButton placeholderTrackCartImageButton,
      @NonNull ConstraintLayout placeholderTrackContainer,
      @NonNull BadgeGroupView placeholderTrackGroupBadge,
      @NonNull GalvoToTextView placeholderTrackMusicianTextView,
      @NonNull GalvoToImageButton placeholderTrackOptionsImageButton,
      @NonNull SimplePlayerTitleTextView placeholderTrackTitleTextView) {
    this.rootView = rootView;
    this.placeHolderTrackImageView = placeHolderTrackImageView;
    this.placeholderTrackCartImageButton = placeholderTrackCartImageButton;
    this.placeholderTrackContainer = placeholderTrackContainer;
    this.placeholderTrackGroupBadge = placeholderTrackGroupBadge;
    this.placeholderTrackMusicianTextView = placeholderTrackMusicianTextView;
    this.placeholderTrackOptionsImageButton = placeholderTrackOptionsImageButton;
    this.placeholderTrackTitleTextView = placeholderTrackTitleTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTrackShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTrackShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Attaching in the inflate call
    // would make it return the parent, not the inflated layout. Here the parent only supplies
    // layout params and the attach is done by hand below. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.placeholder_track_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTrackShimmerBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the child that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below. The block ends in a return, so
    // control never falls through to the throw on success.
    missingId: {
      id = R.id.placeHolderTrackImageView;
      AvatarImageView placeHolderTrackImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTrackImageView == null) {
        break missingId;
      }

      id = R.id.placeholderTrackCartImageButton;
      GalvoToImageButton placeholderTrackCartImageButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackCartImageButton == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout placeholderTrackContainer = (ConstraintLayout) rootView;

      id = R.id.placeholderTrackGroupBadge;
      BadgeGroupView placeholderTrackGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackGroupBadge == null) {
        break missingId;
      }

      id = R.id.placeholderTrackMusicianTextView;
      GalvoToTextView placeholderTrackMusicianTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackMusicianTextView == null) {
        break missingId;
      }

      id = R.id.placeholderTrackOptionsImageButton;
      GalvoToImageButton placeholderTrackOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.placeholderTrackTitleTextView;
      SimplePlayerTitleTextView placeholderTrackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTrackTitleTextView == null) {
        break missingId;
      }

      return new PlaceholderTrackShimmerBinding((ConstraintLayout) rootView, placeHolderTrackImageView,
          placeholderTrackCartImageButton, placeholderTrackContainer, placeholderTrackGroupBadge,
          placeholderTrackMusicianTextView, placeholderTrackOptionsImageButton,
          placeholderTrackTitleTextView);
    }
    // Example: the first two lookups succeed and placeholderTrackGroupBadge returns null. id still
    // holds R.id.placeholderTrackGroupBadge, so the message carries that resource's full name, and
    // the three later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
