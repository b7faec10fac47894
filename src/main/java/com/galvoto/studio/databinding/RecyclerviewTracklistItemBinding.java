/*
 * Binds the recyclerview_tracklist_item layout to typed fields for its root and four children: a
 * more-options button, an order-options image, a track info view and a track number text. inflate
 * builds the views from the layout, then bind finds each child by id and throws if one is absent.
 * container and the private root refer to the same ConstraintLayout.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTracklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  @NonNull
  public final GalvoToImageView orderOptionsButton;

  @NonNull
  public final TrackInfoView trackInfoView;

  @NonNull
  public final GalvoToTextView trackNumberTextView;

  private RecyclerviewTracklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageButton moreOptionsButton,
      @NonNull GalvoToImageView orderOptionsButton, @NonNull TrackInfoView trackInfoView,
      @NonNull GalvoToTextView trackNumberTextView) {
    this.rootView = rootView;
    this.container = container;
    this.moreOptionsButton = moreOptionsButton;
    this.orderOptionsButton = orderOptionsButton;
    this.trackInfoView = trackInfoView;
    this.trackNumberTextView = trackNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTracklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTracklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the inflated layout rather than at parent; addView
    // then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_tracklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTracklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as container; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreOptionsButton;
      // Children are looked up in this fixed order, and the first one missing ends the search.
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.orderOptionsButton;
      // If both this view and trackNumberTextView are missing, only this id is reported, because
      // the break comes first.
      GalvoToImageView orderOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderOptionsButton == null) {
        break missingId;
      }

      id = R.id.trackInfoView;
      TrackInfoView trackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoView == null) {
        break missingId;
      }

      id = R.id.trackNumberTextView;
      // Assigning to GalvoToTextView casts the found view, so a different view class under this id
      // throws ClassCastException.
      GalvoToTextView trackNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberTextView == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new RecyclerviewTracklistItemBinding((ConstraintLayout) rootView, container,
          moreOptionsButton, orderOptionsButton, trackInfoView, trackNumberTextView);
    }
    // getResourceName expands id into "package:id/name" for the message, e.g. ending
    // ":id/trackNumberTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
