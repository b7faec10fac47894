/*
 * Binds the single WalletCardView child of the on-hold card layout, which has a ConstraintLayout
 * root; inflate builds the tree from R.layout.recyclerview_on_hold_card and passes the root to
 * bind.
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
import com.galvoto.wallet.views.WalletCardView;

public final class RecyclerviewOnHoldCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WalletCardView walletWithdrawView;

  private RecyclerviewOnHoldCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WalletCardView walletWithdrawView) {
    this.rootView = rootView;
    this.walletWithdrawView = walletWithdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnHoldCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnHoldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_on_hold_card, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnHoldCardBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labeled block; a
    // missing view throws a NullPointerException whose message holds the resource name of this ID.
    int id = R.id.walletWithdrawView;
    WalletCardView walletWithdrawView = ViewBindings.findChildViewById(rootView, id);
    if (walletWithdrawView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout fails this cast with a ClassCastException, after the
    // child lookup has passed.
    return new RecyclerviewOnHoldCardBinding((ConstraintLayout) rootView, walletWithdrawView);
  }
}
