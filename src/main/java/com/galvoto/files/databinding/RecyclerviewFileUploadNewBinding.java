/*
 * Binds the new-upload tile layout, R.layout.recyclerview_file_upload_new, to typed references for
 * its image and title. inflate builds the tree and passes the root to bind, which checks both
 * children, casts the root, and throws naming the first child missing. The root is also kept as
 * newUploadItemViewContainer, so that field and getRoot() return the same object.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Instances exist only after both lookups succeed, so neither field is ever null.
 */
public final class RecyclerviewFileUploadNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView fileImageView;

  @NonNull
  public final ConstraintLayout newUploadItemViewContainer;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewFileUploadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView fileImageView,
      @NonNull ConstraintLayout newUploadItemViewContainer,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.newUploadItemViewContainer = newUploadItemViewContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFileUploadNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFileUploadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, while the parent still supplies layout
    // params. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.recyclerview_file_upload_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFileUploadNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fileImageView;
      GalvoToImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // The cast follows the image lookup. A wrong root type is reported as ClassCastException
      // only when the image exists, and as a missing view otherwise.
      ConstraintLayout newUploadItemViewContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFileUploadNewBinding((ConstraintLayout) rootView, fileImageView,
          newUploadItemViewContainer, titleTextView);
    }
    // id still holds the failed lookup, so a missing title yields a name ending in
    // id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
