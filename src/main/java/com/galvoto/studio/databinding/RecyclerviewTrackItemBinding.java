/*
 * Binds the recyclerview_track_item layout to typed fields: a more-options button, a check box and
 * a track info view inside a ConstraintLayout root. inflate turns the layout into views and hands
 * the root to bind. bind checks the three children in order and throws on the first one missing.
 * The container and root fields alias the same view.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  @NonNull
  public final GalvoToCheckBox trackCheckBox;

  @NonNull
  public final TrackInfoView trackInfoView;

  private RecyclerviewTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageButton moreOptionsButton,
      @NonNull GalvoToCheckBox trackCheckBox, @NonNull TrackInfoView trackInfoView) {
    this.rootView = rootView;
    this.container = container;
    this.moreOptionsButton = moreOptionsButton;
    this.trackCheckBox = trackCheckBox;
    this.trackInfoView = trackInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not parent.
    // The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Fails with ClassCastException if the top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreOptionsButton;
      // findChildViewById searches below rootView; a null result means no view with this id exists
      // in the tree.
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.trackCheckBox;
      // Cast to GalvoToCheckBox at assignment, so a view of a different class with this id throws
      // ClassCastException instead.
      GalvoToCheckBox trackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackCheckBox == null) {
        break missingId;
      }

      id = R.id.trackInfoView;
      TrackInfoView trackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoView == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field passed here is non-null.
      return new RecyclerviewTrackItemBinding((ConstraintLayout) rootView, container,
          moreOptionsButton, trackCheckBox, trackInfoView);
    }
    // id names the failed lookup, e.g. trackCheckBox if it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
