/*
 * Wraps a layout whose root view is itself an AvatarImageView, with no child views to resolve.
 * bind casts the given view and stores it twice, as the root and as iconItemImageView, so both
 * fields always refer to one object.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;

public final class RecyclerviewIconBinding implements ViewBinding {
  @NonNull
  private final AvatarImageView rootView;

  @NonNull
  public final AvatarImageView iconItemImageView;

  private RecyclerviewIconBinding(@NonNull AvatarImageView rootView,
      @NonNull AvatarImageView iconItemImageView) {
    this.rootView = rootView;
    this.iconItemImageView = iconItemImageView;
  }

  @Override
  @NonNull
  public AvatarImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewIconBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports with a message. A root of another class fails instead
    // with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AvatarImageView avatarImageView = (AvatarImageView) rootView;
    return new RecyclerviewIconBinding((AvatarImageView) rootView, avatarImageView);
  }
}
