/*
 * Binds the recyclerview_promote_payment_method layout for a row that shows a payment method's
 * brand, title, value and icon, together with an edit button. inflate builds the tree and passes
 * its root to bind, which looks up five children in order and stops with a NullPointerException
 * naming the first absent one. The container field is not looked up: it is the root view itself.
 * So promotePaymentMethodContainer and getRoot return the same object, and listeners set on either
 * apply to the whole row.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromotePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promotePaymentMethodBrandTextView;

  /**
   * Holds the same instance as rootView, set in bind from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout promotePaymentMethodContainer;

  @NonNull
  public final GalvoToButton promotePaymentMethodEditButton;

  @NonNull
  public final GalvoToImageView promotePaymentMethodIcon;

  @NonNull
  public final GalvoToTextView promotePaymentMethodTitleTextView;

  @NonNull
  public final GalvoToTextView promotePaymentMethodValueTextView;

  private RecyclerviewPromotePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView promotePaymentMethodBrandTextView,
      @NonNull ConstraintLayout promotePaymentMethodContainer,
      @NonNull GalvoToButton promotePaymentMethodEditButton,
      @NonNull GalvoToImageView promotePaymentMethodIcon,
      @NonNull GalvoToTextView promotePaymentMethodTitleTextView,
      @NonNull GalvoToTextView promotePaymentMethodValueTextView) {
    this.rootView = rootView;
    this.promotePaymentMethodBrandTextView = promotePaymentMethodBrandTextView;
    this.promotePaymentMethodContainer = promotePaymentMethodContainer;
    this.promotePaymentMethodEditButton = promotePaymentMethodEditButton;
    this.promotePaymentMethodIcon = promotePaymentMethodIcon;
    this.promotePaymentMethodTitleTextView = promotePaymentMethodTitleTextView;
    this.promotePaymentMethodValueTextView = promotePaymentMethodValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromotePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static RecyclerviewPromotePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, so bind and the container
    // field always refer to the row and never to the parent.
    View root = inflater.inflate(R.layout.recyclerview_promote_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromotePaymentMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.promotePaymentMethodBrandTextView;
      GalvoToTextView promotePaymentMethodBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotePaymentMethodBrandTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself can't be found
      // that way; the container is therefore taken directly from rootView. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the brand check but before the
      // remaining lookups.
      ConstraintLayout promotePaymentMethodContainer = (ConstraintLayout) rootView;

      id = R.id.promotePaymentMethodEditButton;
      // A view under this ID that is not a GalvoToButton throws ClassCastException instead of
      // the missing-view message.
      GalvoToButton promotePaymentMethodEditButton = ViewBindings.findChildViewById(rootView, id);
      if (promotePaymentMethodEditButton == null) {
        break missingId;
      }

      id = R.id.promotePaymentMethodIcon;
      GalvoToImageView promotePaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotePaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.promotePaymentMethodTitleTextView;
      GalvoToTextView promotePaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotePaymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.promotePaymentMethodValueTextView;
      GalvoToTextView promotePaymentMethodValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotePaymentMethodValueTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both constructor arguments
      // end up as the same object.
      return new RecyclerviewPromotePaymentMethodBinding((ConstraintLayout) rootView,
          promotePaymentMethodBrandTextView, promotePaymentMethodContainer,
          promotePaymentMethodEditButton, promotePaymentMethodIcon, promotePaymentMethodTitleTextView,
          promotePaymentMethodValueTextView);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; the container
    // step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
