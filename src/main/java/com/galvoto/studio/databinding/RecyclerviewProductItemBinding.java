/*
 * Binds the product row layout: the root, reused as productItemContainer, plus an image, an option
 * button and two text views found by id. The inflate overloads inflate the root, attach it if
 * asked, and then call bind. bind fills the fields, or throws if any child is missing. Callers
 * reach the views through the public final fields and the root through getRoot.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself.
   */
  @NonNull
  public final ConstraintLayout productItemContainer;

  @NonNull
  public final AvatarImageView productItemImageView;

  @NonNull
  public final GalvoToImageButton productOptionImageButton;

  @NonNull
  public final GalvoToTextView productSubtitleTextView;

  @NonNull
  public final GalvoToTextView productTitleTextView;

  private RecyclerviewProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productItemContainer,
      @NonNull AvatarImageView productItemImageView,
      @NonNull GalvoToImageButton productOptionImageButton,
      @NonNull GalvoToTextView productSubtitleTextView,
      @NonNull GalvoToTextView productTitleTextView) {
    this.rootView = rootView;
    this.productItemContainer = productItemContainer;
    this.productItemImageView = productItemImageView;
    this.productOptionImageButton = productOptionImageButton;
    this.productSubtitleTextView = productSubtitleTextView;
    this.productTitleTextView = productTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The third argument stays false, so the addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the four id lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout productItemContainer = (ConstraintLayout) rootView;

      // Lookups run in the order image, option button, subtitle, title. id is updated before each
      // one, so a break leaves it naming the first absent view; a row missing both text views
      // reports productSubtitleTextView.
      id = R.id.productItemImageView;
      AvatarImageView productItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (productItemImageView == null) {
        break missingId;
      }

      id = R.id.productOptionImageButton;
      GalvoToImageButton productOptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (productOptionImageButton == null) {
        break missingId;
      }

      id = R.id.productSubtitleTextView;
      GalvoToTextView productSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      GalvoToTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewProductItemBinding((ConstraintLayout) rootView, productItemContainer,
          productItemImageView, productOptionImageButton, productSubtitleTextView,
          productTitleTextView);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
