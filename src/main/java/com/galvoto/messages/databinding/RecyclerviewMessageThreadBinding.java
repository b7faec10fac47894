/*
 * Binds R.layout.recyclerview_message_thread, a ConstraintLayout row with seven named children, to
 * a holder of typed references. inflate loads the layout and calls bind, which checks the children
 * in field order. Unlike the bindings whose container cast comes first, this one casts the root to
 * container only after badgeImageView is found. The first absent child ends binding with a
 * NullPointerException naming its resource, and the later lookups do not run.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.views.components.MusicianImageView;
import com.galvoto.views.components.MusicianTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMessageThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView badgeImageView;

  /**
   * Same ConstraintLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView dotTextView;

  @NonNull
  public final GalvoToTextView lastMessageTextView;

  @NonNull
  public final GalvoToImageView moreOptionsButton;

  @NonNull
  public final MusicianImageView musicianImageView;

  @NonNull
  public final MusicianTextView musicianTextView;

  @NonNull
  public final GalvoToTextView timeAgoTextView;

  /**
   * Private, and bind supplies every argument after the seven lookups succeed.
   */
  private RecyclerviewMessageThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView badgeImageView, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView dotTextView, @NonNull GalvoToTextView lastMessageTextView,
      @NonNull GalvoToImageView moreOptionsButton, @NonNull MusicianImageView musicianImageView,
      @NonNull MusicianTextView musicianTextView, @NonNull GalvoToTextView timeAgoTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.container = container;
    this.dotTextView = dotTextView;
    this.lastMessageTextView = lastMessageTextView;
    this.moreOptionsButton = moreOptionsButton;
    this.musicianImageView = musicianImageView;
    this.musicianTextView = musicianTextView;
    this.timeAgoTextView = timeAgoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the row itself. It joins parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_message_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMessageThreadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.badgeImageView;
      GalvoToImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      // The cast runs after the badge lookup. With the badge absent, the error is the missing-view
      // NullPointerException. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dotTextView;
      GalvoToTextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.lastMessageTextView;
      GalvoToTextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextView == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      GalvoToImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.musicianImageView;
      MusicianImageView musicianImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicianImageView == null) {
        break missingId;
      }

      id = R.id.musicianTextView;
      MusicianTextView musicianTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicianTextView == null) {
        break missingId;
      }

      id = R.id.timeAgoTextView;
      GalvoToTextView timeAgoTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTextView == null) {
        break missingId;
      }

      return new RecyclerviewMessageThreadBinding((ConstraintLayout) rootView, badgeImageView,
          container, dotTextView, lastMessageTextView, moreOptionsButton, musicianImageView,
          musicianTextView, timeAgoTextView);
    }
    // Example: with badgeImageView, dotTextView and lastMessageTextView found but
    // moreOptionsButton absent, id is R.id.moreOptionsButton and musicianImageView,
    // musicianTextView and timeAgoTextView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
