/*
 * Binds the code verification layout: a ConstraintLayout root holding a LinearLayout for the
 * digits, a label and an error text view. Callers inflate through either inflate method or pass an
 * existing root to bind. bind finds the three children in order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container is bound here; whatever views it holds are not fields of this binding.
   */
  @NonNull
  public final LinearLayout digitsContainerLinearLayout;

  @NonNull
  public final GalvoToTextView errorTextView;

  @NonNull
  public final GalvoToTextView labelTextView;

  private ViewCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout digitsContainerLinearLayout, @NonNull GalvoToTextView errorTextView,
      @NonNull GalvoToTextView labelTextView) {
    this.rootView = rootView;
    this.digitsContainerLinearLayout = digitsContainerLinearLayout;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path names the view that broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.digitsContainerLinearLayout;
      // Looked up among the root's descendants; a view of another class under this id fails the
      // assignment with ClassCastException.
      LinearLayout digitsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      GalvoToTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three children
      // were found.
      return new ViewCodeVerificationBinding((ConstraintLayout) rootView,
          digitsContainerLinearLayout, errorTextView, labelTextView);
    }
    // The resource name replaces the bare int id in the message; if several views are missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
