/*
 * Binds the view_input_text layout and exposes eight required children: an add button, a
 * more-option image button, a checkbox under the id formInputTextActionButton, an edit text, and
 * four text views for title, helper, note and error message. inflate builds the tree and delegates
 * to bind, which looks the children up one by one and throws a NullPointerException naming the
 * first id not found. No field aliases the root. The only check of the root type is the
 * ConstraintLayout cast made when the binding is constructed, after every child has been found.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Holds references to the root and all eight children for as long as the binding is kept.
 */
public final class ViewInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton formInputAddButton;

  @NonNull
  public final GalvoToImageButton formInputMoreOptionButton;

  @NonNull
  public final GalvoToCheckBox formInputTextActionButton;

  @NonNull
  public final GalvoToTextView formInputTextErrorMessageTextView;

  @NonNull
  public final GalvoToEditText formInputTextFieldEditText;

  @NonNull
  public final GalvoToTextView formInputTextHelperTextView;

  @NonNull
  public final GalvoToTextView formInputTextNoteTextView;

  @NonNull
  public final GalvoToTextView formInputTextTitleTextView;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private ViewInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton formInputAddButton,
      @NonNull GalvoToImageButton formInputMoreOptionButton,
      @NonNull GalvoToCheckBox formInputTextActionButton,
      @NonNull GalvoToTextView formInputTextErrorMessageTextView,
      @NonNull GalvoToEditText formInputTextFieldEditText,
      @NonNull GalvoToTextView formInputTextHelperTextView,
      @NonNull GalvoToTextView formInputTextNoteTextView,
      @NonNull GalvoToTextView formInputTextTitleTextView) {
    this.rootView = rootView;
    this.formInputAddButton = formInputAddButton;
    this.formInputMoreOptionButton = formInputMoreOptionButton;
    this.formInputTextActionButton = formInputTextActionButton;
    this.formInputTextErrorMessageTextView = formInputTextErrorMessageTextView;
    this.formInputTextFieldEditText = formInputTextFieldEditText;
    this.formInputTextHelperTextView = formInputTextHelperTextView;
    this.formInputTextNoteTextView = formInputTextNoteTextView;
    this.formInputTextTitleTextView = formInputTextTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the root is added to parent below,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.view_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if the add button and every later view are absent, only
      // formInputAddButton is reported.
      id = R.id.formInputAddButton;
      GalvoToButton formInputAddButton = ViewBindings.findChildViewById(rootView, id);
      if (formInputAddButton == null) {
        break missingId;
      }

      id = R.id.formInputMoreOptionButton;
      GalvoToImageButton formInputMoreOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (formInputMoreOptionButton == null) {
        break missingId;
      }

      id = R.id.formInputTextActionButton;
      // The view under this id must be a GalvoToCheckBox. Any other type throws a
      // ClassCastException on assignment.
      GalvoToCheckBox formInputTextActionButton = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextActionButton == null) {
        break missingId;
      }

      id = R.id.formInputTextErrorMessageTextView;
      GalvoToTextView formInputTextErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.formInputTextFieldEditText;
      // Likewise this id must be a GalvoToEditText.
      GalvoToEditText formInputTextFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextFieldEditText == null) {
        break missingId;
      }

      id = R.id.formInputTextHelperTextView;
      GalvoToTextView formInputTextHelperTextView = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextHelperTextView == null) {
        break missingId;
      }

      id = R.id.formInputTextNoteTextView;
      GalvoToTextView formInputTextNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextNoteTextView == null) {
        break missingId;
      }

      id = R.id.formInputTextTitleTextView;
      GalvoToTextView formInputTextTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formInputTextTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only here, so a missing child is always reported before a wrong root
      // type. With all eight children present, a non-ConstraintLayout root throws
      // ClassCastException.
      return new ViewInputTextBinding((ConstraintLayout) rootView, formInputAddButton,
          formInputMoreOptionButton, formInputTextActionButton, formInputTextErrorMessageTextView,
          formInputTextFieldEditText, formInputTextHelperTextView, formInputTextNoteTextView,
          formInputTextTitleTextView);
    }
    // Example: the add, more-option and checkbox views are found but the error-message text view
    // is absent. id was last set to R.id.formInputTextErrorMessageTextView, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
