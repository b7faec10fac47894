/*
 * Binds the view_track_info_old layout: a ConstraintLayout root with a featured image, a track
 * image, status text of track-specific view types, and a title text view. inflate creates the tree
 * and hands the root to bind, which finds all four children by id in field order. The binding is
 * built only when every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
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
import com.galvoto.studio.tracks.views.TrackStateImageView;
import com.galvoto.studio.tracks.views.TrackStateTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewTrackInfoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView featuredImageView;

  /**
   * Declared as TrackStateImageView, so the view under trackImageView in the layout must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final TrackStateImageView trackImageView;

  @NonNull
  public final TrackStateTextView trackStatusTextView;

  @NonNull
  public final GalvoToTextView trackTitleTextView;

  private ViewTrackInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView featuredImageView, @NonNull TrackStateImageView trackImageView,
      @NonNull TrackStateTextView trackStatusTextView,
      @NonNull GalvoToTextView trackTitleTextView) {
    this.rootView = rootView;
    this.featuredImageView = featuredImageView;
    this.trackImageView = trackImageView;
    this.trackStatusTextView = trackStatusTextView;
    this.trackTitleTextView = trackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind. Attaching is done next, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_track_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackInfoOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.featuredImageView;
      GalvoToImageView featuredImageView = ViewBindings.findChildViewById(rootView, id);
      if (featuredImageView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      TrackStateImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      id = R.id.trackStatusTextView;
      TrackStateTextView trackStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackStatusTextView == null) {
        break missingId;
      }

      id = R.id.trackTitleTextView;
      GalvoToTextView trackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewTrackInfoOldBinding((ConstraintLayout) rootView, featuredImageView, trackImageView,
          trackStatusTextView, trackTitleTextView);
    }
    // For example, with featuredImageView present and trackImageView missing, id holds
    // R.id.trackImageView, and the status and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
