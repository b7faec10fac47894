/*
 * Binds one discount list item layout to typed fields: badge, icon, more-options button, and name,
 * status and subtitle texts, with the ConstraintLayout root doubling as the container field.
 * inflate builds the view from the item layout and passes it to bind. bind checks each of the six
 * looked-up children in a fixed order and throws NullPointerException for the first one absent. A
 * bound instance keeps every reference, so callers can set all of the item's views without further
 * lookups.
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
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView discountItemBadgeTextView;

  @NonNull
  public final ConstraintLayout discountItemContainer;

  @NonNull
  public final CodeStateImageView discountItemIconImageView;

  @NonNull
  public final GalvoToImageButton discountItemMoreOptionsImageButton;

  @NonNull
  public final GalvoToTextView discountItemNameTextView;

  @NonNull
  public final GalvoToTextView discountItemStatusTextView;

  @NonNull
  public final GalvoToTextView discountItemSubTitleTextView;

  /**
   * Takes the container separately, but bind passes the root for it, so discountItemContainer and
   * getRoot() refer to the same view.
   */
  private RecyclerviewDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView discountItemBadgeTextView,
      @NonNull ConstraintLayout discountItemContainer,
      @NonNull CodeStateImageView discountItemIconImageView,
      @NonNull GalvoToImageButton discountItemMoreOptionsImageButton,
      @NonNull GalvoToTextView discountItemNameTextView,
      @NonNull GalvoToTextView discountItemStatusTextView,
      @NonNull GalvoToTextView discountItemSubTitleTextView) {
    this.rootView = rootView;
    this.discountItemBadgeTextView = discountItemBadgeTextView;
    this.discountItemContainer = discountItemContainer;
    this.discountItemIconImageView = discountItemIconImageView;
    this.discountItemMoreOptionsImageButton = discountItemMoreOptionsImageButton;
    this.discountItemNameTextView = discountItemNameTextView;
    this.discountItemStatusTextView = discountItemStatusTextView;
    this.discountItemSubTitleTextView = discountItemSubTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDiscountItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name exactly which child was
    // missing.
    int id;
    missingId: {
      // The badge is the first lookup, so a layout missing several views reports the badge id
      // before any other.
      id = R.id.discountItemBadgeTextView;
      BadgeTextView discountItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemBadgeTextView == null) {
        break missingId;
      }

      // Not looked up, because the container is the root view itself. id still holds the badge id
      // and this line cannot take the error path. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout discountItemContainer = (ConstraintLayout) rootView;

      id = R.id.discountItemIconImageView;
      CodeStateImageView discountItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemIconImageView == null) {
        break missingId;
      }

      // The declared type fixes the generic return of findChildViewById. A view with this id but
      // another class fails with ClassCastException rather than returning null.
      id = R.id.discountItemMoreOptionsImageButton;
      GalvoToImageButton discountItemMoreOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (discountItemMoreOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.discountItemNameTextView;
      GalvoToTextView discountItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemNameTextView == null) {
        break missingId;
      }

      id = R.id.discountItemStatusTextView;
      GalvoToTextView discountItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemStatusTextView == null) {
        break missingId;
      }

      // The last check; once it passes, all six children are known to be non-null.
      id = R.id.discountItemSubTitleTextView;
      GalvoToTextView discountItemSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemSubTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewDiscountItemBinding((ConstraintLayout) rootView,
          discountItemBadgeTextView, discountItemContainer, discountItemIconImageView,
          discountItemMoreOptionsImageButton, discountItemNameTextView, discountItemStatusTextView,
          discountItemSubTitleTextView);
    }
    // Example: if the name is found but the status is missing, id is
    // R.id.discountItemStatusTextView here, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
