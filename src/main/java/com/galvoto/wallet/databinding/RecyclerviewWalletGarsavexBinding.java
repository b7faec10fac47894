/*
 * Builds and holds typed references to every view of one wallet row layout that carries a terms
 * checkbox with its text, a card with two description views, and header, title, description and
 * logo views. Callers either call inflate, which inflates R.layout.recyclerview_wallet_garsavex
 * and passes the result to bind, or call bind on a view they already have. bind looks up each
 * child by id in a fixed order and fails with the id of the first one missing. The fields are
 * final and set once by the private constructor, so a binding never changes after bind returns.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.components.CardDescriptionView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the Garsavex row: terms checkbox and text, a card with two description views, and header,
 * title, description and logo views. Every view is required.
 */
public final class RecyclerviewWalletGarsavexBinding implements ViewBinding {
  /**
   * Holds the same object as walletGarsavexContainer, since bind passes the root view in both
   * places; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox walletGarsavexAcceptTermsCheckbox;

  @NonNull
  public final GalvoToTextView walletGarsavexAcceptTermsTextView;

  @NonNull
  public final ConstraintLayout walletGarsavexCardContainer;

  @NonNull
  public final CardDescriptionView walletGarsavexCardInfo1View;

  @NonNull
  public final CardDescriptionView walletGarsavexCardInfo2View;

  @NonNull
  public final MaterialCardView walletGarsavexCardView;

  /**
   * This view is not looked up by id: bind stores the root view itself here, so it can never be
   * the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout walletGarsavexContainer;

  @NonNull
  public final GalvoToTextView walletGarsavexDescriptionTextView;

  @NonNull
  public final GalvoToTextView walletGarsavexHeaderTitleTextView;

  @NonNull
  public final GalvoToImageView walletGarsavexLogoImageView;

  @NonNull
  public final GalvoToTextView walletGarsavexLogoTextView;

  @NonNull
  public final GalvoToTextView walletGarsavexTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null before calling this.
   */
  private RecyclerviewWalletGarsavexBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox walletGarsavexAcceptTermsCheckbox,
      @NonNull GalvoToTextView walletGarsavexAcceptTermsTextView,
      @NonNull ConstraintLayout walletGarsavexCardContainer,
      @NonNull CardDescriptionView walletGarsavexCardInfo1View,
      @NonNull CardDescriptionView walletGarsavexCardInfo2View,
      @NonNull MaterialCardView walletGarsavexCardView,
      @NonNull ConstraintLayout walletGarsavexContainer,
      @NonNull GalvoToTextView walletGarsavexDescriptionTextView,
      @NonNull GalvoToTextView walletGarsavexHeaderTitleTextView,
      @NonNull GalvoToImageView walletGarsavexLogoImageView,
      @NonNull GalvoToTextView walletGarsavexLogoTextView,
      @NonNull GalvoToTextView walletGarsavexTitleTextView) {
    this.rootView = rootView;
    this.walletGarsavexAcceptTermsCheckbox = walletGarsavexAcceptTermsCheckbox;
    this.walletGarsavexAcceptTermsTextView = walletGarsavexAcceptTermsTextView;
    this.walletGarsavexCardContainer = walletGarsavexCardContainer;
    this.walletGarsavexCardInfo1View = walletGarsavexCardInfo1View;
    this.walletGarsavexCardInfo2View = walletGarsavexCardInfo2View;
    this.walletGarsavexCardView = walletGarsavexCardView;
    this.walletGarsavexContainer = walletGarsavexContainer;
    this.walletGarsavexDescriptionTextView = walletGarsavexDescriptionTextView;
    this.walletGarsavexHeaderTitleTextView = walletGarsavexHeaderTitleTextView;
    this.walletGarsavexLogoImageView = walletGarsavexLogoImageView;
    this.walletGarsavexLogoTextView = walletGarsavexLogoTextView;
    this.walletGarsavexTitleTextView = walletGarsavexTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent type from which to build layout params for the
   * root, so the root's layout_ attributes are not applied and the returned root is detached.
   */
  @NonNull
  public static RecyclerviewWalletGarsavexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWalletGarsavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout_ attributes without adding the view; adding happens in the next
    // step only if asked.
    View root = inflater.inflate(R.layout.recyclerview_wallet_garsavex, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if a found
   * view or the root is not of the declared type.
   */
  @NonNull
  public static RecyclerviewWalletGarsavexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control only reaches
    // the throw with id holding the id that failed.
    missingId: {
      id = R.id.walletGarsavexAcceptTermsCheckbox;
      // The result type of findChildViewById is taken from this local variable, so a view with
      // this id but another class fails here with ClassCastException, not with the missing-view
      // error.
      GalvoToCheckBox walletGarsavexAcceptTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexAcceptTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.walletGarsavexAcceptTermsTextView;
      GalvoToTextView walletGarsavexAcceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexAcceptTermsTextView == null) {
        break missingId;
      }

      id = R.id.walletGarsavexCardContainer;
      ConstraintLayout walletGarsavexCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexCardContainer == null) {
        break missingId;
      }

      id = R.id.walletGarsavexCardInfo1View;
      CardDescriptionView walletGarsavexCardInfo1View = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexCardInfo1View == null) {
        break missingId;
      }

      id = R.id.walletGarsavexCardInfo2View;
      CardDescriptionView walletGarsavexCardInfo2View = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexCardInfo2View == null) {
        break missingId;
      }

      id = R.id.walletGarsavexCardView;
      MaterialCardView walletGarsavexCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexCardView == null) {
        break missingId;
      }

      // The cast runs only after the six lookups above have succeeded, so a layout whose root is
      // not a ConstraintLayout can still report a missing child first.
      ConstraintLayout walletGarsavexContainer = (ConstraintLayout) rootView;

      id = R.id.walletGarsavexDescriptionTextView;
      GalvoToTextView walletGarsavexDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walletGarsavexHeaderTitleTextView;
      GalvoToTextView walletGarsavexHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.walletGarsavexLogoImageView;
      GalvoToImageView walletGarsavexLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexLogoImageView == null) {
        break missingId;
      }

      id = R.id.walletGarsavexLogoTextView;
      GalvoToTextView walletGarsavexLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexLogoTextView == null) {
        break missingId;
      }

      id = R.id.walletGarsavexTitleTextView;
      GalvoToTextView walletGarsavexTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletGarsavexTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again here for
      // the rootView argument.
      return new RecyclerviewWalletGarsavexBinding((ConstraintLayout) rootView,
          walletGarsavexAcceptTermsCheckbox, walletGarsavexAcceptTermsTextView,
          walletGarsavexCardContainer, walletGarsavexCardInfo1View, walletGarsavexCardInfo2View,
          walletGarsavexCardView, walletGarsavexContainer, walletGarsavexDescriptionTextView,
          walletGarsavexHeaderTitleTextView, walletGarsavexLogoImageView, walletGarsavexLogoTextView,
          walletGarsavexTitleTextView);
    }
    // For example, if the checkbox is found but the terms text view is not, id still holds
    // R.id.walletGarsavexAcceptTermsTextView and the message ends with its full resource name in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
