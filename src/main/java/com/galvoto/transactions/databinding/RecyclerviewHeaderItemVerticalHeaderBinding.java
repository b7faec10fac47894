/*
 * Binds the recyclerview_header_item_vertical_header layout to typed fields for its five child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only once every lookup has returned a
 * view.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.transactions.views.TransactionSubtitleTextView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewHeaderItemVerticalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton downloadHistoryButton;

  @NonNull
  public final AvatarImageView itemImageView;

  @NonNull
  public final TransactionSubtitleTextView itemSubtitleTextView;

  @NonNull
  public final GalvoToTextView itemTitleTextView;

  /**
   * Declared as a plain View, so whatever view class the layout uses at this ID is accepted
   * without a cast failure.
   */
  @NonNull
  public final View transactionItemSeparator;

  private RecyclerviewHeaderItemVerticalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton downloadHistoryButton, @NonNull AvatarImageView itemImageView,
      @NonNull TransactionSubtitleTextView itemSubtitleTextView,
      @NonNull GalvoToTextView itemTitleTextView, @NonNull View transactionItemSeparator) {
    this.rootView = rootView;
    this.downloadHistoryButton = downloadHistoryButton;
    this.itemImageView = itemImageView;
    this.itemSubtitleTextView = itemSubtitleTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.transactionItemSeparator = transactionItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHeaderItemVerticalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped and the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderItemVerticalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can supply
    // matching layout parameters, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.recyclerview_header_item_vertical_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHeaderItemVerticalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.downloadHistoryButton;
      GalvoToButton downloadHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadHistoryButton == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      AvatarImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemSubtitleTextView;
      TransactionSubtitleTextView itemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      GalvoToTextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.transactionItemSeparator;
      View transactionItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemSeparator == null) {
        break missingId;
      }

      return new RecyclerviewHeaderItemVerticalHeaderBinding((ConstraintLayout) rootView,
          downloadHistoryButton, itemImageView, itemSubtitleTextView, itemTitleTextView,
          transactionItemSeparator);
    }
    // Turns the failing ID into its full resource name, so the message names the exact view. For
    // example, it ends in id/itemTitleTextView when the fourth lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
