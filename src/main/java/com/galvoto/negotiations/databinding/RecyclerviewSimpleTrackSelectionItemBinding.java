/*
 * Binds one row of a track-selection list, exposing a check box, a delete button, a title, a
 * subtitle and a track image, plus the root as a container. inflate creates the row and passes its
 * root to bind. bind looks up the five children in a fixed order and builds the holder only when
 * each is found; otherwise it throws a NullPointerException naming the first one missing. The
 * container field and getRoot return the same object.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSimpleTrackSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox checkBox;

  /**
   * Same object as rootView; it is taken from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton deleteButton;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final AvatarImageView trackImageView;

  private RecyclerviewSimpleTrackSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox checkBox, @NonNull ConstraintLayout container,
      @NonNull GalvoToImageButton deleteButton, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView, @NonNull AvatarImageView trackImageView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.deleteButton = deleteButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trackImageView = trackImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSimpleTrackSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout attributes, so the caller must supply
    // layout params when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSimpleTrackSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_simple_track_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleTrackSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child and the constructor call is skipped.
    missingId: {
      id = R.id.checkBox;
      GalvoToCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container; the cast throws ClassCastException
      // if the row's top element is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deleteButton;
      GalvoToImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Example: if checkBox, deleteButton and subtitleTextView are found but this returns null,
      // id stays R.id.titleTextView, trackImageView is never looked up, and the error names
      // titleTextView.
      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      AvatarImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every field passed here is non-null.
      return new RecyclerviewSimpleTrackSelectionItemBinding((ConstraintLayout) rootView, checkBox,
          container, deleteButton, subtitleTextView, titleTextView, trackImageView);
    }
    // getResourceName converts the failed int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
