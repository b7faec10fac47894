/*
 * Wraps a withdraw-review row layout and exposes its seven WithdrawReviewElement children as typed
 * final fields. Both inflate overloads create the view tree and end in bind; callers that already
 * have the view can call bind directly. bind looks up each child by id in a fixed order. It builds
 * the instance only when all seven are found, and otherwise throws naming the first missing id.
 * The fields are final, so a holder can keep one instance and reuse the same view references.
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

import com.galvoto.wallet.R;
import com.galvoto.wallet.views.WithdrawReviewElement;

public final class RecyclerviewWithdrawReviewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to ConstraintLayout, so this is the very view
   * that was passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WithdrawReviewElement reviewElementBalance;

  @NonNull
  public final WithdrawReviewElement reviewElementBalanceAfterWithdraw;

  @NonNull
  public final WithdrawReviewElement reviewElementFee;

  @NonNull
  public final WithdrawReviewElement reviewElementWithdraw;

  @NonNull
  public final WithdrawReviewElement reviewElementWithdrawTo;

  @NonNull
  public final WithdrawReviewElement reviewElementWithholding;

  @NonNull
  public final WithdrawReviewElement reviewElementYouWillReceive;

  /**
   * Private, so instances come only from bind, which has already rejected every null child.
   */
  private RecyclerviewWithdrawReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WithdrawReviewElement reviewElementBalance,
      @NonNull WithdrawReviewElement reviewElementBalanceAfterWithdraw,
      @NonNull WithdrawReviewElement reviewElementFee,
      @NonNull WithdrawReviewElement reviewElementWithdraw,
      @NonNull WithdrawReviewElement reviewElementWithdrawTo,
      @NonNull WithdrawReviewElement reviewElementWithholding,
      @NonNull WithdrawReviewElement reviewElementYouWillReceive) {
    this.rootView = rootView;
    this.reviewElementBalance = reviewElementBalance;
    this.reviewElementBalanceAfterWithdraw = reviewElementBalanceAfterWithdraw;
    this.reviewElementFee = reviewElementFee;
    this.reviewElementWithdraw = reviewElementWithdraw;
    this.reviewElementWithdrawTo = reviewElementWithdrawTo;
    this.reviewElementWithholding = reviewElementWithholding;
    this.reviewElementYouWillReceive = reviewElementYouWillReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and any root layout attributes that need a
   * parent are not resolved.
   */
  @NonNull
  public static RecyclerviewWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach on it would return the parent
    // instead of the layout root that bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.recyclerview_withdraw_review, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWithdrawReviewBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the
    // exception, with id still holding the last id tried. For example, if the balance and
    // balance-after-withdraw elements are found but the fee element is not, id is
    // R.id.reviewElementFee when the break runs.
    missingId: {
      id = R.id.reviewElementBalance;
      WithdrawReviewElement reviewElementBalance = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementBalance == null) {
        break missingId;
      }

      id = R.id.reviewElementBalanceAfterWithdraw;
      WithdrawReviewElement reviewElementBalanceAfterWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementBalanceAfterWithdraw == null) {
        break missingId;
      }

      id = R.id.reviewElementFee;
      WithdrawReviewElement reviewElementFee = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementFee == null) {
        break missingId;
      }

      id = R.id.reviewElementWithdraw;
      WithdrawReviewElement reviewElementWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementWithdraw == null) {
        break missingId;
      }

      id = R.id.reviewElementWithdrawTo;
      WithdrawReviewElement reviewElementWithdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementWithdrawTo == null) {
        break missingId;
      }

      id = R.id.reviewElementWithholding;
      WithdrawReviewElement reviewElementWithholding = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementWithholding == null) {
        break missingId;
      }

      id = R.id.reviewElementYouWillReceive;
      WithdrawReviewElement reviewElementYouWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (reviewElementYouWillReceive == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerviewWithdrawReviewBinding((ConstraintLayout) rootView,
          reviewElementBalance, reviewElementBalanceAfterWithdraw, reviewElementFee,
          reviewElementWithdraw, reviewElementWithdrawTo, reviewElementWithholding,
          reviewElementYouWillReceive);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
