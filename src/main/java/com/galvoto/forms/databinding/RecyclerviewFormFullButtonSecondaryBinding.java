/*
 * Binds recyclerview_form_full_button_secondary, a ConstraintLayout root with one
 * LoadingButtonView. Both inflate overloads end in bind, which finds the button by ID or throws a
 * NullPointerException with its resource name. The container field reuses the root view, so the
 * button is the only child that must be found.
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
import com.galvoto.views.components.LoadingButtonView;

public final class RecyclerviewFormFullButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView formSecondaryConfirmButton;

  /**
   * Holds the same view as rootView; no separate container exists in the tree.
   */
  @NonNull
  public final ConstraintLayout formSecondaryConfirmButtonContainer;

  private RecyclerviewFormFullButtonSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView formSecondaryConfirmButton,
      @NonNull ConstraintLayout formSecondaryConfirmButtonContainer) {
    this.rootView = rootView;
    this.formSecondaryConfirmButton = formSecondaryConfirmButton;
    this.formSecondaryConfirmButtonContainer = formSecondaryConfirmButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormFullButtonSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached row; layout params are left to whatever view later adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormFullButtonSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the root receives parent-generated layout params and is
    // returned as is, ready for bind.
    View root = inflater.inflate(R.layout.recyclerview_form_full_button_secondary, parent, false);
    // When this is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormFullButtonSecondaryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.formSecondaryConfirmButton;
      // If the layout has a non-LoadingButtonView under this ID, the assignment throws
      // ClassCastException rather than returning null.
      LoadingButtonView formSecondaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (formSecondaryConfirmButton == null) {
        break missingId;
      }

      // Cast of the root only; the container cannot be missing, so id is not changed.
      ConstraintLayout formSecondaryConfirmButtonContainer = (ConstraintLayout) rootView;

      return new RecyclerviewFormFullButtonSecondaryBinding((ConstraintLayout) rootView,
          formSecondaryConfirmButton, formSecondaryConfirmButtonContainer);
    }
    // Only one lookup exists, so a failure here always names formSecondaryConfirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
