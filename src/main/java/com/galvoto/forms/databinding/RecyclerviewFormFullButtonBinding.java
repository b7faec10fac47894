/*
 * Binds recyclerview_form_full_button, whose ConstraintLayout root holds one LoadingButtonView.
 * inflate forwards the new root to bind. bind looks up the button by ID and throws if it is
 * absent. The container field is the root cast again, so the button is the only view that can be
 * reported missing.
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

public final class RecyclerviewFormFullButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView formConfirmButton;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout formConfirmButtonViewContainer;

  private RecyclerviewFormFullButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView formConfirmButton,
      @NonNull ConstraintLayout formConfirmButtonViewContainer) {
    this.rootView = rootView;
    this.formConfirmButton = formConfirmButton;
    this.formConfirmButtonViewContainer = formConfirmButtonViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.recyclerview_form_full_button, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormFullButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.formConfirmButton;
      LoadingButtonView formConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (formConfirmButton == null) {
        break missingId;
      }

      // The container is the root, so there is no ID to look up and nothing to report here.
      ConstraintLayout formConfirmButtonViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewFormFullButtonBinding((ConstraintLayout) rootView, formConfirmButton,
          formConfirmButtonViewContainer);
    }
    // The only reachable value of id at this point is R.id.formConfirmButton, so the message
    // always names the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
