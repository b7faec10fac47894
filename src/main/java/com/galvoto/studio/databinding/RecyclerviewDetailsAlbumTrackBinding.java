/*
 * Binds a single album-track row from recyclerview_details_album_track, which holds only the track
 * title text view. The inflate overloads create the view and pass it to bind, which finds that one
 * child and wraps it with the root.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDetailsAlbumTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView trackTitleTextView;

  private RecyclerviewDetailsAlbumTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView trackTitleTextView) {
    this.rootView = rootView;
    this.trackTitleTextView = trackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsAlbumTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsAlbumTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.recyclerview_details_album_track, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsAlbumTrackBinding bind(@NonNull View rootView) {
    // With a single child to find, there is no labelled block: the one failure case is handled
    // inline.
    int id = R.id.trackTitleTextView;
    GalvoToTextView trackTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (trackTitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the title view is found; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new RecyclerviewDetailsAlbumTrackBinding((ConstraintLayout) rootView, trackTitleTextView);
  }
}
