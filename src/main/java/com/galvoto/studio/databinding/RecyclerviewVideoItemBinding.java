/*
 * Binds the video row layout: a VideoInfoOldView plus a more-options button and a sort button, all
 * inside a ConstraintLayout root that is also exposed as videoItemContainer. inflate creates the
 * tree and passes the root to bind. bind casts the root first and then finds the three children in
 * order. A missing child stops bind with a NullPointerException naming its id.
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
import com.galvoto.studio.videos.views.VideoInfoOldView;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from one cast of the bound root.
   */
  @NonNull
  public final ConstraintLayout videoItemContainer;

  @NonNull
  public final VideoInfoOldView videoItemInfoView;

  @NonNull
  public final GalvoToImageButton videoItemMoreOptionsButton;

  @NonNull
  public final GalvoToImageButton videoItemSortImageButton;

  private RecyclerviewVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoItemContainer, @NonNull VideoInfoOldView videoItemInfoView,
      @NonNull GalvoToImageButton videoItemMoreOptionsButton,
      @NonNull GalvoToImageButton videoItemSortImageButton) {
    this.rootView = rootView;
    this.videoItemContainer = videoItemContainer;
    this.videoItemInfoView = videoItemInfoView;
    this.videoItemMoreOptionsButton = videoItemMoreOptionsButton;
    this.videoItemSortImageButton = videoItemSortImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.recyclerview_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break exits this block it still names the view that
    // was not found.
    missingId: {
      // Unlike the other lookups, this cast comes first, so a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout videoItemContainer = (ConstraintLayout) rootView;

      id = R.id.videoItemInfoView;
      VideoInfoOldView videoItemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (videoItemInfoView == null) {
        break missingId;
      }

      id = R.id.videoItemMoreOptionsButton;
      GalvoToImageButton videoItemMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (videoItemMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.videoItemSortImageButton;
      GalvoToImageButton videoItemSortImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoItemSortImageButton == null) {
        break missingId;
      }

      return new RecyclerviewVideoItemBinding((ConstraintLayout) rootView, videoItemContainer,
          videoItemInfoView, videoItemMoreOptionsButton, videoItemSortImageButton);
    }
    // Builds the message from the resource name of the failed id; a NullPointerException is thrown
    // even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
