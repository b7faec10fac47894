/*
 * Gives typed access to the view_upload_file layout: file info text, file type image, a background
 * view, a progress bar and the root as a container. The inflate overloads create the tree and hand
 * it to bind. bind finds the four children in a fixed order and then casts the root. Every field
 * is therefore set once a binding is returned, or an exception is thrown that names the first
 * missing id.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView fileInfoTextView;

  @NonNull
  public final GalvoToImageView fileTypeImageView;

  @NonNull
  public final View fileUploadBackgroundView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout uploadFileViewContainer;

  private ViewUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView fileInfoTextView,
      @NonNull GalvoToImageView fileTypeImageView, @NonNull View fileUploadBackgroundView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout uploadFileViewContainer) {
    this.rootView = rootView;
    this.fileInfoTextView = fileInfoTextView;
    this.fileTypeImageView = fileTypeImageView;
    this.fileUploadBackgroundView = fileUploadBackgroundView;
    this.progressBar = progressBar;
    this.uploadFileViewContainer = uploadFileViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root instead of the parent, while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_upload_file, parent, false);
    if (attachToParent) {
      // Attaching after inflation requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fileInfoTextView;
      GalvoToTextView fileInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      GalvoToImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.fileUploadBackgroundView;
      // The background is typed as plain View, so only a missing id fails here, whatever the
      // view's class.
      View fileUploadBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadBackgroundView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar is the last lookup, so id is left set to R.id.progressBar whenever it alone is
      // missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs after the lookups. A root of the wrong type with a missing child therefore
      // reports the missing id first, and ClassCastException comes only when all four children
      // exist. The container and rootView are the same object.
      ConstraintLayout uploadFileViewContainer = (ConstraintLayout) rootView;

      return new ViewUploadFileBinding((ConstraintLayout) rootView, fileInfoTextView,
          fileTypeImageView, fileUploadBackgroundView, progressBar, uploadFileViewContainer);
    }
    // The message uses the full resource name of the first id not found, for example one ending in
    // id/fileTypeImageView when the info text was found but the type image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
