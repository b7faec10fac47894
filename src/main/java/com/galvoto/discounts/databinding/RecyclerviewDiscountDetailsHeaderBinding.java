/*
 * Binds the discount details header layout to typed fields: a ConstraintLayout root, a code-state
 * image and a text view. inflate creates the layout from its resource and passes the root to bind.
 * bind fills the fields or throws NullPointerException naming the first required child it could
 * not find. The container field and getRoot return the same root object.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.discounts.views.CodeStateImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDiscountDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountDetailsHeaderContainer;

  @NonNull
  public final CodeStateImageView discountDetailsHeaderImageView;

  @NonNull
  public final GalvoToTextView discountDetailsHeaderTextView;

  private RecyclerviewDiscountDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountDetailsHeaderContainer,
      @NonNull CodeStateImageView discountDetailsHeaderImageView,
      @NonNull GalvoToTextView discountDetailsHeaderTextView) {
    this.rootView = rootView;
    this.discountDetailsHeaderContainer = discountDetailsHeaderContainer;
    this.discountDetailsHeaderImageView = discountDetailsHeaderImageView;
    this.discountDetailsHeaderTextView = discountDetailsHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDiscountDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDiscountDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent when one is given.
    // parent must be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_discount_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDiscountDetailsHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error after the labeled block reports the id that
    // failed.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so it needs no null check. A
      // root of any other type throws ClassCastException here.
      ConstraintLayout discountDetailsHeaderContainer = (ConstraintLayout) rootView;

      // The image is checked before the text, so if both are missing the message names the image
      // id.
      id = R.id.discountDetailsHeaderImageView;
      CodeStateImageView discountDetailsHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsHeaderImageView == null) {
        break missingId;
      }

      id = R.id.discountDetailsHeaderTextView;
      GalvoToTextView discountDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsHeaderTextView == null) {
        break missingId;
      }

      return new RecyclerviewDiscountDetailsHeaderBinding((ConstraintLayout) rootView,
          discountDetailsHeaderContainer, discountDetailsHeaderImageView, discountDetailsHeaderTextView);
    }
    // Only a break reaches here. The int id becomes its resource name, such as a
    // package:id/discountDetailsHeaderTextView form, and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
