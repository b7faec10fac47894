/*
 * Links the recyclerview_track_tag layout to a close button, a divider and a value text view.
 * inflate builds the tree and passes its root to bind, which finds these three by id in a fixed
 * order and throws on the first one missing. A returned binding therefore has every field set. The
 * root ConstraintLayout is also stored as trackTagContainer, so that field and getRoot return the
 * same object.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton trackTagCloseButton;

  @NonNull
  public final ConstraintLayout trackTagContainer;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View trackTagDividerView;

  @NonNull
  public final GalvoToTextView trackTagValueTextView;

  /**
   * Private, so instances come only from bind, after each required child has been found.
   */
  private RecyclerviewTrackTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton trackTagCloseButton,
      @NonNull ConstraintLayout trackTagContainer, @NonNull View trackTagDividerView,
      @NonNull GalvoToTextView trackTagValueTextView) {
    this.rootView = rootView;
    this.trackTagCloseButton = trackTagCloseButton;
    this.trackTagContainer = trackTagContainer;
    this.trackTagDividerView = trackTagDividerView;
    this.trackTagValueTextView = trackTagValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_track_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trackTagCloseButton;
      GalvoToImageButton trackTagCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (trackTagCloseButton == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the close button was found.
      ConstraintLayout trackTagContainer = (ConstraintLayout) rootView;

      id = R.id.trackTagDividerView;
      View trackTagDividerView = ViewBindings.findChildViewById(rootView, id);
      if (trackTagDividerView == null) {
        break missingId;
      }

      id = R.id.trackTagValueTextView;
      GalvoToTextView trackTagValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackTagValueTextView == null) {
        break missingId;
      }

      return new RecyclerviewTrackTagBinding((ConstraintLayout) rootView, trackTagCloseButton,
          trackTagContainer, trackTagDividerView, trackTagValueTextView);
    }
    // id holds the first child that was not found. For example, if the close button and divider
    // exist but the value text view does not, the message names trackTagValueTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
