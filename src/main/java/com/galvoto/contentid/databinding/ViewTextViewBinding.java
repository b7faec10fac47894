/*
 * Wraps the view_text_view layout, whose root is a plain View bound both as the root and as
 * viewStoreBar1, so bind does no id lookup. inflate loads the layout detached and attaches it with
 * addView only when asked.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.contentid.R;

public final class ViewTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewStoreBar1;

  private ViewTextViewBinding(@NonNull View rootView, @NonNull View viewStoreBar1) {
    this.rootView = rootView;
    this.viewStoreBar1 = viewStoreBar1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, since the field and the root are the same object typed as View.
    View viewStoreBar1 = (View) rootView;

    return new ViewTextViewBinding(rootView, viewStoreBar1);
  }
}
