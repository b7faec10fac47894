/*
 * Wraps recyclerview_form_input_action, whose root view is itself an InputViewAction, so there are
 * no child lookups. bind only checks for null and casts, and getRoot() and formInputActionView
 * return the same object.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;
import com.galvoto.forms.views.InputViewAction;

public final class RecyclerviewFormInputActionBinding implements ViewBinding {
  @NonNull
  private final InputViewAction rootView;

  @NonNull
  public final InputViewAction formInputActionView;

  private RecyclerviewFormInputActionBinding(@NonNull InputViewAction rootView,
      @NonNull InputViewAction formInputActionView) {
    this.rootView = rootView;
    this.formInputActionView = formInputActionView;
  }

  @Override
  @NonNull
  public InputViewAction getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInputActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the InputViewAction root, not the parent.
    View root = inflater.inflate(R.layout.recyclerview_form_input_action, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInputActionBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a null argument from producing a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is any other view type.
    InputViewAction formInputActionView = (InputViewAction) rootView;

    return new RecyclerviewFormInputActionBinding((InputViewAction) rootView, formInputActionView);
  }
}
