/*
 * Builds a typed binding for the image-button loading layout. inflate creates the tree from the
 * layout resource and passes its root to bind, which must find actionButton and then
 * loadingProgress before constructing the binding. When either lookup returns null, bind stops at
 * that id and throws a NullPointerException carrying its resource name, so callers never receive a
 * binding with null fields.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageButton;

/**
 * Binding for view_loading_image_button. It shares the actionButton and loadingProgress ids with
 * the other loading-button layouts, but here the button is a GalvoToImageButton.
 */
public final class ViewLoadingImageButtonBinding implements ViewBinding {
  /**
   * Held privately; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton actionButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private ViewLoadingImageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton actionButton, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps the returned view the layout root that bind
    // expects. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingImageButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The view under actionButton must be a GalvoToImageButton, otherwise the assignment
      // throws ClassCastException.
      GalvoToImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Checked only after actionButton is found, so a layout missing both views reports
      // actionButton.
      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ViewLoadingImageButtonBinding((ConstraintLayout) rootView, actionButton,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
