/*
 * Binds a layout whose root is itself the badge text view, so the holder has no child lookups.
 * inflate builds and optionally attaches the view; bind checks for null, casts the root and stores
 * it twice.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDetailsBadgeItemBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  /**
   * The same object as rootView, since the layout consists only of this text view.
   */
  @NonNull
  public final GalvoToTextView detailsBadgeInfoItemTextView;

  private RecyclerviewDetailsBadgeItemBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView detailsBadgeInfoItemTextView) {
    this.rootView = rootView;
    this.detailsBadgeInfoItemTextView = detailsBadgeInfoItemTextView;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is added by hand so that the returned view is the text view itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.recyclerview_details_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsBadgeItemBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException before the cast, since no child
    // lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GalvoToTextView throws ClassCastException.
    GalvoToTextView detailsBadgeInfoItemTextView = (GalvoToTextView) rootView;

    return new RecyclerviewDetailsBadgeItemBinding((GalvoToTextView) rootView,
        detailsBadgeInfoItemTextView);
  }
}
