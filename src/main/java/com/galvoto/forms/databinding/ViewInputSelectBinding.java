/*
 * Binds the view_input_select layout: title, field, note and error-message text views under a
 * ConstraintLayout root, which is also exposed as formSelectContainer. inflate builds the tree and
 * passes it to bind, and callers that already hold a tree call bind directly. bind casts the root
 * first, then checks the four text views in the order error message, field, note, title, and stops
 * at the first absent one. Every field is final, so a built binding always references the same
 * views.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewInputSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout formSelectContainer;

  @NonNull
  public final GalvoToTextView formSelectTextErrorMessageTextView;

  @NonNull
  public final GalvoToTextView formSelectTextFieldTextView;

  @NonNull
  public final GalvoToTextView formSelectTextNoteTextView;

  @NonNull
  public final GalvoToTextView formSelectTextTitleTextView;

  private ViewInputSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formSelectContainer,
      @NonNull GalvoToTextView formSelectTextErrorMessageTextView,
      @NonNull GalvoToTextView formSelectTextFieldTextView,
      @NonNull GalvoToTextView formSelectTextNoteTextView,
      @NonNull GalvoToTextView formSelectTextTitleTextView) {
    this.rootView = rootView;
    this.formSelectContainer = formSelectContainer;
    this.formSelectTextErrorMessageTextView = formSelectTextErrorMessageTextView;
    this.formSelectTextFieldTextView = formSelectTextFieldTextView;
    this.formSelectTextNoteTextView = formSelectTextNoteTextView;
    this.formSelectTextTitleTextView = formSelectTextTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the root.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup.
      ConstraintLayout formSelectContainer = (ConstraintLayout) rootView;

      // The lookup order decides which id a failure reports: error message, field, note, then
      // title.
      id = R.id.formSelectTextErrorMessageTextView;
      GalvoToTextView formSelectTextErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectTextErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.formSelectTextFieldTextView;
      GalvoToTextView formSelectTextFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectTextFieldTextView == null) {
        break missingId;
      }

      id = R.id.formSelectTextNoteTextView;
      GalvoToTextView formSelectTextNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectTextNoteTextView == null) {
        break missingId;
      }

      id = R.id.formSelectTextTitleTextView;
      GalvoToTextView formSelectTextTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectTextTitleTextView == null) {
        break missingId;
      }

      return new ViewInputSelectBinding((ConstraintLayout) rootView, formSelectContainer,
          formSelectTextErrorMessageTextView, formSelectTextFieldTextView,
          formSelectTextNoteTextView, formSelectTextTitleTextView);
    }
    // If note and title are both absent, bind breaks at note, so the message names only
    // formSelectTextNoteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
