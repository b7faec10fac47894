/*
 * Holds typed references to the views of the cover-upload row layout, built either by inflating
 * that layout or by binding a root that already exists. Both inflate overloads end in bind, which
 * looks up each required child by id and throws when one is absent, so a constructed instance
 * never carries a null view. The root and formCoverUploadContainer are the same ConstraintLayout
 * object.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormCoverUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as formCoverUploadContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton formCoverUploadAddButton;

  @NonNull
  public final ConstraintLayout formCoverUploadContainer;

  @NonNull
  public final CoverUploadView formCoverUploadCreateView;

  @NonNull
  public final ImageSettingsTextView formCoverUploadDescriptionTextView;

  @NonNull
  public final GalvoToTextView formCoverUploadErrorMessageTextView;

  private RecyclerviewFormCoverUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton formCoverUploadAddButton,
      @NonNull ConstraintLayout formCoverUploadContainer,
      @NonNull CoverUploadView formCoverUploadCreateView,
      @NonNull ImageSettingsTextView formCoverUploadDescriptionTextView,
      @NonNull GalvoToTextView formCoverUploadErrorMessageTextView) {
    this.rootView = rootView;
    this.formCoverUploadAddButton = formCoverUploadAddButton;
    this.formCoverUploadContainer = formCoverUploadContainer;
    this.formCoverUploadCreateView = formCoverUploadCreateView;
    this.formCoverUploadDescriptionTextView = formCoverUploadDescriptionTextView;
    this.formCoverUploadErrorMessageTextView = formCoverUploadErrorMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormCoverUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormCoverUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params for the root,
    // and the attach is done below with addView. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_cover_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormCoverUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id. A break out of this block therefore leaves
    // id naming the view that was not found, and the code after the block turns it into the
    // exception message.
    missingId: {
      id = R.id.formCoverUploadAddButton;
      GalvoToButton formCoverUploadAddButton = ViewBindings.findChildViewById(rootView, id);
      if (formCoverUploadAddButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is unchanged here. A root that is
      // not a ConstraintLayout throws ClassCastException instead of breaking.
      ConstraintLayout formCoverUploadContainer = (ConstraintLayout) rootView;

      id = R.id.formCoverUploadCreateView;
      CoverUploadView formCoverUploadCreateView = ViewBindings.findChildViewById(rootView, id);
      if (formCoverUploadCreateView == null) {
        break missingId;
      }

      id = R.id.formCoverUploadDescriptionTextView;
      ImageSettingsTextView formCoverUploadDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (formCoverUploadDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.formCoverUploadErrorMessageTextView;
      GalvoToTextView formCoverUploadErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (formCoverUploadErrorMessageTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormCoverUploadBinding((ConstraintLayout) rootView,
          formCoverUploadAddButton, formCoverUploadContainer, formCoverUploadCreateView,
          formCoverUploadDescriptionTextView, formCoverUploadErrorMessageTextView);
    }
    // For example, if only the description text view is absent, id still holds
    // R.id.formCoverUploadDescriptionTextView, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
