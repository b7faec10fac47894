/*
 * Binds the track selection row, with its check box, delete button, two text views and image, to
 * typed fields. inflate creates the layout and defers to bind. bind checks the five children in a
 * fixed order and returns a binding only when all exist. The first absent one ends the lookup and
 * is reported in a NullPointerException, so callers never receive a partly filled binding.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSimpleTrackSelectionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public container field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox checkBox;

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

  /**
   * Private, so bind is the only path to an instance; every field is final and set once here.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent can still provide layout params. addView then attaches
   * only on request, which requires parent to be non-null in that case.
   */
  @NonNull
  public static RecyclerviewSimpleTrackSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_simple_track_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleTrackSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run checkBox, deleteButton, subtitleTextView, titleTextView, trackImageView. If both
    // deleteButton and trackImageView are absent, the break happens with id still equal to
    // R.id.deleteButton, so only that one is reported.
    missingId: {
      id = R.id.checkBox;
      GalvoToCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reuses the root as the container; a root of another type fails here with
      // ClassCastException once checkBox has been found.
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

      // The root is cast again here, yielding the same object passed as container.
      return new RecyclerviewSimpleTrackSelectionItemBinding((ConstraintLayout) rootView, checkBox,
          container, deleteButton, subtitleTextView, titleTextView, trackImageView);
    }
    // Reached only through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
