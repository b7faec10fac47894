/*
 * Binds the expired-message card layout to typed fields: an expired image, a timestamp text and a
 * warning badge under a ConstraintLayout root. inflate creates the tree from
 * recyclerview_expired_message_card and hands the root to bind. bind resolves the three children
 * by id in declaration order; it returns a binding if all are present, or throws naming the first
 * missing one. The root is exposed only through getRoot(), not as a public field.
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
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewExpiredMessageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView expiredImageView;

  @NonNull
  public final GalvoToTextView negotiationTimestampTextView;

  @NonNull
  public final BadgeTextView negotiationWarningLabelTextView;

  private RecyclerviewExpiredMessageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView expiredImageView,
      @NonNull GalvoToTextView negotiationTimestampTextView,
      @NonNull BadgeTextView negotiationWarningLabelTextView) {
    this.rootView = rootView;
    this.expiredImageView = expiredImageView;
    this.negotiationTimestampTextView = negotiationTimestampTextView;
    this.negotiationWarningLabelTextView = negotiationWarningLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewExpiredMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewExpiredMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the card root and not parent;
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.recyclerview_expired_message_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewExpiredMessageCardBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the first required view that was not found.
    int id;
    missingId: {
      // The order is image, then timestamp, then warning label. If the timestamp and warning label
      // are both absent, the message names negotiationTimestampTextView.
      id = R.id.expiredImageView;
      GalvoToImageView expiredImageView = ViewBindings.findChildViewById(rootView, id);
      if (expiredImageView == null) {
        break missingId;
      }

      id = R.id.negotiationTimestampTextView;
      GalvoToTextView negotiationTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationTimestampTextView == null) {
        break missingId;
      }

      id = R.id.negotiationWarningLabelTextView;
      BadgeTextView negotiationWarningLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationWarningLabelTextView == null) {
        break missingId;
      }

      // Casting only now means a root that is not a ConstraintLayout surfaces as
      // ClassCastException after all three lookups pass.
      return new RecyclerviewExpiredMessageCardBinding((ConstraintLayout) rootView, expiredImageView,
          negotiationTimestampTextView, negotiationWarningLabelTextView);
    }
    // getResourceName gives the id's package:id/entry form, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
