/*
 * Wraps a layout whose root is itself the tab's text view, so inflating yields a binding that
 * exposes that one view both as the root and as text1.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.fragments.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class TextviewTabBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  @NonNull
  public final GalvoToTextView text1;

  private TextviewTabBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets a non-null parent supply layout params, and the view is
    // attached separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.textview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GalvoToTextView throws ClassCastException here.
    GalvoToTextView text1 = (GalvoToTextView) rootView;

    return new TextviewTabBinding((GalvoToTextView) rootView, text1);
  }
}
