/*
 * Binds the view_copy_item_match_category layout, a LinearLayoutCompat root with an icon image
 * view and a label text view, to typed fields. inflate creates the root and passes it to bind,
 * which checks that both children exist and throws with the missing one's resource name. Code that
 * fills the icon and label goes through these fields.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCopyItemMatchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GalvoToImageView copyItemMatchCategoryLabelIcon;

  @NonNull
  public final GalvoToTextView copyItemMatchCategoryLabelTextView;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ViewCopyItemMatchCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GalvoToImageView copyItemMatchCategoryLabelIcon,
      @NonNull GalvoToTextView copyItemMatchCategoryLabelTextView) {
    this.rootView = rootView;
    this.copyItemMatchCategoryLabelIcon = copyItemMatchCategoryLabelIcon;
    this.copyItemMatchCategoryLabelTextView = copyItemMatchCategoryLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete
    // root type without casting.
    return rootView;
  }

  @NonNull
  public static ViewCopyItemMatchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCopyItemMatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent argument serves only to build layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.view_copy_item_match_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is invoked on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCopyItemMatchCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Icon is checked before label, so if both are absent, the icon's ID is the one reported.
    missingId: {
      id = R.id.copyItemMatchCategoryLabelIcon;
      GalvoToImageView copyItemMatchCategoryLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyItemMatchCategoryLabelIcon == null) {
        break missingId;
      }

      id = R.id.copyItemMatchCategoryLabelTextView;
      GalvoToTextView copyItemMatchCategoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyItemMatchCategoryLabelTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ViewCopyItemMatchCategoryBinding((LinearLayoutCompat) rootView,
          copyItemMatchCategoryLabelIcon, copyItemMatchCategoryLabelTextView);
    }
    // id always holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
