/*
 * Gives typed access to the view_tag layout: its root, an image button and a title text view.
 * inflate builds the tree and defers to bind. bind treats the root itself as the container and
 * then requires both children by id, throwing with the missing id's resource name if one is
 * absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final GalvoToImageButton tagImageButton;

  @NonNull
  public final GalvoToTextView tagTitleTextView;

  private ViewTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagContainer, @NonNull GalvoToImageButton tagImageButton,
      @NonNull GalvoToTextView tagTitleTextView) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagImageButton = tagImageButton;
    this.tagTitleTextView = tagTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // tagContainer is the root itself, so it holds the same object as rootView. Because this
      // cast runs before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout tagContainer = (ConstraintLayout) rootView;

      id = R.id.tagImageButton;
      GalvoToImageButton tagImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tagImageButton == null) {
        break missingId;
      }

      id = R.id.tagTitleTextView;
      GalvoToTextView tagTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTextView == null) {
        break missingId;
      }

      return new ViewTagBinding((ConstraintLayout) rootView, tagContainer, tagImageButton,
          tagTitleTextView);
    }
    // Here id is the last id tried. If the title view is missing, the message ends with
    // id/tagTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
