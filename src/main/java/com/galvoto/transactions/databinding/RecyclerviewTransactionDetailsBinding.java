/*
 * Binds the recyclerview_transaction_details layout, exposing a title, a total text view and a
 * nested RecyclerView as non-null fields. inflate builds the tree and delegates to bind. bind
 * checks the three IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView transactionDetailsRecyclerView;

  @NonNull
  public final GalvoToTextView transactionDetailsTitleTextView;

  @NonNull
  public final GalvoToTextView transactionDetailsTotalView;

  private RecyclerviewTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView transactionDetailsRecyclerView,
      @NonNull GalvoToTextView transactionDetailsTitleTextView,
      @NonNull GalvoToTextView transactionDetailsTotalView) {
    this.rootView = rootView;
    this.transactionDetailsRecyclerView = transactionDetailsRecyclerView;
    this.transactionDetailsTitleTextView = transactionDetailsTitleTextView;
    this.transactionDetailsTotalView = transactionDetailsTotalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its XML layout_ attributes
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is this layout's root, as bind
    // requires.
    View root = inflater.inflate(R.layout.recyclerview_transaction_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the ID just tried; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.transactionDetailsRecyclerView;
      RecyclerView transactionDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionDetailsTitleTextView;
      GalvoToTextView transactionDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.transactionDetailsTotalView;
      GalvoToTextView transactionDetailsTotalView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTotalView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three children were found.
      return new RecyclerviewTransactionDetailsBinding((ConstraintLayout) rootView,
          transactionDetailsRecyclerView, transactionDetailsTitleTextView,
          transactionDetailsTotalView);
    }
    // If transactionDetailsTotalView is missing, id was last set to its ID and the message ends in
    // id/transactionDetailsTotalView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
