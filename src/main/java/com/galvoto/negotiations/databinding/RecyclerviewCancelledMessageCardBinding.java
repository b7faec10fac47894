/*
 * Binds the cancelled-message card layout to typed fields: a ConstraintLayout root holding a
 * negotiation header, a message label and a warning badge. inflate creates the tree from
 * recyclerview_cancelled_message_card and passes its root to bind. bind finds the three children
 * by id in a fixed order, builds the binding, or throws naming the first one absent. No public
 * field aliases the root, so it is reachable only through getRoot().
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
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCancelledMessageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NegotiationHeaderView headerView;

  @NonNull
  public final GalvoToTextView negotiationMessageLabelTextView;

  @NonNull
  public final BadgeTextView negotiationWarningLabelTextView;

  private RecyclerviewCancelledMessageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NegotiationHeaderView headerView,
      @NonNull GalvoToTextView negotiationMessageLabelTextView,
      @NonNull BadgeTextView negotiationWarningLabelTextView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.negotiationMessageLabelTextView = negotiationMessageLabelTextView;
    this.negotiationWarningLabelTextView = negotiationWarningLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCancelledMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card comes back detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCancelledMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves layout params from parent but returns
    // the card root itself, which bind requires.
    View root = inflater.inflate(R.layout.recyclerview_cancelled_message_card, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCancelledMessageCardBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the first required view that was not found.
    int id;
    missingId: {
      // Checks run header, then message label, then warning label. With header and warning label
      // both missing, only headerView appears in the exception.
      id = R.id.headerView;
      NegotiationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.negotiationMessageLabelTextView;
      GalvoToTextView negotiationMessageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationMessageLabelTextView == null) {
        break missingId;
      }

      id = R.id.negotiationWarningLabelTextView;
      BadgeTextView negotiationWarningLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationWarningLabelTextView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of the wrong type raises
      // ClassCastException here instead of the missing-view error.
      return new RecyclerviewCancelledMessageCardBinding((ConstraintLayout) rootView, headerView,
          negotiationMessageLabelTextView, negotiationWarningLabelTextView);
    }
    // Converts the int id into its package:id/entry resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
