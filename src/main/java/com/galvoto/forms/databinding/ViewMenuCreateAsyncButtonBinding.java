/*
 * Wraps the view_menu_create_async_button layout, whose root view is itself a TextAsyncButtonView,
 * so the binding has no child fields and getRoot returns that button. The inflate overloads
 * inflate the layout and delegate to bind, which only checks for null and casts.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;
import com.galvoto.forms.views.TextAsyncButtonView;

public final class ViewMenuCreateAsyncButtonBinding implements ViewBinding {
  @NonNull
  private final TextAsyncButtonView rootView;

  private ViewMenuCreateAsyncButtonBinding(@NonNull TextAsyncButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextAsyncButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuCreateAsyncButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuCreateAsyncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_create_async_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuCreateAsyncButtonBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only ways bind can fail are this null check and the
    // cast at the return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMenuCreateAsyncButtonBinding((TextAsyncButtonView) rootView);
  }
}
