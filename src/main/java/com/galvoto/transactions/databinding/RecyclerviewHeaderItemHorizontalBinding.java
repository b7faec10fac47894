/*
 * Wraps the horizontal header item list layout: an AvatarImageView, a title text view and a
 * TransactionSubtitleTextView under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind finds the three children by ID and returns a binding holding them, or
 * throws with the name of the first ID not found.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewHeaderItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView transactionHeaderItemImageView;

  /**
   * Typed as TransactionSubtitleTextView, so callers get that class's own methods directly without
   * a cast.
   */
  @NonNull
  public final TransactionSubtitleTextView transactionHeaderItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView transactionHeaderItemTitleTextView;

  private RecyclerviewHeaderItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView transactionHeaderItemImageView,
      @NonNull TransactionSubtitleTextView transactionHeaderItemSubtitleTextView,
      @NonNull GalvoToTextView transactionHeaderItemTitleTextView) {
    this.rootView = rootView;
    this.transactionHeaderItemImageView = transactionHeaderItemImageView;
    this.transactionHeaderItemSubtitleTextView = transactionHeaderItemSubtitleTextView;
    this.transactionHeaderItemTitleTextView = transactionHeaderItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHeaderItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds root by hand afterwards, so the binding wraps the item
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_header_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHeaderItemHorizontalBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception can report the ID that came back null.
    int id;
    missingId: {
      id = R.id.transactionHeaderItemImageView;
      // The generic lookup result is cast on assignment, so a view with this ID but a different
      // class throws ClassCastException rather than breaking out.
      AvatarImageView transactionHeaderItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHeaderItemImageView == null) {
        break missingId;
      }

      id = R.id.transactionHeaderItemSubtitleTextView;
      TransactionSubtitleTextView transactionHeaderItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHeaderItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.transactionHeaderItemTitleTextView;
      GalvoToTextView transactionHeaderItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHeaderItemTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerviewHeaderItemHorizontalBinding((ConstraintLayout) rootView,
          transactionHeaderItemImageView, transactionHeaderItemSubtitleTextView,
          transactionHeaderItemTitleTextView);
    }
    // For example, if the subtitle view is missing, the image lookup succeeds, id holds
    // R.id.transactionHeaderItemSubtitleTextView, and the title lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
