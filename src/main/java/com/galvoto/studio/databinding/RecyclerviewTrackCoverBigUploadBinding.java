/*
 * Binds the recyclerview_track_cover_big_upload layout to typed fields for its root, a description
 * text view and a cover upload view. Callers inflate it through inflate, or wrap an existing view
 * with bind. Either way, a binding exists only once both children have been found under the root.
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
import com.galvoto.views.components.CoverUploadView;
import com.galvoto.views.components.ImageSettingsTextView;

public final class RecyclerviewTrackCoverBigUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageSettingsTextView descriptionTextView;

  @NonNull
  public final CoverUploadView trackCoverImageButton;

  private RecyclerviewTrackCoverBigUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageSettingsTextView descriptionTextView,
      @NonNull CoverUploadView trackCoverImageButton) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.trackCoverImageButton = trackCoverImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackCoverBigUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackCoverBigUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root itself; attaching, when
    // requested, is done separately by addView on the given parent.
    View root = inflater.inflate(R.layout.recyclerview_track_cover_big_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackCoverBigUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      // A view found under this id must be an ImageSettingsTextView, or the assignment throws
      // ClassCastException.
      ImageSettingsTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.trackCoverImageButton;
      CoverUploadView trackCoverImageButton = ViewBindings.findChildViewById(rootView, id);
      if (trackCoverImageButton == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as container.
      return new RecyclerviewTrackCoverBigUploadBinding((ConstraintLayout) rootView, container,
          descriptionTextView, trackCoverImageButton);
    }
    // Turns the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
