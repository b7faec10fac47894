/*
 * Binds the recyclerview_video_item_display layout to typed fields. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up the more-options button and the info view
 * by id. No field repeats the root; the root is reachable only through getRoot.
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
import com.galvoto.content.videos.views.VideoInfoView;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewVideoItemDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton videoMoreOptionButton;

  @NonNull
  public final VideoInfoView videoRemoveInfoView;

  private RecyclerviewVideoItemDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton videoMoreOptionButton,
      @NonNull VideoInfoView videoRemoveInfoView) {
    this.rootView = rootView;
    this.videoMoreOptionButton = videoMoreOptionButton;
    this.videoRemoveInfoView = videoRemoveInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params, even though
    // it never attaches the root.
    View root = inflater.inflate(R.layout.recyclerview_video_item_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoItemDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if both views are missing the message names
    // videoMoreOptionButton.
    missingId: {
      id = R.id.videoMoreOptionButton;
      GalvoToImageButton videoMoreOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreOptionButton == null) {
        break missingId;
      }

      id = R.id.videoRemoveInfoView;
      VideoInfoView videoRemoveInfoView = ViewBindings.findChildViewById(rootView, id);
      if (videoRemoveInfoView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type would raise ClassCastException.
      return new RecyclerviewVideoItemDisplayBinding((ConstraintLayout) rootView,
          videoMoreOptionButton, videoRemoveInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
