/*
 * Binds the track ad holder layout to typed references: its ConstraintLayout root plus eight child
 * views, among them a shimmer container. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required child by ID in a fixed order and only then builds the
 * holder. If any child is absent, bind stops there and throws a NullPointerException naming it, so
 * every field of a built holder is filled.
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
import com.galvoto.views.components.figma.CartImageButton;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewTrackViewAdHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root for this field and for
   * viewTrackContainer, so both point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView viewTrackADTextView;

  @NonNull
  public final CartImageButton viewTrackCartImageButton;

  /**
   * Not found by ID: bind casts the root itself into this field, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout viewTrackContainer;

  @NonNull
  public final BadgeGroupView viewTrackGroupBadge;

  @NonNull
  public final AvatarImageView viewTrackImageView;

  @NonNull
  public final SimpleMusicianLabelView viewTrackMusicianTextView;

  @NonNull
  public final GalvoToImageButton viewTrackOptionsImageButton;

  @NonNull
  public final ShimmerFrameLayout viewTrackShimmerViewContainer;

  @NonNull
  public final SimplePlayerTitleTextView viewTrackTitleTextView;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views, which is
   * what lets every parameter be marked NonNull.
   */
  private RecyclerviewTrackViewAdHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView viewTrackADTextView,
      @NonNull CartImageButton viewTrackCartImageButton,
      @NonNull ConstraintLayout viewTrackContainer, @NonNull BadgeGroupView viewTrackGroupBadge,
      @NonNull AvatarImageView viewTrackImageView,
      @NonNull SimpleMusicianLabelView viewTrackMusicianTextView,
      @NonNull GalvoToImageButton viewTrackOptionsImageButton,
      @NonNull ShimmerFrameLayout viewTrackShimmerViewContainer,
      @NonNull SimplePlayerTitleTextView viewTrackTitleTextView) {
    this.rootView = rootView;
    this.viewTrackADTextView = viewTrackADTextView;
    this.viewTrackCartImageButton = viewTrackCartImageButton;
    this.viewTrackContainer = viewTrackContainer;
    this.viewTrackGroupBadge = viewTrackGroupBadge;
    this.viewTrackImageView = viewTrackImageView;
    this.viewTrackMusicianTextView = viewTrackMusicianTextView;
    this.viewTrackOptionsImageButton = viewTrackOptionsImageButton;
    this.viewTrackShimmerViewContainer = viewTrackShimmerViewContainer;
    this.viewTrackTitleTextView = viewTrackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackViewAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater has no parent to build the
    // root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackViewAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting LayoutParams; attaching stays
    // false because an attaching inflate returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_track_view_ad_holder, parent, false);
    // Attaching is done by hand instead, so true requires a non-null parent, as addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackViewAdHolderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; lookups run in field order, so the first absent view is reported.
    missingId: {
      id = R.id.viewTrackADTextView;
      GalvoToTextView viewTrackADTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackADTextView == null) {
        break missingId;
      }

      id = R.id.viewTrackCartImageButton;
      CartImageButton viewTrackCartImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackCartImageButton == null) {
        break missingId;
      }

      // The root is the container itself; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of breaking.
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

      id = R.id.viewTrackShimmerViewContainer;
      ShimmerFrameLayout viewTrackShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.viewTrackTitleTextView;
      SimplePlayerTitleTextView viewTrackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTrackViewAdHolderBinding((ConstraintLayout) rootView, viewTrackADTextView,
          viewTrackCartImageButton, viewTrackContainer, viewTrackGroupBadge, viewTrackImageView,
          viewTrackMusicianTextView, viewTrackOptionsImageButton, viewTrackShimmerViewContainer,
          viewTrackTitleTextView);
    }
    // getResourceName gives the package:type/entry form. Example: if every view before
    // viewTrackShimmerViewContainer is found but it is not, id still holds
    // R.id.viewTrackShimmerViewContainer and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
