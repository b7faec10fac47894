/*
 * Wraps the cover upload layout and exposes its root and three child views as final fields. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and throws on
 * the first one absent, so a returned binding never holds a null view.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;

public final class ViewCoverUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverUploadForegroundView;

  @NonNull
  public final AvatarImageView coverUploadImageView;

  @NonNull
  public final ProgressBar coverUploadProgressBar;

  private ViewCoverUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverUploadForegroundView, @NonNull AvatarImageView coverUploadImageView,
      @NonNull ProgressBar coverUploadProgressBar) {
    this.rootView = rootView;
    this.coverUploadForegroundView = coverUploadForegroundView;
    this.coverUploadImageView = coverUploadImageView;
    this.coverUploadProgressBar = coverUploadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cover_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coverUploadForegroundView;
      View coverUploadForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadForegroundView == null) {
        break missingId;
      }

      id = R.id.coverUploadImageView;
      AvatarImageView coverUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadImageView == null) {
        break missingId;
      }

      id = R.id.coverUploadProgressBar;
      ProgressBar coverUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewCoverUploadBinding((ConstraintLayout) rootView, coverUploadForegroundView,
          coverUploadImageView, coverUploadProgressBar);
    }
    // id still holds the last id tried, so if the foreground and image views resolve but the
    // progress bar does not, the message carries the progress bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
