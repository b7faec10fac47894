/*
 * Binds the header layout of the video options sheet, which holds a VideoInfoOldView and a
 * background view inside a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * finds the two children by id and then casts the root. If either id is missing, bind throws a
 * NullPointerException with that id's name.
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

public final class RecyclerviewVideoOptionsSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoInfoOldView videoInfoOldView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View videoOptionsBackgroundView;

  private RecyclerviewVideoOptionsSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoInfoOldView videoInfoOldView, @NonNull View videoOptionsBackgroundView) {
    this.rootView = rootView;
    this.videoInfoOldView = videoInfoOldView;
    this.videoOptionsBackgroundView = videoOptionsBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the header root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false; attachment, if requested, happens
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_video_options_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoOptionsSheetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The info view is checked before the background view, so if both are missing, the message
    // names the info view.
    missingId: {
      id = R.id.videoInfoOldView;
      VideoInfoOldView videoInfoOldView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoOldView == null) {
        break missingId;
      }

      id = R.id.videoOptionsBackgroundView;
      View videoOptionsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (videoOptionsBackgroundView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only for layouts that already have both ids.
      return new RecyclerviewVideoOptionsSheetHeaderBinding((ConstraintLayout) rootView,
          videoInfoOldView, videoOptionsBackgroundView);
    }
    // id still holds the failed lookup, and getResourceName converts it into a readable
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
