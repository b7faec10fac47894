/*
 * Binds the recyclerview_video_picker layout, whose ConstraintLayout root serves as the picker
 * container, to typed fields. inflate passes the inflated root to bind, which requires one child,
 * the video info view, and returns the binding or throws.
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

public final class RecyclerviewVideoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root returned by getRoot; it comes from the cast in bind rather
   * than from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout videoPickerContainer;

  @NonNull
  public final VideoInfoView videoPickerInfoView;

  private RecyclerviewVideoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoPickerContainer,
      @NonNull VideoInfoView videoPickerInfoView) {
    this.rootView = rootView;
    this.videoPickerContainer = videoPickerContainer;
    this.videoPickerInfoView = videoPickerInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_video_picker, parent, false);
    // If attachToParent is true and the parent is null, this call fails, so callers that attach
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException before the info
      // view is checked.
      ConstraintLayout videoPickerContainer = (ConstraintLayout) rootView;

      id = R.id.videoPickerInfoView;
      VideoInfoView videoPickerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (videoPickerInfoView == null) {
        break missingId;
      }

      return new RecyclerviewVideoPickerBinding((ConstraintLayout) rootView,
          videoPickerContainer, videoPickerInfoView);
    }
    // Only the videoPickerInfoView lookup can break to here, so its id is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
