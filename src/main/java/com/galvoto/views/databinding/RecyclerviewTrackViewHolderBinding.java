/*
 * Binds the track holder layout to typed references: a ConstraintLayout root, which doubles as the
 * container field, and eight children including a lyrics button. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by ID in turn and builds the holder
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.BadgeGroupView;
import com.galvoto.views.components.figma.CartImageButton;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class RecyclerviewTrackViewHolderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the same view object as viewTrackContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is trackCartImageButton, without the viewTrack prefix the other IDs share, and it is
   * looked up first, so a layout missing it fails before any other check.
   */
  @NonNull
  public final CartImageButton trackCartImageButton;

  @NonNull
  public final GalvoToTextView viewTrackADTextView;

  @NonNull
  public final ConstraintLayout viewTrackContainer;

  @NonNull
  public final BadgeGroupView viewTrackGroupBadge;

  @NonNull
  public final AvatarImageView viewTrackImageView;

  @NonNull
  public final GalvoToButton viewTrackLyricsButton;

  @NonNull
  public final SimpleMusicianLabelView viewTrackMusicianTextView;

  @NonNull
  public final GalvoToImageButton viewTrackOptionsImageButton;

  @NonNull
  public final SimplePlayerTitleTextView viewTrackTitleTextView;

  /**
   * Private so that bind, after all lookups succeed, is the only way to build one; no parameter
   * can be null.
   */
  private RecyclerviewTrackViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartImageButton trackCartImageButton,
      @NonNull GalvoToTextView viewTrackADTextView, @NonNull ConstraintLayout viewTrackContainer,
      @NonNull BadgeGroupView viewTrackGroupBadge, @NonNull AvatarImageView viewTrackImageView,
      @NonNull GalvoToButton viewTrackLyricsButton,
      @NonNull SimpleMusicianLabelView viewTrackMusicianTextView,
      @NonNull GalvoToImageButton viewTrackOptionsImageButton,
      @NonNull SimplePlayerTitleTextView viewTrackTitleTextView) {
    this.rootView = rootView;
    this.trackCartImageButton = trackCartImageButton;
    this.viewTrackADTextView = viewTrackADTextView;
    this.viewTrackContainer = viewTrackContainer;
    this.viewTrackGroupBadge = viewTrackGroupBadge;
    this.viewTrackImageView = viewTrackImageView;
    this.viewTrackLyricsButton = viewTrackLyricsButton;
    this.viewTrackMusicianTextView = viewTrackMusicianTextView;
    this.viewTrackOptionsImageButton = viewTrackOptionsImageButton;
    this.viewTrackTitleTextView = viewTrackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the call returns the layout's root rather than the parent; the
    // parent still lets LayoutInflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.recyclerview_track_view_holder, parent, false);
    // Attaching happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackViewHolderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the ID that failed.
    int id;
    missingId: {
      id = R.id.trackCartImageButton;
      // findChildViewById is generic; a view with this ID but of another class throws
      // ClassCastException at the assignment rather than the missing-view error.
      CartImageButton trackCartImageButton = ViewBindings.findChildViewById(rootView, id);
      if (trackCartImageButton == null) {
        break missingId;
      }

      id = R.id.viewTrackADTextView;
      GalvoToTextView viewTrackADTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackADTextView == null) {
        break missingId;
      }

      // Cast, not looked up: the container is the root. A root of another class throws
      // ClassCastException here.
      ConstraintLayout viewTrackContainer = (ConstraintLayout) rootView;

      id = R.id.viewTrackGroupBadge;
      BadgeGroupView viewTrackGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackGroupBadge == null) {
        break missingId;
      }

      id = R.id.viewTrackImageView;
      AvatarImageView viewTrackImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackImageView == null) {
        break missingId;
      }

      id = R.id.viewTrackLyricsButton;
      GalvoToButton viewTrackLyricsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackLyricsButton == null) {
        break missingId;
      }

      id = R.id.viewTrackMusicianTextView;
      SimpleMusicianLabelView viewTrackMusicianTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackMusicianTextView == null) {
        break missingId;
      }

      id = R.id.viewTrackOptionsImageButton;
      GalvoToImageButton viewTrackOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.viewTrackTitleTextView;
      SimplePlayerTitleTextView viewTrackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackTitleTextView == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root is cast again for the rootView field.
      return new RecyclerviewTrackViewHolderBinding((ConstraintLayout) rootView,
          trackCartImageButton, viewTrackADTextView, viewTrackContainer, viewTrackGroupBadge,
          viewTrackImageView, viewTrackLyricsButton, viewTrackMusicianTextView,
          viewTrackOptionsImageButton, viewTrackTitleTextView);
    }
    // Example: trackCartImageButton and viewTrackADTextView found but viewTrackGroupBadge missing
    // leaves id at R.id.viewTrackGroupBadge, so the message names that entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
