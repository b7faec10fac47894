/*
 * Binds the selected-item row of the promote flow: an avatar image, a title text and a replace
 * button inside a ConstraintLayout root. Both inflate overloads route through bind, which checks
 * that every required child exists. It then returns a holder whose fields are non-null, or throws
 * naming the first missing id.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteSelectedItemBinding implements ViewBinding {
  /**
   * Also stored as promoteSelectedItemContainer; both fields point at the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView promoteSelectedItemAvatarImageView;

  @NonNull
  public final ConstraintLayout promoteSelectedItemContainer;

  @NonNull
  public final GalvoToButton promoteSelectedItemReplaceButton;

  @NonNull
  public final GalvoToTextView promoteSelectedItemTitleTextView;

  private RecyclerviewPromoteSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView promoteSelectedItemAvatarImageView,
      @NonNull ConstraintLayout promoteSelectedItemContainer,
      @NonNull GalvoToButton promoteSelectedItemReplaceButton,
      @NonNull GalvoToTextView promoteSelectedItemTitleTextView) {
    this.rootView = rootView;
    this.promoteSelectedItemAvatarImageView = promoteSelectedItemAvatarImageView;
    this.promoteSelectedItemContainer = promoteSelectedItemContainer;
    this.promoteSelectedItemReplaceButton = promoteSelectedItemReplaceButton;
    this.promoteSelectedItemTitleTextView = promoteSelectedItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent for layout params. The
    // manual addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_promote_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteSelectedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the avatar is checked before the container cast, so a missing avatar is reported even
      // if the root is of the wrong class. If the avatar is found, a cast failure throws
      // ClassCastException, not the missing-view error.
      id = R.id.promoteSelectedItemAvatarImageView;
      AvatarImageView promoteSelectedItemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectedItemAvatarImageView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by search, since the container is the root itself.
      ConstraintLayout promoteSelectedItemContainer = (ConstraintLayout) rootView;

      id = R.id.promoteSelectedItemReplaceButton;
      GalvoToButton promoteSelectedItemReplaceButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectedItemReplaceButton == null) {
        break missingId;
      }

      id = R.id.promoteSelectedItemTitleTextView;
      GalvoToTextView promoteSelectedItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSelectedItemTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteSelectedItemBinding((ConstraintLayout) rootView,
          promoteSelectedItemAvatarImageView, promoteSelectedItemContainer,
          promoteSelectedItemReplaceButton, promoteSelectedItemTitleTextView);
    }
    // Reached only via break. getResourceName turns the int id into a readable package:type/entry
    // string for the message. For example, an absent replace button is named here after the avatar
    // check passes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
