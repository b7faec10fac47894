/*
 * Wraps a layout whose root is itself a DigitEditText, so the binding has no child fields and
 * getRoot is its only accessor. bind checks for null and casts the root; both inflate paths end
 * there.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.profile.R;
import com.galvoto.profile.views.DigitEditText;

public final class ViewCodeDigitBinding implements ViewBinding {
  @NonNull
  private final DigitEditText rootView;

  private ViewCodeDigitBinding(@NonNull DigitEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DigitEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_code_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeDigitBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a DigitEditText.
    return new ViewCodeDigitBinding((DigitEditText) rootView);
  }
}
