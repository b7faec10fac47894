/*
 * Binds a card layout's root to two child views, a header view and a badge label, each found by
 * id. Either inflate overload ends in bind, which returns only when both views exist and otherwise
 * throws a NullPointerException carrying the missing id's resource name. After construction,
 * callers read the public fields directly, and neither is null.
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

public final class RecyclerviewWatingMessageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by id like any other child; bind only finds it and does not configure it.
   */
  @NonNull
  public final NegotiationHeaderView headerView;

  @NonNull
  public final BadgeTextView negotiationWarningLabelTextView;

  private RecyclerviewWatingMessageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NegotiationHeaderView headerView,
      @NonNull BadgeTextView negotiationWarningLabelTextView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.negotiationWarningLabelTextView = negotiationWarningLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card root is left detached and has no container layout
   * params.
   */
  @NonNull
  public static RecyclerviewWatingMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWatingMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the card's root rather than parent; attaching
    // is then done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_wating_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWatingMessageCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // headerView is looked up before negotiationWarningLabelTextView, so if both are missing the
    // message names headerView only.
    missingId: {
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

      // The ConstraintLayout cast runs only after both lookups succeed and throws
      // ClassCastException for any other root type.
      return new RecyclerviewWatingMessageCardBinding((ConstraintLayout) rootView, headerView,
          negotiationWarningLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
