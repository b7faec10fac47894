/*
 * Binds the view_full_player layout to eighteen typed public fields. The layout is a full-screen
 * player with transport buttons, repeat and shuffle buttons with dot indicators, time labels, a
 * seek bar, a track cover image, title and subtitle views, a toolbar container and a toolbar.
 * Every path to an instance runs through bind, which resolves the eighteen children one after
 * another under the ConstraintLayout root and stops at the first that is absent. The private
 * constructor only copies the found views, so each field is set once and is non-null after
 * construction.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.playerviews.views.FullscreenPlayerSubtitleTextView;
import com.galvoto.playerviews.views.FullscreenPlayerTitleTextView;
import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewFullPlayerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView dotRepeatImageView;

  @NonNull
  public final GalvoToImageView dotShuffleImageView;

  @NonNull
  public final GalvoToTextView playerCurrentTimeTextView;

  @NonNull
  public final GalvoToTextView playerDurationTimeTextView;

  @NonNull
  public final GalvoToButton playerEditTrackButton;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, while the other
   * fields require their specific classes.
   */
  @NonNull
  public final View playerLineDivider;

  @NonNull
  public final GalvoToImageButton playerMinimizeButton;

  @NonNull
  public final GalvoToImageButton playerNextButton;

  @NonNull
  public final GalvoToImageButton playerPlayButton;

  @NonNull
  public final GalvoToImageButton playerPreviousButton;

  @NonNull
  public final GalvoToImageButton playerRepeatButton;

  @NonNull
  public final GalvoToImageButton playerShuffleButton;

  @NonNull
  public final FullscreenPlayerSubtitleTextView playerSubtitleTextView;

  @NonNull
  public final FullscreenPlayerTitleTextView playerTitleTextView;

  @NonNull
  public final LinearLayout playerToolbarContainer;

  @NonNull
  public final AvatarImageView playerTrackCoverImageView;

  /**
   * A standard android.widget.SeekBar rather than one of the custom components.
   */
  @NonNull
  public final SeekBar seekProgress;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with the same id
   * would fail the typed lookup with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * arguments follow the same alphabetical order as the fields.
   */
  private ViewFullPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView dotRepeatImageView,
      @NonNull GalvoToImageView dotShuffleImageView,
      @NonNull GalvoToTextView playerCurrentTimeTextView,
      @NonNull GalvoToTextView playerDurationTimeTextView,
      @NonNull GalvoToButton playerEditTrackButton, @NonNull View playerLineDivider,
      @NonNull GalvoToImageButton playerMinimizeButton,
      @NonNull GalvoToImageButton playerNextButton,
      @NonNull GalvoToImageButton playerPlayButton,
      @NonNull GalvoToImageButton playerPreviousButton,
      @NonNull GalvoToImageButton playerRepeatButton,
      @NonNull GalvoToImageButton playerShuffleButton,
      @NonNull FullscreenPlayerSubtitleTextView playerSubtitleTextView,
      @NonNull FullscreenPlayerTitleTextView playerTitleTextView,
      @NonNull LinearLayout playerToolbarContainer,
      @NonNull AvatarImageView playerTrackCoverImageView, @NonNull SeekBar seekProgress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dotRepeatImageView = dotRepeatImageView;
    this.dotShuffleImageView = dotShuffleImageView;
    this.playerCurrentTimeTextView = playerCurrentTimeTextView;
    this.playerDurationTimeTextView = playerDurationTimeTextView;
    this.playerEditTrackButton = playerEditTrackButton;
    this.playerLineDivider = playerLineDivider;
    this.playerMinimizeButton = playerMinimizeButton;
    this.playerNextButton = playerNextButton;
    this.playerPlayButton = playerPlayButton;
    this.playerPreviousButton = playerPreviousButton;
    this.playerRepeatButton = playerRepeatButton;
    this.playerShuffleButton = playerShuffleButton;
    this.playerSubtitleTextView = playerSubtitleTextView;
    this.playerTitleTextView = playerTitleTextView;
    this.playerToolbarContainer = playerToolbarContainer;
    this.playerTrackCoverImageView = playerTrackCoverImageView;
    this.seekProgress = seekProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.view_full_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A labeled block gives failures a single exit. Each of the eighteen steps stores its id,
    // looks the view up and breaks on null, so id names the failing view whenever control leaves
    // by break.
    missingId: {
      // Checks follow field order, starting with the repeat and shuffle dots. For example, if both
      // playerPlayButton and toolbar were absent, the exception would name only playerPlayButton,
      // because it is checked ninth and toolbar last.
      id = R.id.dotRepeatImageView;
      GalvoToImageView dotRepeatImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotRepeatImageView == null) {
        break missingId;
      }

      id = R.id.dotShuffleImageView;
      GalvoToImageView dotShuffleImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotShuffleImageView == null) {
        break missingId;
      }

      id = R.id.playerCurrentTimeTextView;
      GalvoToTextView playerCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerDurationTimeTextView;
      GalvoToTextView playerDurationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerDurationTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerEditTrackButton;
      GalvoToButton playerEditTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerEditTrackButton == null) {
        break missingId;
      }

      id = R.id.playerLineDivider;
      // findChildViewById infers View here, so no class check applies beyond finding the id.
      View playerLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (playerLineDivider == null) {
        break missingId;
      }

      id = R.id.playerMinimizeButton;
      GalvoToImageButton playerMinimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMinimizeButton == null) {
        break missingId;
      }

      id = R.id.playerNextButton;
      GalvoToImageButton playerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playerNextButton == null) {
        break missingId;
      }

      id = R.id.playerPlayButton;
      GalvoToImageButton playerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayButton == null) {
        break missingId;
      }

      id = R.id.playerPreviousButton;
      GalvoToImageButton playerPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviousButton == null) {
        break missingId;
      }

      id = R.id.playerRepeatButton;
      GalvoToImageButton playerRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (playerRepeatButton == null) {
        break missingId;
      }

      id = R.id.playerShuffleButton;
      GalvoToImageButton playerShuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (playerShuffleButton == null) {
        break missingId;
      }

      id = R.id.playerSubtitleTextView;
      // The assignment fixes the expected class. A view under this id that is not a
      // FullscreenPlayerSubtitleTextView raises a ClassCastException instead of breaking out.
      FullscreenPlayerSubtitleTextView playerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.playerTitleTextView;
      FullscreenPlayerTitleTextView playerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleTextView == null) {
        break missingId;
      }

      id = R.id.playerToolbarContainer;
      LinearLayout playerToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerToolbarContainer == null) {
        break missingId;
      }

      id = R.id.playerTrackCoverImageView;
      AvatarImageView playerTrackCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerTrackCoverImageView == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup; only when it succeeds are all eighteen views known to be present.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a root that is not a ConstraintLayout passes
      // every lookup and only then fails with a ClassCastException.
      return new ViewFullPlayerBinding((ConstraintLayout) rootView, dotRepeatImageView,
          dotShuffleImageView, playerCurrentTimeTextView, playerDurationTimeTextView,
          playerEditTrackButton, playerLineDivider, playerMinimizeButton, playerNextButton,
          playerPlayButton, playerPreviousButton, playerRepeatButton, playerShuffleButton,
          playerSubtitleTextView, playerTitleTextView, playerToolbarContainer,
          playerTrackCoverImageView, seekProgress, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
