/*
 * Binds the view_input_text_dialog layout, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout and holds one InputView. inflate builds the tree and passes it to bind. bind
 * casts the root, looks up the InputView, and throws naming viewInputTextEditText if it is absent.
 * The root is exposed both by getRoot and as viewInputContainer.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.forms.views.InputView;

public final class ViewInputTextDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Alias of rootView; both come from the same cast in bind.
   */
  @NonNull
  public final CoordinatorLayout viewInputContainer;

  @NonNull
  public final InputView viewInputTextEditText;

  private ViewInputTextDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout viewInputContainer, @NonNull InputView viewInputTextEditText) {
    this.rootView = rootView;
    this.viewInputContainer = viewInputContainer;
    this.viewInputTextEditText = viewInputTextEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The manual addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputTextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the InputView is looked
      // up.
      CoordinatorLayout viewInputContainer = (CoordinatorLayout) rootView;

      id = R.id.viewInputTextEditText;
      // A view under this id that is not an InputView throws ClassCastException on assignment
      // instead of counting as missing.
      InputView viewInputTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTextEditText == null) {
        break missingId;
      }

      return new ViewInputTextDialogBinding((CoordinatorLayout) rootView, viewInputContainer,
          viewInputTextEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
