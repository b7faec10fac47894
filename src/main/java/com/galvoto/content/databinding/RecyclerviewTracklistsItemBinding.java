/*
 * Binds the recyclerview_tracklists_item layout to typed fields. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by id and either
 * returns a populated instance or throws. That makes bind the one place where the layout's shape
 * is checked. The root also fills tracklistViewContainer, so two fields refer to the same
 * ConstraintLayout.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.tracklist.TrackListView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTracklistsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final GalvoToCheckBox trackListCheckBox;

  @NonNull
  public final TrackListView trackListView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tracklistViewContainer;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private RecyclerviewTracklistsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView,
      @NonNull GalvoToCheckBox trackListCheckBox, @NonNull TrackListView trackListView,
      @NonNull ConstraintLayout tracklistViewContainer) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trackListCheckBox = trackListCheckBox;
    this.trackListView = trackListView;
    this.tracklistViewContainer = tracklistViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTracklistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTracklistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_tracklists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTracklistsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.trackListCheckBox;
      GalvoToCheckBox trackListCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackListCheckBox == null) {
        break missingId;
      }

      id = R.id.trackListView;
      TrackListView trackListView = ViewBindings.findChildViewById(rootView, id);
      if (trackListView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // and only after all four lookups have succeeded.
      ConstraintLayout tracklistViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewTracklistsItemBinding((ConstraintLayout) rootView, subtitleTextView,
          titleTextView, trackListCheckBox, trackListView, tracklistViewContainer);
    }
    // Reached only by a break, so id holds the first lookup that came back null. If titleTextView
    // and trackListView are both missing, the message names titleTextView, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
