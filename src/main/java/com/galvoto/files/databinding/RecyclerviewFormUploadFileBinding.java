/*
 * Binds the upload-file row layout: nine child views looked up by id, plus the root
 * ConstraintLayout, each stored in a public final field. Callers either use an inflate overload,
 * which inflates R.layout.recyclerview_form_upload_file and calls bind, or call bind on a row view
 * they already hold. bind checks the children in a fixed order and throws on the first absent one,
 * so every field of a returned instance is non-null.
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
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.views.components.FileUploadView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormUploadFileBinding implements ViewBinding {
  /**
   * The same object as formUploadFileViewContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GalvoToTextView, like formUploadRetryButton, so only text-view members are reachable
   * without a cast.
   */
  @NonNull
  public final GalvoToTextView formAddUploadFileButton;

  @NonNull
  public final GalvoToImageButton formUploadChangeButton;

  @NonNull
  public final GalvoToTextView formUploadErrorMessageTextView;

  /**
   * Typed as a plain View, so only View members are available through this field.
   */
  @NonNull
  public final View formUploadFileBackgroundView;

  @NonNull
  public final PlayButton formUploadFilePlayButton;

  @NonNull
  public final GalvoToImageButton formUploadFileRemoveButton;

  @NonNull
  public final GalvoToTextView formUploadFileSubtitleTextView;

  @NonNull
  public final GalvoToTextView formUploadFileTitleTextView;

  @NonNull
  public final FileUploadView formUploadFileUploadView;

  @NonNull
  public final ConstraintLayout formUploadFileViewContainer;

  @NonNull
  public final GalvoToTextView formUploadRetryButton;

  /**
   * Private; instances come only from bind, after it has checked every argument.
   */
  private RecyclerviewFormUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView formAddUploadFileButton,
      @NonNull GalvoToImageButton formUploadChangeButton,
      @NonNull GalvoToTextView formUploadErrorMessageTextView,
      @NonNull View formUploadFileBackgroundView,
      @NonNull PlayButton formUploadFilePlayButton,
      @NonNull GalvoToImageButton formUploadFileRemoveButton,
      @NonNull GalvoToTextView formUploadFileSubtitleTextView,
      @NonNull GalvoToTextView formUploadFileTitleTextView,
      @NonNull FileUploadView formUploadFileUploadView,
      @NonNull ConstraintLayout formUploadFileViewContainer,
      @NonNull GalvoToTextView formUploadRetryButton) {
    this.rootView = rootView;
    this.formAddUploadFileButton = formAddUploadFileButton;
    this.formUploadChangeButton = formUploadChangeButton;
    this.formUploadErrorMessageTextView = formUploadErrorMessageTextView;
    this.formUploadFileBackgroundView = formUploadFileBackgroundView;
    this.formUploadFilePlayButton = formUploadFilePlayButton;
    this.formUploadFileRemoveButton = formUploadFileRemoveButton;
    this.formUploadFileSubtitleTextView = formUploadFileSubtitleTextView;
    this.formUploadFileTitleTextView = formUploadFileTitleTextView;
    this.formUploadFileUploadView = formUploadFileUploadView;
    this.formUploadFileViewContainer = formUploadFileViewContainer;
    this.formUploadRetryButton = formUploadRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. The attach is done
    // by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.recyclerview_form_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormUploadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the id that failed. The
    // lookups run in the same order as the constructor's arguments.
    missingId: {
      id = R.id.formAddUploadFileButton;
      GalvoToTextView formAddUploadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (formAddUploadFileButton == null) {
        break missingId;
      }

      id = R.id.formUploadChangeButton;
      GalvoToImageButton formUploadChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (formUploadChangeButton == null) {
        break missingId;
      }

      id = R.id.formUploadErrorMessageTextView;
      GalvoToTextView formUploadErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (formUploadErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.formUploadFileBackgroundView;
      View formUploadFileBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFileBackgroundView == null) {
        break missingId;
      }

      id = R.id.formUploadFilePlayButton;
      // A view found under this id that is not a PlayButton throws ClassCastException at this
      // assignment rather than breaking out as missing.
      PlayButton formUploadFilePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFilePlayButton == null) {
        break missingId;
      }

      id = R.id.formUploadFileRemoveButton;
      GalvoToImageButton formUploadFileRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFileRemoveButton == null) {
        break missingId;
      }

      id = R.id.formUploadFileSubtitleTextView;
      GalvoToTextView formUploadFileSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFileSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.formUploadFileTitleTextView;
      GalvoToTextView formUploadFileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFileTitleTextView == null) {
        break missingId;
      }

      id = R.id.formUploadFileUploadView;
      FileUploadView formUploadFileUploadView = ViewBindings.findChildViewById(rootView, id);
      if (formUploadFileUploadView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the container. So id keeps R.id.formUploadFileUploadView
      // until the retry button lookup reassigns it.
      ConstraintLayout formUploadFileViewContainer = (ConstraintLayout) rootView;

      id = R.id.formUploadRetryButton;
      GalvoToTextView formUploadRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (formUploadRetryButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new RecyclerviewFormUploadFileBinding((ConstraintLayout) rootView,
          formAddUploadFileButton, formUploadChangeButton, formUploadErrorMessageTextView,
          formUploadFileBackgroundView, formUploadFilePlayButton, formUploadFileRemoveButton,
          formUploadFileSubtitleTextView, formUploadFileTitleTextView, formUploadFileUploadView,
          formUploadFileViewContainer, formUploadRetryButton);
    }
    // Example: if only formUploadRetryButton is missing, the eight earlier lookups pass and id is
    // R.id.formUploadRetryButton. The message is "Missing required view with ID: " followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
