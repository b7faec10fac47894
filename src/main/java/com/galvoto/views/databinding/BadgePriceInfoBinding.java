/*
 * Wraps the badge_price_info layout. The inflate overloads build the view tree and pass it to
 * bind, which finds the label and price children by id and stores them with the root in final
 * fields. After inflating, or after binding an existing view, callers read the public fields, and
 * no lookup is repeated later.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.PriceCurrencyTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class BadgePriceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView labelTextView;

  @NonNull
  public final PriceCurrencyTextView priceTextView;

  private BadgePriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView labelTextView, @NonNull PriceCurrencyTextView priceTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgePriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching waits
    // for the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.badge_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgePriceInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the first id
    // that was not found. If the label exists but the price does not, the exception names
    // priceTextView.
    missingId: {
      id = R.id.labelTextView;
      GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      PriceCurrencyTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new BadgePriceInfoBinding((ConstraintLayout) rootView, labelTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
