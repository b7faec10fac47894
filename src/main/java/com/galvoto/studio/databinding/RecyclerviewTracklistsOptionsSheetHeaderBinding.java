/*
 * Binds the recyclerview_tracklists_options_sheet_header layout to typed fields for a background
 * view, two text views and a TrackListViewOld under a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind. bind checks the four children in order, throws if one is
 * absent, and casts the root last. The root has no public field and is reached only through
 * getRoot.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTracklistsOptionsSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final TrackListViewOld trackListView;

  private RecyclerviewTracklistsOptionsSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView, @NonNull TrackListViewOld trackListView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trackListView = trackListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTracklistsOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached instance, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTracklistsOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; with attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_tracklists_options_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTracklistsOptionsSheetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // Because the declared type is View, this lookup can only fail on absence, never on class.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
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

      id = R.id.trackListView;
      // The found view must be a TrackListViewOld, or the assignment throws ClassCastException.
      TrackListViewOld trackListView = ViewBindings.findChildViewById(rootView, id);
      if (trackListView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-ConstraintLayout root fails only once
      // every child was found.
      return new RecyclerviewTracklistsOptionsSheetHeaderBinding((ConstraintLayout) rootView,
          backgroundView, subtitleTextView, titleTextView, trackListView);
    }
    // Builds the message from whichever id failed first, in the order backgroundView,
    // subtitleTextView, titleTextView, trackListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
