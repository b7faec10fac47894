/*
 * Holds typed references to a loader item: a ConstraintLayout root with a single ProgressBar
 * child. inflate builds the tree from R.layout.recyclerview_loader and hands it to bind, which
 * checks only the progress ID. loaderViewContainer is the root cast to ConstraintLayout, so it and
 * getRoot return one object.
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

public final class RecyclerviewLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loaderViewContainer;

  @NonNull
  public final ProgressBar progress;

  private RecyclerviewLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loaderViewContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loaderViewContainer = loaderViewContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLoaderBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another class throws ClassCastException
      // even if progress is also missing.
      ConstraintLayout loaderViewContainer = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RecyclerviewLoaderBinding((ConstraintLayout) rootView, loaderViewContainer,
          progress);
    }
    // This is reached only when progress is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
