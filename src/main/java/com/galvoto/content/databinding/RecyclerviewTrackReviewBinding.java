/*
 * Links the recyclerview_track_review layout to typed fields for two image buttons, a check box
 * and a TrackInfoView. inflate builds the tree and passes its root to bind, which finds those four
 * children by id in a fixed order and reports the first one missing as a NullPointerException. The
 * root ConstraintLayout is stored both as rootView and as trackReviewContainer, so both refer to
 * one object.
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
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewTrackReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its class with trackReviewMoreOptionsButton; only the id tells them apart.
   */
  @NonNull
  public final GalvoToImageButton trackReviewArrangeButton;

  @NonNull
  public final GalvoToCheckBox trackReviewCheckBox;

  @NonNull
  public final ConstraintLayout trackReviewContainer;

  @NonNull
  public final TrackInfoView trackReviewInfoView;

  @NonNull
  public final GalvoToImageButton trackReviewMoreOptionsButton;

  /**
   * Private, so bind alone creates instances, and it does so only after every required child has
   * been found.
   */
  private RecyclerviewTrackReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton trackReviewArrangeButton,
      @NonNull GalvoToCheckBox trackReviewCheckBox,
      @NonNull ConstraintLayout trackReviewContainer, @NonNull TrackInfoView trackReviewInfoView,
      @NonNull GalvoToImageButton trackReviewMoreOptionsButton) {
    this.rootView = rootView;
    this.trackReviewArrangeButton = trackReviewArrangeButton;
    this.trackReviewCheckBox = trackReviewCheckBox;
    this.trackReviewContainer = trackReviewContainer;
    this.trackReviewInfoView = trackReviewInfoView;
    this.trackReviewMoreOptionsButton = trackReviewMoreOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left without layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_track_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trackReviewArrangeButton;
      GalvoToImageButton trackReviewArrangeButton = ViewBindings.findChildViewById(rootView, id);
      if (trackReviewArrangeButton == null) {
        break missingId;
      }

      id = R.id.trackReviewCheckBox;
      GalvoToCheckBox trackReviewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackReviewCheckBox == null) {
        break missingId;
      }

      // The cast comes after two lookups. A root that is not a ConstraintLayout but lacks the
      // arrange button is therefore reported as a missing view, not as a ClassCastException.
      ConstraintLayout trackReviewContainer = (ConstraintLayout) rootView;

      id = R.id.trackReviewInfoView;
      TrackInfoView trackReviewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackReviewInfoView == null) {
        break missingId;
      }

      id = R.id.trackReviewMoreOptionsButton;
      GalvoToImageButton trackReviewMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (trackReviewMoreOptionsButton == null) {
        break missingId;
      }

      return new RecyclerviewTrackReviewBinding((ConstraintLayout) rootView,
          trackReviewArrangeButton, trackReviewCheckBox, trackReviewContainer, trackReviewInfoView,
          trackReviewMoreOptionsButton);
    }
    // id names the first absent child. For example, if the arrange button and check box exist but
    // the info view does not, the message carries trackReviewInfoView's resource name and the
    // options button is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
