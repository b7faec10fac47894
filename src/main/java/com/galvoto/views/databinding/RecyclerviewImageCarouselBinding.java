/*
 * Holds typed references to the image carousel item layout: a ConstraintLayout root with an image
 * view, a title and a subtitle. inflate builds the tree from R.layout.recyclerview_image_carousel
 * and passes it to bind. bind resolves the three child IDs in the order image, subtitle, title,
 * and throws for the first one absent. The root doubles as imageCarouselContainer, so that field
 * and getRoot return the same object.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewImageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageCarouselContainer;

  @NonNull
  public final GalvoToImageView imageCarouselImageView;

  @NonNull
  public final GalvoToTextView imageCarouselSubTitleTextView;

  @NonNull
  public final GalvoToTextView imageCarouselTitleTextView;

  private RecyclerviewImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageCarouselContainer,
      @NonNull GalvoToImageView imageCarouselImageView,
      @NonNull GalvoToTextView imageCarouselSubTitleTextView,
      @NonNull GalvoToTextView imageCarouselTitleTextView) {
    this.rootView = rootView;
    this.imageCarouselContainer = imageCarouselContainer;
    this.imageCarouselImageView = imageCarouselImageView;
    this.imageCarouselSubTitleTextView = imageCarouselSubTitleTextView;
    this.imageCarouselTitleTextView = imageCarouselTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewImageCarouselBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      // Unlike the children, the container is not looked up. The root is cast before any check, so
      // a root that isn't a ConstraintLayout throws ClassCastException even when a child is also
      // missing.
      ConstraintLayout imageCarouselContainer = (ConstraintLayout) rootView;

      // Lookup order sets which ID the error names: with both title and subtitle absent, the break
      // happens at the subtitle and the message ends in id/imageCarouselSubTitleTextView.
      id = R.id.imageCarouselImageView;
      GalvoToImageView imageCarouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselImageView == null) {
        break missingId;
      }

      id = R.id.imageCarouselSubTitleTextView;
      GalvoToTextView imageCarouselSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageCarouselTitleTextView;
      GalvoToTextView imageCarouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewImageCarouselBinding((ConstraintLayout) rootView,
          imageCarouselContainer, imageCarouselImageView, imageCarouselSubTitleTextView,
          imageCarouselTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
