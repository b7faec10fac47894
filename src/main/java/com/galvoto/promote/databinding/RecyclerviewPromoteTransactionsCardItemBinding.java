/*
 * Wraps the transaction row layout: inflate builds the view tree from that layout and hands its
 * root to bind, which looks up the four text views by id and stores them, with the root, in final
 * fields. Callers use inflate for a new row, or bind for a view that is already inflated. Either
 * way, a missing child ends in a NullPointerException naming it, so a constructed instance always
 * holds every view.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteTransactionsCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemAmountTextView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout promoteTransactionsItemContainer;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemDateTextView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemIdTextView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemStatusTextView;

  private RecyclerviewPromoteTransactionsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView promoteTransactionsItemAmountTextView,
      @NonNull ConstraintLayout promoteTransactionsItemContainer,
      @NonNull GalvoToTextView promoteTransactionsItemDateTextView,
      @NonNull GalvoToTextView promoteTransactionsItemIdTextView,
      @NonNull GalvoToTextView promoteTransactionsItemStatusTextView) {
    this.rootView = rootView;
    this.promoteTransactionsItemAmountTextView = promoteTransactionsItemAmountTextView;
    this.promoteTransactionsItemContainer = promoteTransactionsItemContainer;
    this.promoteTransactionsItemDateTextView = promoteTransactionsItemDateTextView;
    this.promoteTransactionsItemIdTextView = promoteTransactionsItemIdTextView;
    this.promoteTransactionsItemStatusTextView = promoteTransactionsItemStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteTransactionsCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionsCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself rather than
    // the parent; parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.recyclerview_promote_transactions_card_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionsCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first failed lookup, and id still holds that lookup's
    // resource id. For example, if the amount view exists but the date view does not, id is
    // promoteTransactionsItemDateTextView and the id and status lookups never run.
    missingId: {
      id = R.id.promoteTransactionsItemAmountTextView;
      GalvoToTextView promoteTransactionsItemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionsItemAmountTextView == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the amount lookup has succeeded.
      ConstraintLayout promoteTransactionsItemContainer = (ConstraintLayout) rootView;

      id = R.id.promoteTransactionsItemDateTextView;
      GalvoToTextView promoteTransactionsItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionsItemDateTextView == null) {
        break missingId;
      }

      id = R.id.promoteTransactionsItemIdTextView;
      GalvoToTextView promoteTransactionsItemIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionsItemIdTextView == null) {
        break missingId;
      }

      id = R.id.promoteTransactionsItemStatusTextView;
      GalvoToTextView promoteTransactionsItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionsItemStatusTextView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteTransactionsCardItemBinding((ConstraintLayout) rootView,
          promoteTransactionsItemAmountTextView, promoteTransactionsItemContainer,
          promoteTransactionsItemDateTextView, promoteTransactionsItemIdTextView,
          promoteTransactionsItemStatusTextView);
    }
    // Reached only through a break, so id names the first view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
