/*
 * Binds recyclerview_form_input_text_old, a text input row made of a title, the editable field,
 * helper, note and error text views, and an action control. Both inflate overloads inflate the
 * layout without attaching it, attach it to the parent when asked, and hand the root to bind. bind
 * resolves all six children in alphabetical id order, and only then builds the binding around the
 * ConstraintLayout root. Every child is required. The first one that cannot be found makes bind
 * throw a NullPointerException naming that id, and no partial binding is returned.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Binds six children of recyclerview_form_input_text_old. formInputTextActionButton is typed as a
 * GalvoToCheckBox, so callers get checkbox state, not a plain button.
 */
public final class RecyclerviewFormInputTextOldBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree. bind casts to this type, so a layout
   * with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other children, this one is looked up as a GalvoToCheckBox. The view with this id
   * must be that class, or the lookup fails with ClassCastException.
   */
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

  private RecyclerviewFormInputTextOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox formInputTextActionButton,
      @NonNull GalvoToTextView formInputTextErrorMessageTextView,
      @NonNull GalvoToEditText formInputTextFieldEditText,
      @NonNull GalvoToTextView formInputTextHelperTextView,
      @NonNull GalvoToTextView formInputTextNoteTextView,
      @NonNull GalvoToTextView formInputTextTitleTextView) {
    this.rootView = rootView;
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
  public static RecyclerviewFormInputTextOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInputTextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent. With true, bind would
    // run its lookups against the parent.
    View root = inflater.inflate(R.layout.recyclerview_form_input_text_old, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInputTextOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block, id still holds the
    // child that was null. Only that id is reported.
    missingId: {
      id = R.id.formInputTextActionButton;
      // findChildViewById searches the views inside rootView for this id and gives null when none
      // has it. This triggers the break.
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
      // Example: if the edit text and the note view are both missing, the break happens here with
      // id set to formInputTextFieldEditText. The note view is then never searched.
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

      // Reached only when all six lookups returned views. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerviewFormInputTextOldBinding((ConstraintLayout) rootView,
          formInputTextActionButton, formInputTextErrorMessageTextView, formInputTextFieldEditText,
          formInputTextHelperTextView, formInputTextNoteTextView, formInputTextTitleTextView);
    }
    // getResourceName converts the numeric id into a package:type/name string, so the message ends
    // in something like id/formInputTextTitleTextView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
