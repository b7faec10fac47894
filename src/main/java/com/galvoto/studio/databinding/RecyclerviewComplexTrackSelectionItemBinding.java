/*
 * Binds a track-selection list item made of a track image, title and subtitle text and an action
 * button, from the recyclerview_complex_track_selection_item layout. Inflation goes through bind,
 * which resolves the four children by id in field order and throws on the first one missing.
 * Unlike the bindings that expose their container, this one exposes the root only through getRoot.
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

import com.galvoto.content.tracks.views.TrackStateImageView;
import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewComplexTrackSelectionItemBinding implements ViewBinding {
  /**
   * The only reference to the root view; no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton actionButton;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final TrackStateImageView trackImageView;

  private RecyclerviewComplexTrackSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton actionButton, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView, @NonNull TrackStateImageView trackImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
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
  public static RecyclerviewComplexTrackSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewComplexTrackSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.recyclerview_complex_track_selection_item, parent, false);
    // Requires a non-null parent; the view is added to it only after inflation, before the
    // children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewComplexTrackSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id as the first child whose lookup returned null. For
    // example, if only subtitleTextView is missing, actionButton is found first, then the break
    // happens with id equal to R.id.subtitleTextView.
    missingId: {
      id = R.id.actionButton;
      GalvoToImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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
      TrackStateImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child has been found.
      return new RecyclerviewComplexTrackSelectionItemBinding((ConstraintLayout) rootView,
          actionButton, subtitleTextView, titleTextView, trackImageView);
    }
    // The resource name makes the NullPointerException message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
