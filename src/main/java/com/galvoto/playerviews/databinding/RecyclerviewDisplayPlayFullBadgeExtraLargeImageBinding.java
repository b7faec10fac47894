/*
 * Wraps the recyclerview_display_play_full_badge_extra_large_image layout in typed fields for its
 * avatar, badge, title, subtitle, action button and play button. Either inflate overload builds
 * the layout and passes the root to bind, which resolves each child by id in a fixed order and
 * only then calls the private constructor, so a binding never holds a null view. The root
 * ConstraintLayout is also exposed as fullBadgeExtraLargeViewContainer.
 */
package com.galvoto.playerviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.playerviews.R;
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.playerviews.views.TrackTitleView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout fullBadgeExtraLargeViewContainer;

  @NonNull
  public final AvatarImageView fullPlayBadgeExtraLargeAvatarImageView;

  @NonNull
  public final BadgeTextView fullPlayBadgeExtraLargeBadgeTextView;

  @NonNull
  public final GalvoToImageButton fullPlayBadgeExtraLargeButton;

  @NonNull
  public final PlayButton fullPlayBadgeExtraLargePlayButton;

  @NonNull
  public final GalvoToTextView fullPlayBadgeExtraLargeSubtitleTextView;

  @NonNull
  public final TrackTitleView fullPlayBadgeExtraLargeTitleTextView;

  private RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullBadgeExtraLargeViewContainer,
      @NonNull AvatarImageView fullPlayBadgeExtraLargeAvatarImageView,
      @NonNull BadgeTextView fullPlayBadgeExtraLargeBadgeTextView,
      @NonNull GalvoToImageButton fullPlayBadgeExtraLargeButton,
      @NonNull PlayButton fullPlayBadgeExtraLargePlayButton,
      @NonNull GalvoToTextView fullPlayBadgeExtraLargeSubtitleTextView,
      @NonNull TrackTitleView fullPlayBadgeExtraLargeTitleTextView) {
    this.rootView = rootView;
    this.fullBadgeExtraLargeViewContainer = fullBadgeExtraLargeViewContainer;
    this.fullPlayBadgeExtraLargeAvatarImageView = fullPlayBadgeExtraLargeAvatarImageView;
    this.fullPlayBadgeExtraLargeBadgeTextView = fullPlayBadgeExtraLargeBadgeTextView;
    this.fullPlayBadgeExtraLargeButton = fullPlayBadgeExtraLargeButton;
    this.fullPlayBadgeExtraLargePlayButton = fullPlayBadgeExtraLargePlayButton;
    this.fullPlayBadgeExtraLargeSubtitleTextView = fullPlayBadgeExtraLargeSubtitleTextView;
    this.fullPlayBadgeExtraLargeTitleTextView = fullPlayBadgeExtraLargeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can build layout params for the root; attaching is left to
    // the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.recyclerview_display_play_full_badge_extra_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labelled block lets each failed lookup leave with id still holding the id that failed;
    // reaching the return means all six children were found.
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout fullBadgeExtraLargeViewContainer = (ConstraintLayout) rootView;

      id = R.id.fullPlayBadgeExtraLargeAvatarImageView;
      // findChildViewById searches the root's children, not the root, and the assignment casts to
      // the field type, so a view of another class under this id fails with ClassCastException
      // rather than breaking out.
      AvatarImageView fullPlayBadgeExtraLargeAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargeAvatarImageView == null) {
        break missingId;
      }

      id = R.id.fullPlayBadgeExtraLargeBadgeTextView;
      BadgeTextView fullPlayBadgeExtraLargeBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargeBadgeTextView == null) {
        break missingId;
      }

      id = R.id.fullPlayBadgeExtraLargeButton;
      GalvoToImageButton fullPlayBadgeExtraLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargeButton == null) {
        break missingId;
      }

      id = R.id.fullPlayBadgeExtraLargePlayButton;
      PlayButton fullPlayBadgeExtraLargePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargePlayButton == null) {
        break missingId;
      }

      id = R.id.fullPlayBadgeExtraLargeSubtitleTextView;
      GalvoToTextView fullPlayBadgeExtraLargeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.fullPlayBadgeExtraLargeTitleTextView;
      TrackTitleView fullPlayBadgeExtraLargeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayBadgeExtraLargeTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as the container field.
      return new RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding((ConstraintLayout) rootView,
          fullBadgeExtraLargeViewContainer, fullPlayBadgeExtraLargeAvatarImageView,
          fullPlayBadgeExtraLargeBadgeTextView, fullPlayBadgeExtraLargeButton,
          fullPlayBadgeExtraLargePlayButton, fullPlayBadgeExtraLargeSubtitleTextView,
          fullPlayBadgeExtraLargeTitleTextView);
    }
    // Reached only by a break; getResourceName turns the int id back into its package:type/entry
    // name, for example the badge id when the avatar was found but the badge was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
