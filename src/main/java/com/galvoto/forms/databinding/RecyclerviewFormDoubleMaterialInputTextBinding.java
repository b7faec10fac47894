/*
 * Gives typed access to the views of the recyclerview_form_double_material_input_text layout,
 * whose ConstraintLayout root holds two TextInputLayouts and two TextInputEditTexts. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up all four
 * children by ID and hands them to the private constructor, so an instance exists only when every
 * lookup succeeded. Code that already holds an inflated view can call bind directly.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RecyclerviewFormDoubleMaterialInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText fieldOneEditText;

  @NonNull
  public final TextInputEditText fieldTwoEditText;

  @NonNull
  public final TextInputLayout textOneInputLayout;

  @NonNull
  public final TextInputLayout textTwoInputLayout;

  private RecyclerviewFormDoubleMaterialInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fieldOneEditText, @NonNull TextInputEditText fieldTwoEditText,
      @NonNull TextInputLayout textOneInputLayout, @NonNull TextInputLayout textTwoInputLayout) {
    this.rootView = rootView;
    this.fieldOneEditText = fieldOneEditText;
    this.fieldTwoEditText = fieldTwoEditText;
    this.textOneInputLayout = textOneInputLayout;
    this.textTwoInputLayout = textTwoInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormDoubleMaterialInputTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormDoubleMaterialInputTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. It also makes inflate return the layout root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.recyclerview_form_double_material_input_text, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormDoubleMaterialInputTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fieldOneEditText;
      // Java checks the generic result against TextInputEditText at this assignment, so a view of
      // another class under this ID throws ClassCastException.
      TextInputEditText fieldOneEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldOneEditText == null) {
        break missingId;
      }

      id = R.id.fieldTwoEditText;
      TextInputEditText fieldTwoEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwoEditText == null) {
        break missingId;
      }

      id = R.id.textOneInputLayout;
      TextInputLayout textOneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOneInputLayout == null) {
        break missingId;
      }

      id = R.id.textTwoInputLayout;
      TextInputLayout textTwoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTwoInputLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerviewFormDoubleMaterialInputTextBinding((ConstraintLayout) rootView,
          fieldOneEditText, fieldTwoEditText, textOneInputLayout, textTwoInputLayout);
    }
    // Example: if both edit texts are found but textOneInputLayout is not, id is
    // R.id.textOneInputLayout, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
