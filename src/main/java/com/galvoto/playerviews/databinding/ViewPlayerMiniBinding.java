/*
 * Binds the view_player_mini layout: featured and playable images, title and subtitle text, a
 * progress bar, and play and next buttons. inflate builds the layout and hands its root to bind,
 * which finds each of the seven children by id before the private constructor runs, so every
 * public field is set once a binding exists. No field here refers to the root; getRoot is the only
 * way to reach it.
 */
package com.galvoto.playerviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.playerviews.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewPlayerMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView miniPlayerFeaturedImageView;

  @NonNull
  public final GalvoToImageButton miniPlayerNextButton;

  @NonNull
  public final GalvoToImageButton miniPlayerPlayButton;

  @NonNull
  public final AvatarImageView miniPlayerPlayableImageView;

  @NonNull
  public final ProgressBar miniPlayerProgressBar;

  @NonNull
  public final GalvoToTextView miniPlayerSubtitleTextView;

  @NonNull
  public final GalvoToTextView miniPlayerTitleTextView;

  private ViewPlayerMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView miniPlayerFeaturedImageView,
      @NonNull GalvoToImageButton miniPlayerNextButton,
      @NonNull GalvoToImageButton miniPlayerPlayButton,
      @NonNull AvatarImageView miniPlayerPlayableImageView,
      @NonNull ProgressBar miniPlayerProgressBar,
      @NonNull GalvoToTextView miniPlayerSubtitleTextView,
      @NonNull GalvoToTextView miniPlayerTitleTextView) {
    this.rootView = rootView;
    this.miniPlayerFeaturedImageView = miniPlayerFeaturedImageView;
    this.miniPlayerNextButton = miniPlayerNextButton;
    this.miniPlayerPlayButton = miniPlayerPlayButton;
    this.miniPlayerPlayableImageView = miniPlayerPlayableImageView;
    this.miniPlayerProgressBar = miniPlayerProgressBar;
    this.miniPlayerSubtitleTextView = miniPlayerSubtitleTextView;
    this.miniPlayerTitleTextView = miniPlayerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was given to bind; none of the child fields points to it.
    return rootView;
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.view_player_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerMiniBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labelled block holds the seven lookups in order; a break leaves id naming the first
    // child that was not found.
    missingId: {
      // Order matters only for the error: with both buttons missing, the next button's id is
      // reported because it is checked before the play button.
      id = R.id.miniPlayerFeaturedImageView;
      GalvoToImageView miniPlayerFeaturedImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerFeaturedImageView == null) {
        break missingId;
      }

      id = R.id.miniPlayerNextButton;
      GalvoToImageButton miniPlayerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerNextButton == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayButton;
      GalvoToImageButton miniPlayerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayButton == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayableImageView;
      AvatarImageView miniPlayerPlayableImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayableImageView == null) {
        break missingId;
      }

      id = R.id.miniPlayerProgressBar;
      // The lookup is generic, so the ProgressBar cast happens at assignment; a different view
      // class under this id throws ClassCastException instead of breaking out.
      ProgressBar miniPlayerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerProgressBar == null) {
        break missingId;
      }

      id = R.id.miniPlayerSubtitleTextView;
      GalvoToTextView miniPlayerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.miniPlayerTitleTextView;
      GalvoToTextView miniPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTitleTextView == null) {
        break missingId;
      }

      // Only this return exits the block normally; the root cast to ConstraintLayout throws if the
      // layout's root is another type.
      return new ViewPlayerMiniBinding((ConstraintLayout) rootView, miniPlayerFeaturedImageView,
          miniPlayerNextButton, miniPlayerPlayButton, miniPlayerPlayableImageView,
          miniPlayerProgressBar, miniPlayerSubtitleTextView, miniPlayerTitleTextView);
    }
    // getResourceName maps the failing int id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying that name, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
