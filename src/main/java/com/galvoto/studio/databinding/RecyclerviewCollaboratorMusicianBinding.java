/*
 * Binds the collaborator musician row: a musician image, title and subtitle texts, and two warning
 * images, under a ConstraintLayout root that doubles as container. The inflate overloads produce
 * the views and call bind. bind checks the five children in declaration order and constructs the
 * binding only when every one is present.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.SimpleMusicianImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorMusicianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleMusicianImageView musicianImageView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Both warning images are required; a layout that has only one of them fails in bind.
   */
  @NonNull
  public final GalvoToImageView warningImageView;

  @NonNull
  public final GalvoToImageView warningSmallImageView;

  /**
   * Private and reached only from bind, so all seven fields are non-null whenever an instance
   * exists.
   */
  private RecyclerviewCollaboratorMusicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SimpleMusicianImageView musicianImageView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView,
      @NonNull GalvoToImageView warningImageView,
      @NonNull GalvoToImageView warningSmallImageView) {
    this.rootView = rootView;
    this.container = container;
    this.musicianImageView = musicianImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.warningImageView = warningImageView;
    this.warningSmallImageView = warningSmallImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaboratorMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaboratorMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_collaborator_musician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaboratorMusicianBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container is the root cast once, so it needs no lookup; a root of another type throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks stop at the first null; if the musician image and subtitle exist but the title does
      // not, id is R.id.titleTextView and the two warning views are never looked up.
      id = R.id.musicianImageView;
      SimpleMusicianImageView musicianImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicianImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      GalvoToImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warningSmallImageView;
      GalvoToImageView warningSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningSmallImageView == null) {
        break missingId;
      }

      return new RecyclerviewCollaboratorMusicianBinding((ConstraintLayout) rootView, container,
          musicianImageView, subtitleTextView, titleTextView, warningImageView,
          warningSmallImageView);
    }
    // id is always set before the break that leads here, so the resource name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
