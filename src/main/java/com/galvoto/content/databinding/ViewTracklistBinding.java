/*
 * Binds the three image views of the view_tracklist layout, whose root is a ConstraintLayout, into
 * public fields. The inflate overloads inflate and optionally attach the layout, then call bind,
 * which requires all three children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewTracklistBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  public final GalvoToImageView leftTrackImage;

  public final GalvoToImageView middleTrackImage;

  public final GalvoToImageView rightTrackImage;

  /**
   * Called only by bind, once the left, middle and right images have all been found.
   */
  private ViewTracklistBinding(ConstraintLayout rootView, GalvoToImageView leftTrackImage,
      GalvoToImageView middleTrackImage, GalvoToImageView rightTrackImage) {
    this.rootView = rootView;
    this.leftTrackImage = leftTrackImage;
    this.middleTrackImage = middleTrackImage;
    this.rightTrackImage = rightTrackImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTracklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attaching is left to addView so that
   * bind receives the layout's root. attachToParent true with a null parent throws.
   */
  public static ViewTracklistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tracklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTracklistBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checked left, middle, right; when more than one is missing, the earliest in that order is
      // reported.
      id = R.id.leftTrackImage;
      GalvoToImageView leftTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (leftTrackImage == null) {
        break missingId;
      }

      id = R.id.middleTrackImage;
      GalvoToImageView middleTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (middleTrackImage == null) {
        break missingId;
      }

      id = R.id.rightTrackImage;
      GalvoToImageView rightTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (rightTrackImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // class fails here with ClassCastException.
      return new ViewTracklistBinding((ConstraintLayout) rootView, leftTrackImage, middleTrackImage,
          rightTrackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
