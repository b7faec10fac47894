/*
 * Gives typed access to the view_loading_text_button_bar layout, which has a RelativeLayout root
 * holding a GalvoToButton and a ProgressBar. Either inflate overload inflates the layout and hands
 * the view to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one it does not find.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToButton;

public final class ViewLoadingTextButtonBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalvoToButton actionButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private ViewLoadingTextButtonBarBinding(@NonNull RelativeLayout rootView,
      @NonNull GalvoToButton actionButton, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTextButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTextButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_loading_text_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTextButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, actionButton then loadingProgress, and each one overwrites id. If
      // both are missing, the exception names actionButton, because the first failure breaks out
      // of the block.
      id = R.id.actionButton;
      GalvoToButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ViewLoadingTextButtonBarBinding((RelativeLayout) rootView, actionButton,
          loadingProgress);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
