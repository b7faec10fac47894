/*
 * Binds the recyclerview_rm_track_selection layout to an avatar image view, a title and a subtitle
 * text view under a ConstraintLayout root. The root is exposed twice, through getRoot and the
 * rmTrackHolderContainer field, since the container is the root itself rather than a child.
 * inflate produces the root and hands it to bind, which verifies the three children and throws
 * with the first missing ID's name.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRmTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout rmTrackHolderContainer;

  @NonNull
  public final AvatarImageView rmTrackHolderImageView;

  @NonNull
  public final GalvoToTextView rmTrackHolderSubtitle;

  @NonNull
  public final GalvoToTextView rmTrackHolderTitle;

  private RecyclerviewRmTrackSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rmTrackHolderContainer,
      @NonNull AvatarImageView rmTrackHolderImageView,
      @NonNull GalvoToTextView rmTrackHolderSubtitle,
      @NonNull GalvoToTextView rmTrackHolderTitle) {
    this.rootView = rootView;
    this.rmTrackHolderContainer = rmTrackHolderContainer;
    this.rmTrackHolderImageView = rmTrackHolderImageView;
    this.rmTrackHolderSubtitle = rmTrackHolderSubtitle;
    this.rmTrackHolderTitle = rmTrackHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRmTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRmTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.recyclerview_rm_track_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRmTrackSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup and does not touch id. If the root is
      // another type, this cast throws ClassCastException before any ID check.
      ConstraintLayout rmTrackHolderContainer = (ConstraintLayout) rootView;

      id = R.id.rmTrackHolderImageView;
      AvatarImageView rmTrackHolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (rmTrackHolderImageView == null) {
        break missingId;
      }

      id = R.id.rmTrackHolderSubtitle;
      GalvoToTextView rmTrackHolderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rmTrackHolderSubtitle == null) {
        break missingId;
      }

      id = R.id.rmTrackHolderTitle;
      GalvoToTextView rmTrackHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rmTrackHolderTitle == null) {
        break missingId;
      }

      // The root appears as both the first and second argument, so getRoot() and
      // rmTrackHolderContainer refer to one view.
      return new RecyclerviewRmTrackSelectionBinding((ConstraintLayout) rootView,
          rmTrackHolderContainer, rmTrackHolderImageView, rmTrackHolderSubtitle, rmTrackHolderTitle);
    }
    // Example: the root has the image view and the title but no subtitle. When the break fires, id
    // is R.id.rmTrackHolderSubtitle, so the message names rmTrackHolderSubtitle even though the
    // title lookup after it would succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
