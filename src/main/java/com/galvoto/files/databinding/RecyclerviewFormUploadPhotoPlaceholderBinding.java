/*
 * Binds the photo upload placeholder row layout, giving typed access to its cancel and upload
 * buttons, a foreground view, a progress bar and three text views, with the root ConstraintLayout
 * doubling as the container field. inflate creates the view tree for
 * R.layout.recyclerview_form_upload_photo_placeholder and passes its root to bind, which resolves
 * the children by id in a fixed order. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource id, so no partly filled binding is returned.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormUploadPhotoPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as fileFormUploadPhotoContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton fileFormCancelUploadPhotoButton;

  @NonNull
  public final GalvoToButton fileFormUploadPhotoButton;

  @NonNull
  public final ConstraintLayout fileFormUploadPhotoContainer;

  @NonNull
  public final View fileFormUploadPhotoForeground;

  /**
   * A platform ProgressBar, unlike the other children, which use project component types.
   */
  @NonNull
  public final ProgressBar fileFormUploadPhotoProgressBar;

  @NonNull
  public final GalvoToTextView fileFormUploadPhotoProgressTextView;

  @NonNull
  public final GalvoToTextView fileFormUploadPhotoSubtitleTextView;

  @NonNull
  public final GalvoToTextView fileFormUploadPhotoTitleTextView;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private RecyclerviewFormUploadPhotoPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton fileFormCancelUploadPhotoButton,
      @NonNull GalvoToButton fileFormUploadPhotoButton,
      @NonNull ConstraintLayout fileFormUploadPhotoContainer,
      @NonNull View fileFormUploadPhotoForeground,
      @NonNull ProgressBar fileFormUploadPhotoProgressBar,
      @NonNull GalvoToTextView fileFormUploadPhotoProgressTextView,
      @NonNull GalvoToTextView fileFormUploadPhotoSubtitleTextView,
      @NonNull GalvoToTextView fileFormUploadPhotoTitleTextView) {
    this.rootView = rootView;
    this.fileFormCancelUploadPhotoButton = fileFormCancelUploadPhotoButton;
    this.fileFormUploadPhotoButton = fileFormUploadPhotoButton;
    this.fileFormUploadPhotoContainer = fileFormUploadPhotoContainer;
    this.fileFormUploadPhotoForeground = fileFormUploadPhotoForeground;
    this.fileFormUploadPhotoProgressBar = fileFormUploadPhotoProgressBar;
    this.fileFormUploadPhotoProgressTextView = fileFormUploadPhotoProgressTextView;
    this.fileFormUploadPhotoSubtitleTextView = fileFormUploadPhotoSubtitleTextView;
    this.fileFormUploadPhotoTitleTextView = fileFormUploadPhotoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormUploadPhotoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so the inflater does not turn the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormUploadPhotoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With a non-null parent, the root still receives layout
    // params from that parent, and the optional attach happens next.
    View root = inflater.inflate(R.layout.recyclerview_form_upload_photo_placeholder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormUploadPhotoPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup jumps past this block, with id holding the id that failed.
    missingId: {
      id = R.id.fileFormCancelUploadPhotoButton;
      GalvoToImageButton fileFormCancelUploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (fileFormCancelUploadPhotoButton == null) {
        break missingId;
      }

      id = R.id.fileFormUploadPhotoButton;
      GalvoToButton fileFormUploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoButton == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be the view reported as missing.
      ConstraintLayout fileFormUploadPhotoContainer = (ConstraintLayout) rootView;

      id = R.id.fileFormUploadPhotoForeground;
      View fileFormUploadPhotoForeground = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoForeground == null) {
        break missingId;
      }

      id = R.id.fileFormUploadPhotoProgressBar;
      // A view found under this id that is not a ProgressBar throws ClassCastException here
      // instead of being reported as a missing id.
      ProgressBar fileFormUploadPhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoProgressBar == null) {
        break missingId;
      }

      id = R.id.fileFormUploadPhotoProgressTextView;
      GalvoToTextView fileFormUploadPhotoProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoProgressTextView == null) {
        break missingId;
      }

      id = R.id.fileFormUploadPhotoSubtitleTextView;
      GalvoToTextView fileFormUploadPhotoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.fileFormUploadPhotoTitleTextView;
      GalvoToTextView fileFormUploadPhotoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileFormUploadPhotoTitleTextView == null) {
        break missingId;
      }

      // rootView and the container argument are the same object.
      return new RecyclerviewFormUploadPhotoPlaceholderBinding((ConstraintLayout) rootView,
          fileFormCancelUploadPhotoButton, fileFormUploadPhotoButton, fileFormUploadPhotoContainer,
          fileFormUploadPhotoForeground, fileFormUploadPhotoProgressBar,
          fileFormUploadPhotoProgressTextView, fileFormUploadPhotoSubtitleTextView,
          fileFormUploadPhotoTitleTextView);
    }
    // Example: if a layout lacks only fileFormUploadPhotoForeground, the two button lookups pass,
    // the third breaks, and the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
