/*
 * Binds the removable video row: an image button and a VideoInfoOldView inside a ConstraintLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind finds the
 * button, then the info view, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class RecyclerviewVideoRemoveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton videoRemoveItemImageButton;

  @NonNull
  public final VideoInfoOldView videoRemoveItemInfoView;

  private RecyclerviewVideoRemoveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton videoRemoveItemImageButton,
      @NonNull VideoInfoOldView videoRemoveItemInfoView) {
    this.rootView = rootView;
    this.videoRemoveItemImageButton = videoRemoveItemImageButton;
    this.videoRemoveItemInfoView = videoRemoveItemInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root stays detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; the root is added to parent below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_video_remove_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoRemoveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button first, then info view; the first null breaks out with id pointing at that
    // view.
    missingId: {
      id = R.id.videoRemoveItemImageButton;
      // A view with this id but not a GalvoToImageButton fails with ClassCastException on
      // assignment, not with the missing-id exception.
      GalvoToImageButton videoRemoveItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRemoveItemImageButton == null) {
        break missingId;
      }

      id = R.id.videoRemoveItemInfoView;
      VideoInfoOldView videoRemoveItemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (videoRemoveItemInfoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after both children were found.
      return new RecyclerviewVideoRemoveItemBinding((ConstraintLayout) rootView,
          videoRemoveItemImageButton, videoRemoveItemInfoView);
    }
    // Converts the failed id to its resource name so the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
