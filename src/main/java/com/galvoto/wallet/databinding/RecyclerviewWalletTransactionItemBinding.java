/*
 * Builds and holds typed references to the views of one wallet transaction row: the root
 * container, an avatar image, and title, subtitle, description and date texts. inflate inflates
 * R.layout.recyclerview_wallet_transaction_item and hands the root to bind, which checks each
 * child by id in a fixed order before calling the private constructor. A missing child stops bind
 * with that child's resource name, so no binding is ever returned with a null field.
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

import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class RecyclerviewWalletTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a looked-up child; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout walletTransactionContainer;

  @NonNull
  public final GalvoToTextView walletTransactionDateTextView;

  @NonNull
  public final GalvoToTextView walletTransactionDescriptionTextView;

  @NonNull
  public final AvatarImageView walletTransactionImageView;

  @NonNull
  public final GalvoToTextView walletTransactionSubtitleTextView;

  @NonNull
  public final GalvoToTextView walletTransactionTitleTextView;

  private RecyclerviewWalletTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout walletTransactionContainer,
      @NonNull GalvoToTextView walletTransactionDateTextView,
      @NonNull GalvoToTextView walletTransactionDescriptionTextView,
      @NonNull AvatarImageView walletTransactionImageView,
      @NonNull GalvoToTextView walletTransactionSubtitleTextView,
      @NonNull GalvoToTextView walletTransactionTitleTextView) {
    this.rootView = rootView;
    this.walletTransactionContainer = walletTransactionContainer;
    this.walletTransactionDateTextView = walletTransactionDateTextView;
    this.walletTransactionDescriptionTextView = walletTransactionDescriptionTextView;
    this.walletTransactionImageView = walletTransactionImageView;
    this.walletTransactionSubtitleTextView = walletTransactionSubtitleTextView;
    this.walletTransactionTitleTextView = walletTransactionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is returned detached.
   */
  @NonNull
  public static RecyclerviewWalletTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWalletTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params match its type, while attachToRoot stays false;
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.recyclerview_wallet_transaction_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWalletTransactionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child is present.
      ConstraintLayout walletTransactionContainer = (ConstraintLayout) rootView;

      // The declared type of each local fixes the type findChildViewById returns, so a view of the
      // wrong class throws ClassCastException here.
      id = R.id.walletTransactionDateTextView;
      GalvoToTextView walletTransactionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionDateTextView == null) {
        break missingId;
      }

      id = R.id.walletTransactionDescriptionTextView;
      GalvoToTextView walletTransactionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walletTransactionImageView;
      AvatarImageView walletTransactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionImageView == null) {
        break missingId;
      }

      id = R.id.walletTransactionSubtitleTextView;
      GalvoToTextView walletTransactionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.walletTransactionTitleTextView;
      GalvoToTextView walletTransactionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null values.
      return new RecyclerviewWalletTransactionItemBinding((ConstraintLayout) rootView,
          walletTransactionContainer, walletTransactionDateTextView,
          walletTransactionDescriptionTextView, walletTransactionImageView,
          walletTransactionSubtitleTextView, walletTransactionTitleTextView);
    }
    // For example, if the date text view exists but the description one does not, id was last set
    // to R.id.walletTransactionDescriptionTextView, and that resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
