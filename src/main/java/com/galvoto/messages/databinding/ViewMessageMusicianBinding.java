/*
 * Binds the musician message layout to typed fields. inflate builds the view tree from
 * view_message_musician and hands its root to bind. bind looks up each required child by id and
 * either returns a binding that holds them or throws, naming the first one it could not find. The
 * root must be a ConstraintLayout; it serves both as getRoot() and as messageMusicianContainer.
 * The constructor is private, so instances come only from inflate or bind.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewMessageMusicianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout messageMusicianContainer;

  @NonNull
  public final MusicianImageView messageMusicianImageView;

  @NonNull
  public final GalvoToTextView messageMusicianLocationTextView;

  @NonNull
  public final MusicianTextView messageMusicianNameTextView;

  private ViewMessageMusicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageMusicianContainer,
      @NonNull MusicianImageView messageMusicianImageView,
      @NonNull GalvoToTextView messageMusicianLocationTextView,
      @NonNull MusicianTextView messageMusicianNameTextView) {
    this.rootView = rootView;
    this.messageMusicianContainer = messageMusicianContainer;
    this.messageMusicianImageView = messageMusicianImageView;
    this.messageMusicianLocationTextView = messageMusicianLocationTextView;
    this.messageMusicianNameTextView = messageMusicianNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // It still returns the inflated root rather than parent, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_message_musician, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageMusicianBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the first required view that was not found.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout messageMusicianContainer = (ConstraintLayout) rootView;

      id = R.id.messageMusicianImageView;
      MusicianImageView messageMusicianImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageMusicianImageView == null) {
        break missingId;
      }

      id = R.id.messageMusicianLocationTextView;
      GalvoToTextView messageMusicianLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageMusicianLocationTextView == null) {
        break missingId;
      }

      id = R.id.messageMusicianNameTextView;
      MusicianTextView messageMusicianNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageMusicianNameTextView == null) {
        break missingId;
      }

      return new ViewMessageMusicianBinding((ConstraintLayout) rootView, messageMusicianContainer,
          messageMusicianImageView, messageMusicianLocationTextView, messageMusicianNameTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. Lookups
    // run image, then location, then name, so if image and name are both absent only
    // messageMusicianImageView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
