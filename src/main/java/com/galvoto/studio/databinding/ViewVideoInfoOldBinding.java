/*
 * View binding for the view_video_info_old layout. `inflate` builds the layout and may attach it
 * to a parent. `bind` then looks up the four child views by id and hands them to the private
 * constructor. A lookup that finds nothing throws a `NullPointerException` naming the first
 * missing id. The root view must be a `ConstraintLayout`.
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

import com.galvoto.content.videos.views.VideoImageView;
import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Binds the legacy video info view: video image, title, subtitle and featured image.
 */
public final class ViewVideoInfoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoImageView videoInfoImageView;

  @NonNull
  public final GalvoToTextView videoInfoTitleTextView;

  @NonNull
  public final GalvoToTextView videoInfoSubtitleTextView;

  @NonNull
  public final GalvoToImageView videoInfoFeaturedImageView;

  /**
   * Private, so instances come only from `bind`, after every view has been found.
   */
  private ViewVideoInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoImageView videoInfoImageView, @NonNull GalvoToTextView videoInfoTitleTextView,
      @NonNull GalvoToTextView videoInfoSubtitleTextView,
      @NonNull GalvoToImageView videoInfoFeaturedImageView) {
    this.rootView = rootView;
    this.videoInfoImageView = videoInfoImageView;
    this.videoInfoTitleTextView = videoInfoTitleTextView;
    this.videoInfoSubtitleTextView = videoInfoSubtitleTextView;
    this.videoInfoFeaturedImageView = videoInfoFeaturedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand keeps `root` as the layout's own root, which is
    // what `bind` expects. Passing true for `attachToParent` with a null parent fails at
    // `addView`.
    View root = inflater.inflate(R.layout.view_video_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoInfoOldBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a `break` it names the view that was not found.
    int id;
    // Any `break` out of this labelled block skips the return below and falls through to the
    // throw.
    missingId: {
      id = R.id.videoInfoImageView;
      // Searches the children of `rootView` for the id.
      VideoImageView videoInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoImageView == null) {
        break missingId;
      }

      id = R.id.videoInfoTitleTextView;
      GalvoToTextView videoInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.videoInfoSubtitleTextView;
      GalvoToTextView videoInfoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.videoInfoFeaturedImageView;
      GalvoToImageView videoInfoFeaturedImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoFeaturedImageView == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the root is not a `ConstraintLayout`.
      return new ViewVideoInfoOldBinding((ConstraintLayout) rootView, videoInfoImageView,
          videoInfoTitleTextView, videoInfoSubtitleTextView, videoInfoFeaturedImageView);
    }
    // `getResourceName` gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
