/*
 * Gives typed access to the view_loading_button_bar layout, which has a RelativeLayout root and
 * one LoadingImageButtonView child. Both inflate overloads inflate the layout and pass the view to
 * bind, which finds the child by id or throws.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.LoadingImageButtonView;

public final class ViewLoadingButtonBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingImageButtonView createLoadingImageButtonView;

  private ViewLoadingButtonBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingImageButtonView createLoadingImageButtonView) {
    this.rootView = rootView;
    this.createLoadingImageButtonView = createLoadingImageButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent still supplies its layout
    // params, and it is added by hand afterwards. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_loading_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code below can name the
    // missing view in the exception.
    missingId: {
      id = R.id.createLoadingImageButtonView;
      LoadingImageButtonView createLoadingImageButtonView = ViewBindings.findChildViewById(rootView, id);
      if (createLoadingImageButtonView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ViewLoadingButtonBarBinding((RelativeLayout) rootView, createLoadingImageButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
