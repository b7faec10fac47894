/*
 * Binds the transactions card layout, a LinearLayoutCompat root holding a RecyclerView, a show-all
 * button and a title, into typed final fields. inflate builds it from
 * R.layout.recyclerview_transactions_card and passes the root to bind, which looks up the three
 * children in field order. The binding is built only if all three are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class RecyclerviewTransactionsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The transactions recycler view.
   */
  @NonNull
  public final RecyclerView walletTransactionsRecyclerView;

  /**
   * "Show all" button.
   */
  @NonNull
  public final GalvoToButton walletTransactionsShowAllButton;

  @NonNull
  public final GalvoToTextView walletTransactionsTitleTextView;

  private RecyclerviewTransactionsCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView walletTransactionsRecyclerView,
      @NonNull GalvoToButton walletTransactionsShowAllButton,
      @NonNull GalvoToTextView walletTransactionsTitleTextView) {
    this.rootView = rootView;
    this.walletTransactionsRecyclerView = walletTransactionsRecyclerView;
    this.walletTransactionsShowAllButton = walletTransactionsShowAllButton;
    this.walletTransactionsTitleTextView = walletTransactionsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTransactionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTransactionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_transactions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTransactionsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path with id still set to that lookup; for example,
    // if only the button is absent, the recycler view lookup passes and id ends as
    // R.id.walletTransactionsShowAllButton.
    missingId: {
      id = R.id.walletTransactionsRecyclerView;
      RecyclerView walletTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walletTransactionsShowAllButton;
      GalvoToButton walletTransactionsShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsShowAllButton == null) {
        break missingId;
      }

      id = R.id.walletTransactionsTitleTextView;
      GalvoToTextView walletTransactionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another type fails this cast with a
      // ClassCastException.
      return new RecyclerviewTransactionsCardBinding((LinearLayoutCompat) rootView,
          walletTransactionsRecyclerView, walletTransactionsShowAllButton,
          walletTransactionsTitleTextView);
    }
    // Reached only after a break; the failed ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
