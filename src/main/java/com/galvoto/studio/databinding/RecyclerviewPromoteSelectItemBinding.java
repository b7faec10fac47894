/*
 * Binds the recyclerview_promote_select_item layout, giving access to an avatar image and two text
 * views for a selectable promotion item. Both inflate overloads finish in bind, which checks the
 * three children in order. bind returns a binding only when all three are present; otherwise it
 * throws a NullPointerException with the first missing view's resource name.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AvatarImageView, unlike the text fields, so a view of another class under this ID
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AvatarImageView promoteSelectItemAvatarImageView;

  @NonNull
  public final GalvoToTextView promoteSelectItemEditTextView;

  @NonNull
  public final GalvoToTextView promoteSelectItemTitleTextView;

  private RecyclerviewPromoteSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView promoteSelectItemAvatarImageView,
      @NonNull GalvoToTextView promoteSelectItemEditTextView,
      @NonNull GalvoToTextView promoteSelectItemTitleTextView) {
    this.rootView = rootView;
    this.promoteSelectItemAvatarImageView = promoteSelectItemAvatarImageView;
    this.promoteSelectItemEditTextView = promoteSelectItemEditTextView;
    this.promoteSelectItemTitleTextView = promoteSelectItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The explicit addView below
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_promote_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run avatar, edit text, title, so a layout lacking the avatar reports that ID even if
    // the other two are also missing.
    missingId: {
      id = R.id.promoteSelectItemAvatarImageView;
      AvatarImageView promoteSelectItemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectItemAvatarImageView == null) {
        break missingId;
      }

      id = R.id.promoteSelectItemEditTextView;
      GalvoToTextView promoteSelectItemEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectItemEditTextView == null) {
        break missingId;
      }

      id = R.id.promoteSelectItemTitleTextView;
      GalvoToTextView promoteSelectItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectItemTitleTextView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast needs a ConstraintLayout root.
      return new RecyclerviewPromoteSelectItemBinding((ConstraintLayout) rootView,
          promoteSelectItemAvatarImageView, promoteSelectItemEditTextView,
          promoteSelectItemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
