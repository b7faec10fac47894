/*
 * Produces a typed binding for the simple loading-button layout. inflate turns the layout resource
 * into a view tree, attaches it to parent only on request and passes the root to bind. bind
 * resolves actionButton and loadingProgress in that order and returns the binding only when both
 * are non-null. Otherwise it throws a NullPointerException with the missing id's resource name.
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
import com.galvoto.views.components.basic.GalvoToButton;

/**
 * Binding for view_loading_simple_button. It has the same ids as the other loading-button layouts,
 * with a GalvoToButton as the action button.
 */
public final class ViewLoadingSimpleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton actionButton;

  /**
   * Required: a layout without loadingProgress cannot be bound even if the button is there.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  private ViewLoadingSimpleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton actionButton, @NonNull ProgressBar loadingProgress) {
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
  public static ViewLoadingSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the root then has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingSimpleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The view under actionButton must be a GalvoToButton, otherwise the assignment throws
      // ClassCastException.
      GalvoToButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ViewLoadingSimpleButtonBinding((ConstraintLayout) rootView, actionButton,
          loadingProgress);
    }
    // id names the lookup that failed, e.g. loadingProgress when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
