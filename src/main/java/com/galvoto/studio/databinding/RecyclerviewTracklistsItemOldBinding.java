/*
 * Binds the recyclerview_tracklists_item_old layout to typed fields for two text views, a
 * more-options button, a TrackListViewOld and the root layout. inflate creates the views, then
 * bind. Unlike sibling bindings, bind casts the root to ConstraintLayout only after every child
 * lookup has succeeded. The root is stored both privately and as tracklistViewContainer.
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
import com.galvoto.studio.tracklist.views.TrackListViewOld;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTracklistsItemOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final GalvoToImageButton trackListMoreOptionsButton;

  @NonNull
  public final TrackListViewOld trackListView;

  @NonNull
  public final ConstraintLayout tracklistViewContainer;

  private RecyclerviewTracklistsItemOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView,
      @NonNull GalvoToImageButton trackListMoreOptionsButton,
      @NonNull TrackListViewOld trackListView, @NonNull ConstraintLayout tracklistViewContainer) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trackListMoreOptionsButton = trackListMoreOptionsButton;
    this.trackListView = trackListView;
    this.tracklistViewContainer = tracklistViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTracklistsItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTracklistsItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root, which bind needs; attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_tracklists_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTracklistsItemOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // There is no cast before the first lookup, so a missing child is reported even if the root
      // is not a ConstraintLayout.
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

      id = R.id.trackListMoreOptionsButton;
      // A view found under this id must be a GalvoToImageButton, or the assignment throws
      // ClassCastException.
      GalvoToImageButton trackListMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (trackListMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.trackListView;
      // The found view is cast to TrackListViewOld at assignment, so a mismatched view class
      // throws instead of returning null.
      TrackListViewOld trackListView = ViewBindings.findChildViewById(rootView, id);
      if (trackListView == null) {
        break missingId;
      }

      // The root itself, cast only now, after all four children were found; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout tracklistViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewTracklistsItemOldBinding((ConstraintLayout) rootView,
          subtitleTextView, titleTextView, trackListMoreOptionsButton, trackListView,
          tracklistViewContainer);
    }
    // id still holds the lookup that broke out, e.g. trackListView if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
