/*
 * Binds the track content ID row layout to typed view references, so a row can be filled without
 * repeated lookups. Both inflate overloads create the layout and pass it to bind. bind resolves
 * the required children in a fixed order and throws on the first one that is missing. The root
 * doubles as trackContentIdContainer, and the layout holds a RecyclerView of its own.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackContentIdBinding implements ViewBinding {
  /**
   * Same instance as trackContentIdContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView trackContentIdBadgeTextView;

  @NonNull
  public final ConstraintLayout trackContentIdContainer;

  @NonNull
  public final GalvoToTextView trackContentIdDescriptionTextView;

  @NonNull
  public final AvatarImageView trackContentIdImageView;

  @NonNull
  public final GalvoToImageButton trackContentIdMoreOptionTextView;

  /**
   * A RecyclerView nested inside this layout; nothing here sets its adapter or layout manager, so
   * the code using the binding must configure it.
   */
  @NonNull
  public final RecyclerView trackContentIdStoresRecyclesView;

  @NonNull
  public final GalvoToTextView trackContentIdTitleTextView;

  private RecyclerviewTrackContentIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView trackContentIdBadgeTextView,
      @NonNull ConstraintLayout trackContentIdContainer,
      @NonNull GalvoToTextView trackContentIdDescriptionTextView,
      @NonNull AvatarImageView trackContentIdImageView,
      @NonNull GalvoToImageButton trackContentIdMoreOptionTextView,
      @NonNull RecyclerView trackContentIdStoresRecyclesView,
      @NonNull GalvoToTextView trackContentIdTitleTextView) {
    this.rootView = rootView;
    this.trackContentIdBadgeTextView = trackContentIdBadgeTextView;
    this.trackContentIdContainer = trackContentIdContainer;
    this.trackContentIdDescriptionTextView = trackContentIdDescriptionTextView;
    this.trackContentIdImageView = trackContentIdImageView;
    this.trackContentIdMoreOptionTextView = trackContentIdMoreOptionTextView;
    this.trackContentIdStoresRecyclesView = trackContentIdStoresRecyclesView;
    this.trackContentIdTitleTextView = trackContentIdTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackContentIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackContentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.recyclerview_track_content_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackContentIdBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its check, so a break names the first missing view. If the
    // badge and description are found but the image is not, the block exits at the image check,
    // the remaining lookups are skipped, and the message names trackContentIdImageView.
    missingId: {
      id = R.id.trackContentIdBadgeTextView;
      BadgeTextView trackContentIdBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdBadgeTextView == null) {
        break missingId;
      }

      // This cast comes after the badge lookup, so a missing badge is reported before a wrong root
      // type can raise ClassCastException.
      ConstraintLayout trackContentIdContainer = (ConstraintLayout) rootView;

      id = R.id.trackContentIdDescriptionTextView;
      GalvoToTextView trackContentIdDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.trackContentIdImageView;
      AvatarImageView trackContentIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdImageView == null) {
        break missingId;
      }

      id = R.id.trackContentIdMoreOptionTextView;
      GalvoToImageButton trackContentIdMoreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdMoreOptionTextView == null) {
        break missingId;
      }

      id = R.id.trackContentIdStoresRecyclesView;
      RecyclerView trackContentIdStoresRecyclesView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStoresRecyclesView == null) {
        break missingId;
      }

      id = R.id.trackContentIdTitleTextView;
      GalvoToTextView trackContentIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTrackContentIdBinding((ConstraintLayout) rootView, trackContentIdBadgeTextView,
          trackContentIdContainer, trackContentIdDescriptionTextView, trackContentIdImageView,
          trackContentIdMoreOptionTextView, trackContentIdStoresRecyclesView, trackContentIdTitleTextView);
    }
    // Reached only through break, since the success path returns inside the block; getResourceName
    // turns the numeric ID into a readable name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
