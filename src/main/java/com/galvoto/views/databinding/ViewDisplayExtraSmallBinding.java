/*
 * Wraps the extra small display layout: an image view, a title and a subtitle text view, plus the
 * root itself under a second name. inflate produces the view tree and hands it to bind, which
 * resolves the image, subtitle and title in that order and throws naming the first absent one;
 * only when all three resolve is the binding built.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewDisplayExtraSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView displayListExtraSmallImageView;

  @NonNull
  public final GalvoToTextView displayListExtraSmallSubtitleTextView;

  @NonNull
  public final GalvoToTextView displayListExtraSmallTitleTextView;

  /**
   * Refers to the same ConstraintLayout as getRoot(), not a separate child, because bind fills it
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout displayListSimpleSmallContainer;

  private ViewDisplayExtraSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView displayListExtraSmallImageView,
      @NonNull GalvoToTextView displayListExtraSmallSubtitleTextView,
      @NonNull GalvoToTextView displayListExtraSmallTitleTextView,
      @NonNull ConstraintLayout displayListSimpleSmallContainer) {
    this.rootView = rootView;
    this.displayListExtraSmallImageView = displayListExtraSmallImageView;
    this.displayListExtraSmallSubtitleTextView = displayListExtraSmallSubtitleTextView;
    this.displayListExtraSmallTitleTextView = displayListExtraSmallTitleTextView;
    this.displayListSimpleSmallContainer = displayListSimpleSmallContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayExtraSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without parent layout parameters and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplayExtraSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_display_extra_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplayExtraSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.displayListExtraSmallImageView;
      AvatarImageView displayListExtraSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayListExtraSmallImageView == null) {
        break missingId;
      }

      id = R.id.displayListExtraSmallSubtitleTextView;
      GalvoToTextView displayListExtraSmallSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayListExtraSmallSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.displayListExtraSmallTitleTextView;
      GalvoToTextView displayListExtraSmallTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayListExtraSmallTitleTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than looked up and cannot
      // trigger the missing-view error; a root of another type throws ClassCastException.
      ConstraintLayout displayListSimpleSmallContainer = (ConstraintLayout) rootView;

      return new ViewDisplayExtraSmallBinding((ConstraintLayout) rootView,
          displayListExtraSmallImageView, displayListExtraSmallSubtitleTextView,
          displayListExtraSmallTitleTextView, displayListSimpleSmallContainer);
    }
    // For example, if the image view resolves but the subtitle does not, id is still the
    // subtitle's id and the message shows its full resource name; the title is then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
