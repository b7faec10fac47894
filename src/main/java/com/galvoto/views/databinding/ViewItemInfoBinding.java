/*
 * Wraps the view_item_info layout in a holder with typed, final references to its views. inflate
 * builds the tree from the layout resource, adds it to a parent only when asked, and passes the
 * root to bind. bind looks up six children by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. itemInfoContainer is not a looked-up child but
 * the root view itself, so it and getRoot() return the same ConstraintLayout.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewItemInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView itemInfoAvatarImageView;

  /**
   * Refers to the same object as rootView, since bind stores the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemInfoContainer;

  @NonNull
  public final GalvoToImageButton itemInfoOptionsImageButton;

  @NonNull
  public final GalvoToTextView itemInfoSubtitlePrimaryView;

  @NonNull
  public final GalvoToTextView itemInfoSubtitleSecondaryView;

  @NonNull
  public final GalvoToTextView itemInfoSubtitleSeparatorView;

  @NonNull
  public final GalvoToTextView itemInfoTitleView;

  /**
   * Private, so every instance comes from bind, which passes in only views it has checked for
   * null.
   */
  private ViewItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView itemInfoAvatarImageView,
      @NonNull ConstraintLayout itemInfoContainer,
      @NonNull GalvoToImageButton itemInfoOptionsImageButton,
      @NonNull GalvoToTextView itemInfoSubtitlePrimaryView,
      @NonNull GalvoToTextView itemInfoSubtitleSecondaryView,
      @NonNull GalvoToTextView itemInfoSubtitleSeparatorView,
      @NonNull GalvoToTextView itemInfoTitleView) {
    this.rootView = rootView;
    this.itemInfoAvatarImageView = itemInfoAvatarImageView;
    this.itemInfoContainer = itemInfoContainer;
    this.itemInfoOptionsImageButton = itemInfoOptionsImageButton;
    this.itemInfoSubtitlePrimaryView = itemInfoSubtitlePrimaryView;
    this.itemInfoSubtitleSecondaryView = itemInfoSubtitleSecondaryView;
    this.itemInfoSubtitleSeparatorView = itemInfoSubtitleSeparatorView;
    this.itemInfoTitleView = itemInfoTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; whoever adds
    // it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because with true the inflater would return the parent instead of the layout
    // root, and bind needs the root. parent still supplies layout params. attachToParent true with
    // a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, so if both the options button and the title are missing, the
    // exception names itemInfoOptionsImageButton.
    missingId: {
      id = R.id.itemInfoAvatarImageView;
      AvatarImageView itemInfoAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoAvatarImageView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout, but only after
      // the avatar lookup has succeeded.
      ConstraintLayout itemInfoContainer = (ConstraintLayout) rootView;

      id = R.id.itemInfoOptionsImageButton;
      GalvoToImageButton itemInfoOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.itemInfoSubtitlePrimaryView;
      GalvoToTextView itemInfoSubtitlePrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoSubtitlePrimaryView == null) {
        break missingId;
      }

      id = R.id.itemInfoSubtitleSecondaryView;
      GalvoToTextView itemInfoSubtitleSecondaryView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoSubtitleSecondaryView == null) {
        break missingId;
      }

      id = R.id.itemInfoSubtitleSeparatorView;
      GalvoToTextView itemInfoSubtitleSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoSubtitleSeparatorView == null) {
        break missingId;
      }

      id = R.id.itemInfoTitleView;
      GalvoToTextView itemInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoTitleView == null) {
        break missingId;
      }

      return new ViewItemInfoBinding((ConstraintLayout) rootView, itemInfoAvatarImageView,
          itemInfoContainer, itemInfoOptionsImageButton, itemInfoSubtitlePrimaryView,
          itemInfoSubtitleSecondaryView, itemInfoSubtitleSeparatorView, itemInfoTitleView);
    }
    // Reached only through a break, when id still holds the id that was just missed;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
