/*
 * Builds a binding for a row with a single WalletCardView child inside a ConstraintLayout root,
 * from R.layout.recyclerview_withdraw_card. inflate creates the view and passes it to bind, which
 * looks up that one child.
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

public final class RecyclerviewWithdrawCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child the binding holds; bind never leaves it null.
   */
  @NonNull
  public final WalletCardView walletWithdrawView;

  private RecyclerviewWithdrawCardBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerviewWithdrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWithdrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.recyclerview_withdraw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWithdrawCardBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; a null result throws right away, naming this id.
    int id = R.id.walletWithdrawView;
    WalletCardView walletWithdrawView = ViewBindings.findChildViewById(rootView, id);
    if (walletWithdrawView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the child lookup succeeds, so a root of another class fails here
    // with ClassCastException.
    return new RecyclerviewWithdrawCardBinding((ConstraintLayout) rootView, walletWithdrawView);
  }
}
