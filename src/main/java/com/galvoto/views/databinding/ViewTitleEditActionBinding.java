/*
 * Gives typed access to the view_title_edit_action layout: the root used as a container, a button
 * and a text view. The inflate overloads build the tree with the view_title_edit_action resource
 * and pass it to bind. bind looks up the button first and then the text, and it stops at the first
 * one that is absent. The result either has all fields set or is never returned.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewTitleEditActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleEditActionContainer;

  @NonNull
  public final GalvoToButton titleEditActionImageButton;

  @NonNull
  public final GalvoToTextView titleEditActionTextview;

  private ViewTitleEditActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleEditActionContainer,
      @NonNull GalvoToButton titleEditActionImageButton,
      @NonNull GalvoToTextView titleEditActionTextview) {
    this.rootView = rootView;
    this.titleEditActionContainer = titleEditActionContainer;
    this.titleEditActionImageButton = titleEditActionImageButton;
    this.titleEditActionTextview = titleEditActionTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleEditActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleEditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing true would make
    // inflate return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_title_edit_action, parent, false);
    if (attachToParent) {
      // This attaches only when asked. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleEditActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container field and rootView refer to the same view. The cast runs first, so a root of
      // another type fails before either lookup.
      ConstraintLayout titleEditActionContainer = (ConstraintLayout) rootView;

      id = R.id.titleEditActionImageButton;
      // The view under this id must be assignable to GalvoToButton. Otherwise this assignment
      // throws ClassCastException rather than the missing-view error.
      GalvoToButton titleEditActionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (titleEditActionImageButton == null) {
        break missingId;
      }

      id = R.id.titleEditActionTextview;
      // This is reached only if the button was found. With both views missing, only
      // titleEditActionImageButton is reported.
      GalvoToTextView titleEditActionTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleEditActionTextview == null) {
        break missingId;
      }

      return new ViewTitleEditActionBinding((ConstraintLayout) rootView, titleEditActionContainer,
          titleEditActionImageButton, titleEditActionTextview);
    }
    // The message carries the full resource name of the id that failed, for example one ending in
    // id/titleEditActionTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
