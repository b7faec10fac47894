/*
 * Binds the recyclerview_form_errors layout, a ConstraintLayout root with two GalvoToTextView
 * children. inflate builds the tree and forwards its root to bind. bind resolves both text views
 * by ID and throws a NullPointerException naming the first one that is missing. The container
 * field is the root view itself, so it and getRoot return the same object.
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

public final class RecyclerviewFormErrorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either one affect the whole row.
   */
  @NonNull
  public final ConstraintLayout formErrorsViewContainer;

  @NonNull
  public final GalvoToTextView totalErrorsTextView;

  @NonNull
  public final GalvoToTextView viewErrorsTextView;

  private RecyclerviewFormErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formErrorsViewContainer,
      @NonNull GalvoToTextView totalErrorsTextView,
      @NonNull GalvoToTextView viewErrorsTextView) {
    this.rootView = rootView;
    this.formErrorsViewContainer = formErrorsViewContainer;
    this.totalErrorsTextView = totalErrorsTextView;
    this.viewErrorsTextView = viewErrorsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields parent-based layout params and returns the
    // inflated root itself, not parent.
    View root = inflater.inflate(R.layout.recyclerview_form_errors, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormErrorsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // No lookup happens here, because the container is the root. This line can fail only with
      // ClassCastException, never by reporting a missing view.
      ConstraintLayout formErrorsViewContainer = (ConstraintLayout) rootView;

      id = R.id.totalErrorsTextView;
      GalvoToTextView totalErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalErrorsTextView == null) {
        break missingId;
      }

      id = R.id.viewErrorsTextView;
      GalvoToTextView viewErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorsTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormErrorsBinding((ConstraintLayout) rootView,
          formErrorsViewContainer, totalErrorsTextView, viewErrorsTextView);
    }
    // Example: if totalErrorsTextView is found but viewErrorsTextView is not, id still holds
    // R.id.viewErrorsTextView from the last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
