/*
 * Wraps the views of R.layout.recyclerview_sticky_header_item, a ConstraintLayout holding an
 * action button, an avatar image and two text views, in final fields that are resolved once. Both
 * inflate overloads end in bind. bind finds each child by id and either builds the binding or
 * throws, naming the first id it could not find. As a result, a returned binding never holds a
 * null field.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewStickyHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton itemStickyHeaderActionButton;

  @NonNull
  public final AvatarImageView itemStickyHeaderAvatarImageView;

  /**
   * bind does not look this up by id; it assigns the cast root view, so this field and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout itemStickyHeaderContainer;

  @NonNull
  public final GalvoToTextView itemStickyHeaderDetailsTextView;

  @NonNull
  public final GalvoToTextView itemStickyHeaderTitleTextView;

  private RecyclerviewStickyHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton itemStickyHeaderActionButton,
      @NonNull AvatarImageView itemStickyHeaderAvatarImageView,
      @NonNull ConstraintLayout itemStickyHeaderContainer,
      @NonNull GalvoToTextView itemStickyHeaderDetailsTextView,
      @NonNull GalvoToTextView itemStickyHeaderTitleTextView) {
    this.rootView = rootView;
    this.itemStickyHeaderActionButton = itemStickyHeaderActionButton;
    this.itemStickyHeaderAvatarImageView = itemStickyHeaderAvatarImageView;
    this.itemStickyHeaderContainer = itemStickyHeaderContainer;
    this.itemStickyHeaderDetailsTextView = itemStickyHeaderDetailsTextView;
    this.itemStickyHeaderTitleTextView = itemStickyHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root, not the
    // parent. When attachment is requested, the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_sticky_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStickyHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // The checks run in field order: if both the avatar and the title are missing, the avatar's id
    // is the one reported.
    missingId: {
      id = R.id.itemStickyHeaderActionButton;
      GalvoToButton itemStickyHeaderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemStickyHeaderActionButton == null) {
        break missingId;
      }

      id = R.id.itemStickyHeaderAvatarImageView;
      AvatarImageView itemStickyHeaderAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemStickyHeaderAvatarImageView == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only if the button and avatar were both found; otherwise the
      // missing-view NullPointerException below comes first.
      ConstraintLayout itemStickyHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.itemStickyHeaderDetailsTextView;
      GalvoToTextView itemStickyHeaderDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemStickyHeaderDetailsTextView == null) {
        break missingId;
      }

      id = R.id.itemStickyHeaderTitleTextView;
      GalvoToTextView itemStickyHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemStickyHeaderTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewStickyHeaderItemBinding((ConstraintLayout) rootView,
          itemStickyHeaderActionButton, itemStickyHeaderAvatarImageView,
          itemStickyHeaderContainer, itemStickyHeaderDetailsTextView, itemStickyHeaderTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
