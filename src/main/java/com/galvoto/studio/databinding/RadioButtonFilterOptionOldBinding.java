/*
 * Inflates or wraps the radio_button_filter_option_old layout. The binding holds just its root,
 * which must be a GalvoToRadioButton, and performs no child lookups.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToRadioButton;

public final class RadioButtonFilterOptionOldBinding implements ViewBinding {
  @NonNull
  private final GalvoToRadioButton rootView;

  private RadioButtonFilterOptionOldBinding(@NonNull GalvoToRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GalvoToRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonFilterOptionOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonFilterOptionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the new radio button rather than the parent.
    // Requesting attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.radio_button_filter_option_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonFilterOptionOldBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView, because the cast alone would let null
    // through and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GalvoToRadioButton throws ClassCastException.
    return new RadioButtonFilterOptionOldBinding((GalvoToRadioButton) rootView);
  }
}
