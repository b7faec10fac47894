/*
 * Binds view_menu_label_button, whose root is itself a LabelButtonView and which exposes no child
 * views. inflate creates the view and passes it to bind, which only checks for null and casts.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.LabelButtonView;

public final class ViewMenuLabelButtonBinding implements ViewBinding {
  @NonNull
  private final LabelButtonView rootView;

  private ViewMenuLabelButtonBinding(@NonNull LabelButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LabelButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuLabelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the LabelButtonView itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_menu_label_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuLabelButtonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and the
    // binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LabelButtonView.
    return new ViewMenuLabelButtonBinding((LabelButtonView) rootView);
  }
}
