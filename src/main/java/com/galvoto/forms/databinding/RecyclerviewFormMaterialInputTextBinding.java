/*
 * Binds recyclerview_form_material_input_text, whose ConstraintLayout root holds a Material
 * TextInputLayout and a TextInputEditText. The inflate overloads create the tree and delegate to
 * bind. bind casts the root, finds the two text-input views in order and builds the binding.
 * getRoot() and formMaterialInputContainer return the same ConstraintLayout. If either text-input
 * view is missing, bind throws a NullPointerException naming the first one it failed to find.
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

public final class RecyclerviewFormMaterialInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept as a second field so callers can reach the container by its
   * layout id.
   */
  @NonNull
  public final ConstraintLayout formMaterialInputContainer;

  @NonNull
  public final TextInputLayout formMaterialInputTextInputLayout;

  @NonNull
  public final TextInputEditText formMaterialTextInputEditText;

  private RecyclerviewFormMaterialInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formMaterialInputContainer,
      @NonNull TextInputLayout formMaterialInputTextInputLayout,
      @NonNull TextInputEditText formMaterialTextInputEditText) {
    this.rootView = rootView;
    this.formMaterialInputContainer = formMaterialInputContainer;
    this.formMaterialInputTextInputLayout = formMaterialInputTextInputLayout;
    this.formMaterialTextInputEditText = formMaterialTextInputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormMaterialInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormMaterialInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind needs. Passing true
    // would return the parent.
    View root = inflater.inflate(R.layout.recyclerview_form_material_input_text, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormMaterialInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    ConstraintLayout formMaterialInputContainer = (ConstraintLayout) rootView;

    // The root cast just before this line runs before any lookup, so a non-ConstraintLayout root
    // fails with ClassCastException first. id survives the block so the throw can name the missing
    // child.
    int id;
    missingId: {
      id = R.id.formMaterialInputTextInputLayout;
      // The search covers every view inside rootView, not only its direct children. The edit text
      // may therefore sit inside the TextInputLayout and still be found by the next lookup.
      TextInputLayout formMaterialInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (formMaterialInputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.formMaterialTextInputEditText;
      // Example: if the TextInputLayout is present but the edit text is not, id is
      // R.id.formMaterialTextInputEditText when the break leaves the block.
      TextInputEditText formMaterialTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (formMaterialTextInputEditText == null) {
        break missingId;
      }

      // rootView and formMaterialInputContainer are passed as one instance, so both fields refer
      // to a single view.
      return new RecyclerviewFormMaterialInputTextBinding((ConstraintLayout) rootView,
          formMaterialInputContainer, formMaterialInputTextInputLayout, formMaterialTextInputEditText);
    }
    // getResourceName gives a package:id/name string, so the message ends in a name such as
    // id/formMaterialInputTextInputLayout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
