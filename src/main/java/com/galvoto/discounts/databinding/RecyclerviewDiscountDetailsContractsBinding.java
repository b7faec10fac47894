/*
 * Binds the contracts section of the discount details layout, a ConstraintLayout root holding a
 * label text view and a RecyclerView, to typed fields. Callers either inflate the layout, which
 * then hands the new root to bind, or call bind on a root they already have. bind looks up each
 * child by id and builds the holder only when both are found; otherwise it throws, naming the
 * first id it could not find.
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

public final class RecyclerviewDiscountDetailsContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView discountDetailsContractsLabelTextView;

  @NonNull
  public final RecyclerView discountDetailsContractsRecyclerView;

  private RecyclerviewDiscountDetailsContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView discountDetailsContractsLabelTextView,
      @NonNull RecyclerView discountDetailsContractsRecyclerView) {
    this.rootView = rootView;
    this.discountDetailsContractsLabelTextView = discountDetailsContractsLabelTextView;
    this.discountDetailsContractsRecyclerView = discountDetailsContractsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDiscountDetailsContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDiscountDetailsContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching is done
    // separately below. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.recyclerview_discount_details_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDiscountDetailsContractsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found. For
    // example, a found label and a missing list leave the list's id here for the error message.
    int id;
    missingId: {
      id = R.id.discountDetailsContractsLabelTextView;
      GalvoToTextView discountDetailsContractsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsContractsLabelTextView == null) {
        break missingId;
      }

      id = R.id.discountDetailsContractsRecyclerView;
      RecyclerView discountDetailsContractsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsContractsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerviewDiscountDetailsContractsBinding((ConstraintLayout) rootView,
          discountDetailsContractsLabelTextView, discountDetailsContractsRecyclerView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
