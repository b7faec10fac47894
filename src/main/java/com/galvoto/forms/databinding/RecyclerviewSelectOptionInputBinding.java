/*
 * Binds the recyclerview_select_option_input layout to typed fields: a RecyclerView and an
 * InputView under a ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * checks the children in declaration order and throws on the first missing id. The root doubles as
 * formSelectOptionInputContainer, so both references point at one view.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.forms.views.InputView;

public final class RecyclerviewSelectOptionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout formSelectOptionInputContainer;

  @NonNull
  public final RecyclerView formSelectOptionInputRecyclerView;

  @NonNull
  public final InputView formSelectOptionInputView;

  private RecyclerviewSelectOptionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formSelectOptionInputContainer,
      @NonNull RecyclerView formSelectOptionInputRecyclerView,
      @NonNull InputView formSelectOptionInputView) {
    this.rootView = rootView;
    this.formSelectOptionInputContainer = formSelectOptionInputContainer;
    this.formSelectOptionInputRecyclerView = formSelectOptionInputRecyclerView;
    this.formSelectOptionInputView = formSelectOptionInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSelectOptionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSelectOptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params. Attaching is done by hand afterwards and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_select_option_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSelectOptionInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout formSelectOptionInputContainer = (ConstraintLayout) rootView;

      id = R.id.formSelectOptionInputRecyclerView;
      // The result is cast to RecyclerView on assignment, so a view of another type under this id
      // throws ClassCastException rather than counting as missing.
      RecyclerView formSelectOptionInputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectOptionInputRecyclerView == null) {
        break missingId;
      }

      id = R.id.formSelectOptionInputView;
      InputView formSelectOptionInputView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectOptionInputView == null) {
        break missingId;
      }

      return new RecyclerviewSelectOptionInputBinding((ConstraintLayout) rootView,
          formSelectOptionInputContainer, formSelectOptionInputRecyclerView,
          formSelectOptionInputView);
    }
    // For example, with the RecyclerView present and the InputView absent, id still holds
    // R.id.formSelectOptionInputView, and that id names the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
