/*
 * Binds the large cover-upload form row, R.layout.recyclerview_form_cover_big_upload, to typed
 * references for its title, upload button and cover upload view. inflate creates the tree and
 * passes the root to bind, which looks up the three children in order, casts the root, and throws
 * for the first child absent. The root also serves as formCoverUploadContainer, so that field and
 * getRoot() are the same ConstraintLayout.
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
import com.galvoto.views.components.CoverUploadView;
import com.galvoto.views.components.ImageSettingsTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;

/**
 * All fields are final and non-null, because the private constructor runs only after bind has
 * found every child.
 */
public final class RecyclerviewFormCoverBigUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSettingsTextView formCoverBigTitleTextView;

  @NonNull
  public final GalvoToImageButton formCoverBigUploadButton;

  @NonNull
  public final CoverUploadView formCoverBigUploadCreateView;

  @NonNull
  public final ConstraintLayout formCoverUploadContainer;

  /**
   * Each parameter has a distinct type here, so a reordered argument in bind would fail to compile
   * rather than bind the wrong view.
   */
  private RecyclerviewFormCoverBigUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSettingsTextView formCoverBigTitleTextView,
      @NonNull GalvoToImageButton formCoverBigUploadButton,
      @NonNull CoverUploadView formCoverBigUploadCreateView,
      @NonNull ConstraintLayout formCoverUploadContainer) {
    this.rootView = rootView;
    this.formCoverBigTitleTextView = formCoverBigTitleTextView;
    this.formCoverBigUploadButton = formCoverBigUploadButton;
    this.formCoverBigUploadCreateView = formCoverBigUploadCreateView;
    this.formCoverUploadContainer = formCoverUploadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormCoverBigUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormCoverBigUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens once, through addView below. The parent
    // still picks the layout params type. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_form_cover_big_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormCoverBigUploadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Children are checked as title, button, then cover view. The first null ends the search,
      // and any later ones are not checked.
      id = R.id.formCoverBigTitleTextView;
      ImageSettingsTextView formCoverBigTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formCoverBigTitleTextView == null) {
        break missingId;
      }

      id = R.id.formCoverBigUploadButton;
      GalvoToImageButton formCoverBigUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (formCoverBigUploadButton == null) {
        break missingId;
      }

      id = R.id.formCoverBigUploadCreateView;
      CoverUploadView formCoverBigUploadCreateView = ViewBindings.findChildViewById(rootView, id);
      if (formCoverBigUploadCreateView == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a root of the wrong type shows up here
      // as ClassCastException.
      ConstraintLayout formCoverUploadContainer = (ConstraintLayout) rootView;

      return new RecyclerviewFormCoverBigUploadBinding((ConstraintLayout) rootView,
          formCoverBigTitleTextView, formCoverBigUploadButton, formCoverBigUploadCreateView, formCoverUploadContainer);
    }
    // The message uses the resource name of the id that failed, for example one ending in
    // id/formCoverBigUploadButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
