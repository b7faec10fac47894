/*
 * Holds the title and subtitle text views and the more-options and reorder image buttons of one
 * track list row. An inflate overload builds the views from the layout resource and hands the root
 * to bind. bind looks the four ids up in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. getRoot returns the root
 * ConstraintLayout.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDistributionTrackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView distributionTrackSubtitle;

  @NonNull
  public final GalvoToTextView distributionTrackTitle;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  @NonNull
  public final GalvoToImageButton reorderButton;

  /**
   * Private, so callers obtain an instance only through bind or inflate.
   */
  private RecyclerviewDistributionTrackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView distributionTrackSubtitle,
      @NonNull GalvoToTextView distributionTrackTitle,
      @NonNull GalvoToImageButton moreOptionsButton,
      @NonNull GalvoToImageButton reorderButton) {
    this.rootView = rootView;
    this.distributionTrackSubtitle = distributionTrackSubtitle;
    this.distributionTrackTitle = distributionTrackTitle;
    this.moreOptionsButton = moreOptionsButton;
    this.reorderButton = reorderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionTrackListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionTrackListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; when attachToParent is true it must be non-null,
    // since it is then used to add the root.
    View root = inflater.inflate(R.layout.recyclerview_distribution_track_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionTrackListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if both text views are found but moreOptionsButton is missing, id is
      // R.id.moreOptionsButton at the break and reorderButton is never searched.
      id = R.id.distributionTrackSubtitle;
      GalvoToTextView distributionTrackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (distributionTrackSubtitle == null) {
        break missingId;
      }

      id = R.id.distributionTrackTitle;
      GalvoToTextView distributionTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (distributionTrackTitle == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      GalvoToImageButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout.
      return new RecyclerviewDistributionTrackListItemBinding((ConstraintLayout) rootView,
          distributionTrackSubtitle, distributionTrackTitle, moreOptionsButton, reorderButton);
    }
    // Converts the numeric id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
