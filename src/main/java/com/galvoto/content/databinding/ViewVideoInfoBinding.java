/*
 * Binds the image, title and subtitle views of the view_video_info layout, whose root is a
 * ConstraintLayout. The inflate overloads pass the inflated root to bind, which finds all three
 * children by ID before the private constructor runs. If one is absent, bind throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.videos.views.VideoImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewVideoInfoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  public final VideoImageView videoInfoImageView;

  public final GalvoToTextView videoInfoSubtitleTextView;

  public final GalvoToTextView videoInfoTitleTextView;

  private ViewVideoInfoBinding(ConstraintLayout rootView, VideoImageView videoInfoImageView,
      GalvoToTextView videoInfoSubtitleTextView, GalvoToTextView videoInfoTitleTextView) {
    this.rootView = rootView;
    this.videoInfoImageView = videoInfoImageView;
    this.videoInfoSubtitleTextView = videoInfoSubtitleTextView;
    this.videoInfoTitleTextView = videoInfoTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params, since no parent is given.
   */
  public static ViewVideoInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; addView attaches it afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.view_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoInfoBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order is image, subtitle, title; with both subtitle and title missing, only the
      // subtitle's ID is reported.
      id = R.id.videoInfoImageView;
      VideoImageView videoInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoImageView == null) {
        break missingId;
      }

      id = R.id.videoInfoSubtitleTextView;
      GalvoToTextView videoInfoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.videoInfoTitleTextView;
      GalvoToTextView videoInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if bind was given a root of another class.
      return new ViewVideoInfoBinding((ConstraintLayout) rootView, videoInfoImageView,
          videoInfoSubtitleTextView, videoInfoTitleTextView);
    }
    // id is the ID whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
