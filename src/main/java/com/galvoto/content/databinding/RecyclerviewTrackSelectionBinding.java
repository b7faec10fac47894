/*
 * Links the recyclerview_track_selection layout to a check box and a TrackInfoView. inflate builds
 * the tree and hands its root to bind, which finds both children by id, check box first. bind
 * throws on the first one missing, so a returned binding has both set. The root ConstraintLayout
 * is exposed both by getRoot and as trackSelectionContainer.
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
import com.galvoto.content.tracks.views.TrackInfoView;
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox trackSelectionCheckBox;

  /**
   * The same object as rootView, since bind stores the cast root in both.
   */
  @NonNull
  public final ConstraintLayout trackSelectionContainer;

  @NonNull
  public final TrackInfoView trackSelectionTrackInfoView;

  /**
   * Private, so bind is the only route to an instance.
   */
  private RecyclerviewTrackSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox trackSelectionCheckBox,
      @NonNull ConstraintLayout trackSelectionContainer,
      @NonNull TrackInfoView trackSelectionTrackInfoView) {
    this.rootView = rootView;
    this.trackSelectionCheckBox = trackSelectionCheckBox;
    this.trackSelectionContainer = trackSelectionContainer;
    this.trackSelectionTrackInfoView = trackSelectionTrackInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recyclerview_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trackSelectionCheckBox;
      GalvoToCheckBox trackSelectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionCheckBox == null) {
        break missingId;
      }

      // The container is the root itself, so this is a cast, not a lookup; a root of another class
      // throws ClassCastException.
      ConstraintLayout trackSelectionContainer = (ConstraintLayout) rootView;

      id = R.id.trackSelectionTrackInfoView;
      TrackInfoView trackSelectionTrackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionTrackInfoView == null) {
        break missingId;
      }

      return new RecyclerviewTrackSelectionBinding((ConstraintLayout) rootView,
          trackSelectionCheckBox, trackSelectionContainer, trackSelectionTrackInfoView);
    }
    // id is whichever child was tried last. If the check box exists but the info view does not,
    // the message names trackSelectionTrackInfoView; if the check box is absent, the info view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
