/*
 * Binds the offer message card, whose layout holds a header, an actions view, a message label, a
 * nested RecyclerView and a warning badge label. inflate builds the tree from the card layout and
 * passes its root to bind. bind resolves the five children in a fixed order and either returns a
 * holder whose fields are all non-null or throws on the first child it cannot find. Nothing here
 * sets content on the views; the holder only carries references for callers to fill in.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.negotiations.views.NegotiationHeaderView;
import com.galvoto.negotiations.views.OfferActionsView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOfferMessageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NegotiationHeaderView headerView;

  @NonNull
  public final OfferActionsView negotiationActions;

  @NonNull
  public final GalvoToTextView negotiationMessageLabelTextView;

  /**
   * bind only locates this list, so it has no adapter or layout manager until a caller sets them.
   */
  @NonNull
  public final RecyclerView negotiationRecyclerView;

  @NonNull
  public final BadgeTextView negotiationWarningLabelTextView;

  private RecyclerviewOfferMessageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NegotiationHeaderView headerView, @NonNull OfferActionsView negotiationActions,
      @NonNull GalvoToTextView negotiationMessageLabelTextView,
      @NonNull RecyclerView negotiationRecyclerView,
      @NonNull BadgeTextView negotiationWarningLabelTextView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.negotiationActions = negotiationActions;
    this.negotiationMessageLabelTextView = negotiationMessageLabelTextView;
    this.negotiationRecyclerView = negotiationRecyclerView;
    this.negotiationWarningLabelTextView = negotiationWarningLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOfferMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout width and height attributes are not applied, so a caller
    // adding the card later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOfferMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while attachToParent false
    // keeps it from adding the view; the addView below does that, and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_offer_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOfferMessageCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id naming the first
    // child that was not found.
    missingId: {
      id = R.id.headerView;
      NegotiationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.negotiationActions;
      OfferActionsView negotiationActions = ViewBindings.findChildViewById(rootView, id);
      if (negotiationActions == null) {
        break missingId;
      }

      id = R.id.negotiationMessageLabelTextView;
      GalvoToTextView negotiationMessageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationMessageLabelTextView == null) {
        break missingId;
      }

      // The list must sit somewhere below the root; if it is missing, the warning label lookup
      // after it never runs and the error names this id.
      id = R.id.negotiationRecyclerView;
      RecyclerView negotiationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationRecyclerView == null) {
        break missingId;
      }

      id = R.id.negotiationWarningLabelTextView;
      BadgeTextView negotiationWarningLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationWarningLabelTextView == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; casting the root throws ClassCastException if
      // the card's top element is not a ConstraintLayout.
      return new RecyclerviewOfferMessageCardBinding((ConstraintLayout) rootView, headerView,
          negotiationActions, negotiationMessageLabelTextView, negotiationRecyclerView,
          negotiationWarningLabelTextView);
    }
    // getResourceName turns the failed int id into its resource name so the message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
