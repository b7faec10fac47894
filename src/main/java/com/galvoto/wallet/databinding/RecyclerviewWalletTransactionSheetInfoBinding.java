/*
 * Builds and holds typed references to a label and value text pair inside a ConstraintLayout root,
 * for one info row of the transaction layout R.layout.recyclerview_wallet_transaction_sheet_info.
 * inflate creates the view and passes it to bind; bind checks the label and then the value by id
 * and only then builds the binding.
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

import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class RecyclerviewWalletTransactionSheetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout walletTransactionSheetInfoContainer;

  @NonNull
  public final GalvoToTextView walletTransactionSheetInfoLabelTextView;

  @NonNull
  public final GalvoToTextView walletTransactionSheetInfoValueTextView;

  private RecyclerviewWalletTransactionSheetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout walletTransactionSheetInfoContainer,
      @NonNull GalvoToTextView walletTransactionSheetInfoLabelTextView,
      @NonNull GalvoToTextView walletTransactionSheetInfoValueTextView) {
    this.rootView = rootView;
    this.walletTransactionSheetInfoContainer = walletTransactionSheetInfoContainer;
    this.walletTransactionSheetInfoLabelTextView = walletTransactionSheetInfoLabelTextView;
    this.walletTransactionSheetInfoValueTextView = walletTransactionSheetInfoValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewWalletTransactionSheetInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWalletTransactionSheetInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets the layout params type, while the view is added to it only through
    // the addView step below.
    View root = inflater.inflate(R.layout.recyclerview_wallet_transaction_sheet_info, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWalletTransactionSheetInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another class throws ClassCastException ahead of any
      // missing-view check.
      ConstraintLayout walletTransactionSheetInfoContainer = (ConstraintLayout) rootView;

      // The label is checked first, so if both texts are missing, the error names the label id.
      id = R.id.walletTransactionSheetInfoLabelTextView;
      GalvoToTextView walletTransactionSheetInfoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionSheetInfoLabelTextView == null) {
        break missingId;
      }

      id = R.id.walletTransactionSheetInfoValueTextView;
      GalvoToTextView walletTransactionSheetInfoValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionSheetInfoValueTextView == null) {
        break missingId;
      }

      return new RecyclerviewWalletTransactionSheetInfoBinding((ConstraintLayout) rootView,
          walletTransactionSheetInfoContainer, walletTransactionSheetInfoLabelTextView,
          walletTransactionSheetInfoValueTextView);
    }
    // Reached only by a break, with id set to the last id tried, which is the one whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
