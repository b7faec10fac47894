/*
 * Binds the header layout of the transactions list, looking up the same four text view ids as the
 * row binding and exposing them under the same field names. inflate creates the tree from the
 * header layout and passes its root to bind. bind searches for the children in a fixed order,
 * stops at the first absent one and throws a NullPointerException with that id's resource name.
 * Only a fully resolved set of views reaches the private constructor, and getRoot hands back the
 * top ConstraintLayout.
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

public final class RecyclerviewPromoteTransactionsCardItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemAmountTextView;

  /**
   * Holds the root view cast to ConstraintLayout, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout promoteTransactionsItemContainer;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemDateTextView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemIdTextView;

  @NonNull
  public final GalvoToTextView promoteTransactionsItemStatusTextView;

  private RecyclerviewPromoteTransactionsCardItemHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerviewPromoteTransactionsCardItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // One-argument form with no parent and no attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionsCardItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached by the
    // inflater, so the returned View is the header root even when a parent is given.
    View root = inflater.inflate(R.layout.recyclerview_promote_transactions_card_item_header, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionsCardItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view being searched, and the
    // code after the block turns that id into a name. The order is amount, then the root cast,
    // then date, id and status, so if both date and status are absent the message names the date
    // view.
    missingId: {
      id = R.id.promoteTransactionsItemAmountTextView;
      GalvoToTextView promoteTransactionsItemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionsItemAmountTextView == null) {
        break missingId;
      }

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

      return new RecyclerviewPromoteTransactionsCardItemHeaderBinding((ConstraintLayout) rootView,
          promoteTransactionsItemAmountTextView, promoteTransactionsItemContainer,
          promoteTransactionsItemDateTextView, promoteTransactionsItemIdTextView,
          promoteTransactionsItemStatusTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
