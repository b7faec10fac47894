/*
 * Holds typed references to four buttons in an offer-actions layout, found by id under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * the buttons in a fixed order and builds the instance only when every one exists. If any is
 * absent, it throws a NullPointerException naming that id, so the public button fields are never
 * null on a returned instance.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.basic.GalvoToButton;

public final class ViewOfferActionsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the four buttons are descendants located from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton negotiationAcceptButton;

  @NonNull
  public final GalvoToButton negotiationAddToCartButton;

  @NonNull
  public final GalvoToButton negotiationCounterButton;

  @NonNull
  public final GalvoToButton negotiationShowTransactionButton;

  /**
   * Private so that only bind, after every button lookup has succeeded, can create an instance.
   */
  private ViewOfferActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton negotiationAcceptButton,
      @NonNull GalvoToButton negotiationAddToCartButton,
      @NonNull GalvoToButton negotiationCounterButton,
      @NonNull GalvoToButton negotiationShowTransactionButton) {
    this.rootView = rootView;
    this.negotiationAcceptButton = negotiationAcceptButton;
    this.negotiationAddToCartButton = negotiationAddToCartButton;
    this.negotiationCounterButton = negotiationCounterButton;
    this.negotiationShowTransactionButton = negotiationShowTransactionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form without a parent; the root is not attached and has no container layout
   * params.
   */
  @NonNull
  public static ViewOfferActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is this layout's root rather than parent;
    // attaching, when requested, is done by addView and fails if parent is null.
    View root = inflater.inflate(R.layout.view_offer_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferActionsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Order is accept, add-to-cart, counter, show-transaction; e.g. with both
    // negotiationCounterButton and negotiationShowTransactionButton missing, the break happens at
    // the counter lookup and only that id is reported.
    missingId: {
      id = R.id.negotiationAcceptButton;
      GalvoToButton negotiationAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (negotiationAcceptButton == null) {
        break missingId;
      }

      id = R.id.negotiationAddToCartButton;
      GalvoToButton negotiationAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (negotiationAddToCartButton == null) {
        break missingId;
      }

      id = R.id.negotiationCounterButton;
      GalvoToButton negotiationCounterButton = ViewBindings.findChildViewById(rootView, id);
      if (negotiationCounterButton == null) {
        break missingId;
      }

      id = R.id.negotiationShowTransactionButton;
      GalvoToButton negotiationShowTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (negotiationShowTransactionButton == null) {
        break missingId;
      }

      // Reached only after all four buttons are found; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ViewOfferActionsBinding((ConstraintLayout) rootView, negotiationAcceptButton,
          negotiationAddToCartButton, negotiationCounterButton, negotiationShowTransactionButton);
    }
    // id holds the failing lookup's id here; its resource name, in package:type/entry form, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
