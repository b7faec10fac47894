/*
 * Binds the contracts section of the discount form layout: a label, a RecyclerView and a show-more
 * text view, all under a ConstraintLayout root. Inflating goes through bind, which looks up the
 * three children in order. It either returns the holder or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDiscountFormContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView discountFormContractsLabelTextView;

  @NonNull
  public final RecyclerView discountFormContractsRecyclerView;

  @NonNull
  public final GalvoToTextView discountFormShowMoreTextView;

  private RecyclerviewDiscountFormContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView discountFormContractsLabelTextView,
      @NonNull RecyclerView discountFormContractsRecyclerView,
      @NonNull GalvoToTextView discountFormShowMoreTextView) {
    this.rootView = rootView;
    this.discountFormContractsLabelTextView = discountFormContractsLabelTextView;
    this.discountFormContractsRecyclerView = discountFormContractsRecyclerView;
    this.discountFormShowMoreTextView = discountFormShowMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDiscountFormContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDiscountFormContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the branch below does that instead. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_discount_form_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDiscountFormContractsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the message after the block names whichever view
    // broke out.
    int id;
    missingId: {
      id = R.id.discountFormContractsLabelTextView;
      GalvoToTextView discountFormContractsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountFormContractsLabelTextView == null) {
        break missingId;
      }

      id = R.id.discountFormContractsRecyclerView;
      RecyclerView discountFormContractsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discountFormContractsRecyclerView == null) {
        break missingId;
      }

      // Looked up last. If the label and list are present but this view is absent, id holds
      // discountFormShowMoreTextView when the block is left, and that name appears in the message.
      id = R.id.discountFormShowMoreTextView;
      GalvoToTextView discountFormShowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountFormShowMoreTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerviewDiscountFormContractsBinding((ConstraintLayout) rootView,
          discountFormContractsLabelTextView, discountFormContractsRecyclerView,
          discountFormShowMoreTextView);
    }
    // Reached only via a break; getResourceName converts the failing int id into readable
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
