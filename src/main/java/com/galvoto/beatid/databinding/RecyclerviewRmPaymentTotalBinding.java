/*
 * Binds the recyclerview_rm_payment_total layout, a ConstraintLayout root holding a label text
 * view and a value text view, to typed fields. inflate builds the view tree and passes its root to
 * bind, which checks that both children exist before creating the binding. A missing child stops
 * binding with an exception naming its ID.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRmPaymentTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView rmPaymentTotalLabelTextView;

  @NonNull
  public final GalvoToTextView rmPaymentTotalValueTextView;

  private RecyclerviewRmPaymentTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView rmPaymentTotalLabelTextView,
      @NonNull GalvoToTextView rmPaymentTotalValueTextView) {
    this.rootView = rootView;
    this.rmPaymentTotalLabelTextView = rmPaymentTotalLabelTextView;
    this.rmPaymentTotalValueTextView = rmPaymentTotalValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRmPaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are dropped until the caller sets
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRmPaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here. Attaching is done by hand below so that bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.recyclerview_rm_payment_total, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRmPaymentTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both text views are missing, only the label's ID is
    // reported.
    missingId: {
      id = R.id.rmPaymentTotalLabelTextView;
      GalvoToTextView rmPaymentTotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rmPaymentTotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.rmPaymentTotalValueTextView;
      GalvoToTextView rmPaymentTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (rmPaymentTotalValueTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new RecyclerviewRmPaymentTotalBinding((ConstraintLayout) rootView,
          rmPaymentTotalLabelTextView, rmPaymentTotalValueTextView);
    }
    // Reached only through a break, by which time id holds the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
