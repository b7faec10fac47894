/*
 * Binds the views of the all-balances layout, which holds two WalletBalanceTypeView children, a
 * title and a show-all button under a ConstraintLayout root. inflate builds the tree from
 * R.layout.recyclerview_all_balances and hands it to bind. bind looks up the four children in
 * field order and either builds the binding with all of them or throws a NullPointerException
 * naming the first ID it could not find.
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

import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;
import com.galvoto.wallet.views.WalletBalanceTypeView;

public final class RecyclerviewAllBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WalletBalanceTypeView walletBalancesBeatCoinsView;

  @NonNull
  public final WalletBalanceTypeView walletBalancesPromoteCreditsView;

  /**
   * "Show all" button.
   */
  @NonNull
  public final GalvoToButton walletBalancesShowAllButton;

  @NonNull
  public final GalvoToTextView walletBalancesTitleTextView;

  private RecyclerviewAllBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WalletBalanceTypeView walletBalancesBeatCoinsView,
      @NonNull WalletBalanceTypeView walletBalancesPromoteCreditsView,
      @NonNull GalvoToButton walletBalancesShowAllButton,
      @NonNull GalvoToTextView walletBalancesTitleTextView) {
    this.rootView = rootView;
    this.walletBalancesBeatCoinsView = walletBalancesBeatCoinsView;
    this.walletBalancesPromoteCreditsView = walletBalancesPromoteCreditsView;
    this.walletBalancesShowAllButton = walletBalancesShowAllButton;
    this.walletBalancesTitleTextView = walletBalancesTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAllBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAllBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the layout parameters fit it without attaching; if attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recyclerview_all_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAllBalancesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup share one error path: break leaves id at the
    // failing ID, and only a full pass returns a binding. With the title missing but the rest
    // present, the first three lookups pass and id ends as R.id.walletBalancesTitleTextView.
    missingId: {
      id = R.id.walletBalancesBeatCoinsView;
      WalletBalanceTypeView walletBalancesBeatCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalancesBeatCoinsView == null) {
        break missingId;
      }

      id = R.id.walletBalancesPromoteCreditsView;
      WalletBalanceTypeView walletBalancesPromoteCreditsView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalancesPromoteCreditsView == null) {
        break missingId;
      }

      id = R.id.walletBalancesShowAllButton;
      GalvoToButton walletBalancesShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (walletBalancesShowAllButton == null) {
        break missingId;
      }

      id = R.id.walletBalancesTitleTextView;
      GalvoToTextView walletBalancesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalancesTitleTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new RecyclerviewAllBalancesBinding((ConstraintLayout) rootView,
          walletBalancesBeatCoinsView, walletBalancesPromoteCreditsView, walletBalancesShowAllButton,
          walletBalancesTitleTextView);
    }
    // getResourceName turns the numeric ID back into its resource name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
