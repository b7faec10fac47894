/*
 * Binds a layout whose root is itself the clear-item text view, so no child lookups are needed:
 * inflate creates R.layout.view_clear_item and bind only casts the root. As a result, rootView and
 * clearItemTextView end up as the same object.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.search.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewClearItemBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  @NonNull
  public final GalvoToTextView clearItemTextView;

  private ViewClearItemBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView clearItemTextView) {
    this.rootView = rootView;
    this.clearItemTextView = clearItemTextView;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so passing attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.view_clear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearItemBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is annotated NonNull, so a null root gives a
    // NullPointerException whose message is rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a GalvoToTextView.
    GalvoToTextView clearItemTextView = (GalvoToTextView) rootView;

    return new ViewClearItemBinding((GalvoToTextView) rootView, clearItemTextView);
  }
}
