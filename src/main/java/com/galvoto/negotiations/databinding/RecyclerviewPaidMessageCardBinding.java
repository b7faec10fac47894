/*
 * Binds the paid message card, exposing its actions view, header and warning badge label as typed
 * fields. The inflate overloads produce the view tree and end in bind, which resolves the three
 * children in order. A child that cannot be found stops binding with a NullPointerException naming
 * its id, so any holder returned has every field set.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.negotiations.views.NegotiationHeaderView;
import com.galvoto.negotiations.views.OfferActionsView;
import com.galvoto.views.components.BadgeTextView;

public final class RecyclerviewPaidMessageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferActionsView actionButtonsContainer;

  @NonNull
  public final NegotiationHeaderView headerView;

  @NonNull
  public final BadgeTextView negotiationWarningLabelTextView;

  private RecyclerviewPaidMessageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferActionsView actionButtonsContainer,
      @NonNull NegotiationHeaderView headerView,
      @NonNull BadgeTextView negotiationWarningLabelTextView) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.headerView = headerView;
    this.negotiationWarningLabelTextView = negotiationWarningLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPaidMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are dropped and the caller must
    // give layout params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPaidMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_paid_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPaidMessageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error after the block can name whichever child
      // was absent.
      id = R.id.actionButtonsContainer;
      OfferActionsView actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.headerView;
      NegotiationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.negotiationWarningLabelTextView;
      BadgeTextView negotiationWarningLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationWarningLabelTextView == null) {
        break missingId;
      }

      // Only reached when all three children were found; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new RecyclerviewPaidMessageCardBinding((ConstraintLayout) rootView,
          actionButtonsContainer, headerView, negotiationWarningLabelTextView);
    }
    // Reached only by break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
