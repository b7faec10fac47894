/*
 * Turns the recyclerview_track_album_item layout into a typed holder of its views. inflate builds
 * the view tree and passes its root to bind. bind looks up the delete button, the order options
 * view and the track info view by id, and fails fast if any of them is absent. The root also
 * serves as the container field, so both fields refer to one ConstraintLayout.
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
import com.galvoto.studio.tracks.views.TrackInfoView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewTrackAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton deleteButton;

  @NonNull
  public final GalvoToImageView orderOptionsButton;

  @NonNull
  public final TrackInfoView trackInfoView;

  private RecyclerviewTrackAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageButton deleteButton,
      @NonNull GalvoToImageView orderOptionsButton, @NonNull TrackInfoView trackInfoView) {
    this.rootView = rootView;
    this.container = container;
    this.deleteButton = deleteButton;
    this.orderOptionsButton = orderOptionsButton;
    this.trackInfoView = trackInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind expects; parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_track_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackAlbumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deleteButton;
      // The lookup's result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException, not with the missing-view message.
      GalvoToImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.orderOptionsButton;
      GalvoToImageView orderOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderOptionsButton == null) {
        break missingId;
      }

      id = R.id.trackInfoView;
      TrackInfoView trackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoView == null) {
        break missingId;
      }

      return new RecyclerviewTrackAlbumItemBinding((ConstraintLayout) rootView, container,
          deleteButton, orderOptionsButton, trackInfoView);
    }
    // Reached only through a break, with id holding the first id not found. For example, a layout
    // without trackInfoView yields a message ending in ":id/trackInfoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
