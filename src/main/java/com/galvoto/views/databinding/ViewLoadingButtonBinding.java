/*
 * Binds view_loading_button, a ConstraintLayout holding an OmegaCenterIconButton named
 * actionButton and a ProgressBar named loadingProgress. inflate builds the tree and passes its
 * root to bind. bind finds the button first and the progress bar second, returns a binding only
 * when both exist, and otherwise throws with the first missing id.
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
import com.omega_r.libs.OmegaCenterIconButton;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OmegaCenterIconButton actionButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private ViewLoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull OmegaCenterIconButton actionButton, @NonNull ProgressBar loadingProgress) {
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
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater so bind receives the root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // A view with this id but of another type makes the assignment throw ClassCastException.
      OmegaCenterIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ViewLoadingButtonBinding((ConstraintLayout) rootView, actionButton,
          loadingProgress);
    }
    // Example: with the button present but the progress bar absent, id is left at loadingProgress,
    // so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
