/*
 * Binds the recyclerview_create_header layout, whose root is itself a
 * ContentPresentationHeaderView, so no child lookup is needed. Callers either inflate the layout
 * through the inflate overloads, which end in bind, or pass an already inflated view straight to
 * bind. Both routes yield one object whose rootView and headerView point at the same instance.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.content.R;
import com.galvoto.views.components.ContentPresentationHeaderView;

public final class RecyclerviewCreateHeaderBinding implements ViewBinding {
  @NonNull
  private final ContentPresentationHeaderView rootView;

  @NonNull
  public final ContentPresentationHeaderView headerView;

  private RecyclerviewCreateHeaderBinding(@NonNull ContentPresentationHeaderView rootView,
      @NonNull ContentPresentationHeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ContentPresentationHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment is decided only by attachToParent below; parent
    // still supplies layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.recyclerview_create_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCreateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ContentPresentationHeaderView headerView = (ContentPresentationHeaderView) rootView;

    return new RecyclerviewCreateHeaderBinding((ContentPresentationHeaderView) rootView, headerView
    );
  }
}
