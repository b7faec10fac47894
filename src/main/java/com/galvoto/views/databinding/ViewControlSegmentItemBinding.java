/*
 * Binds the view_control_segment_item layout, whose root is a single radio button with no child
 * views. Both inflate paths end in bind, which checks the root for null and wraps it.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToRadioButton;

public final class ViewControlSegmentItemBinding implements ViewBinding {
  @NonNull
  private final GalvoToRadioButton rootView;

  private ViewControlSegmentItemBinding(@NonNull GalvoToRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GalvoToRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the radio button detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind gets the radio button itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_control_segment_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlSegmentItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime. This check gives a null root the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GalvoToRadioButton throws ClassCastException.
    return new ViewControlSegmentItemBinding((GalvoToRadioButton) rootView);
  }
}
