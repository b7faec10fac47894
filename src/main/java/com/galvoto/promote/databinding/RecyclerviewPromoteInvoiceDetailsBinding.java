/*
 * Gives typed access to a ConstraintLayout row with five GalvoToTextView values for an invoice:
 * amount, billing period, customer id, date and status. inflate builds the row from its layout and
 * passes it to bind. bind finds the five children by id in a fixed order and stops at the first
 * missing one, throwing with that id's resource name. Otherwise it returns a binding whose getRoot
 * is the given layout.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.promote.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of recyclerview_promote_invoice_details.
 */
public final class RecyclerviewPromoteInvoiceDetailsBinding implements ViewBinding {
  /**
   * The row's root, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDetailsAmountLabelValueTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDetailsBillingPeriodLabelValueTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDetailsCustomerIdLabelValueTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDetailsDateLabelValueTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDetailsStatusLabelValueTextView;

  /**
   * Private, so only bind calls it, after all five lookups have succeeded.
   */
  private RecyclerviewPromoteInvoiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView promoteInvoiceDetailsAmountLabelValueTextView, @NonNull GalvoToTextView promoteInvoiceDetailsBillingPeriodLabelValueTextView, @NonNull GalvoToTextView promoteInvoiceDetailsCustomerIdLabelValueTextView, @NonNull GalvoToTextView promoteInvoiceDetailsDateLabelValueTextView, @NonNull GalvoToTextView promoteInvoiceDetailsStatusLabelValueTextView) {
    this.rootView = rootView;
    this.promoteInvoiceDetailsAmountLabelValueTextView = promoteInvoiceDetailsAmountLabelValueTextView;
    this.promoteInvoiceDetailsBillingPeriodLabelValueTextView = promoteInvoiceDetailsBillingPeriodLabelValueTextView;
    this.promoteInvoiceDetailsCustomerIdLabelValueTextView = promoteInvoiceDetailsCustomerIdLabelValueTextView;
    this.promoteInvoiceDetailsDateLabelValueTextView = promoteInvoiceDetailsDateLabelValueTextView;
    this.promoteInvoiceDetailsStatusLabelValueTextView = promoteInvoiceDetailsStatusLabelValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because inflating with attach true
    // would return the parent instead of the row. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.recyclerview_promote_invoice_details, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it holds the id of the view that was not
    // found.
    int id;
    // Each break leaves the block and skips the return, falling through to the throw.
    missingId: {
      id = R.id.promoteInvoiceDetailsAmountLabelValueTextView;
      GalvoToTextView promoteInvoiceDetailsAmountLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDetailsAmountLabelValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteInvoiceDetailsBillingPeriodLabelValueTextView;
      GalvoToTextView promoteInvoiceDetailsBillingPeriodLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDetailsBillingPeriodLabelValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteInvoiceDetailsCustomerIdLabelValueTextView;
      GalvoToTextView promoteInvoiceDetailsCustomerIdLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDetailsCustomerIdLabelValueTextView == null) {
        break missingId;
      }

      // Lookups run in order. If, say, the date view is absent, id holds the date id at the break,
      // the message names it, and the status view is never searched.
      id = R.id.promoteInvoiceDetailsDateLabelValueTextView;
      GalvoToTextView promoteInvoiceDetailsDateLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDetailsDateLabelValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteInvoiceDetailsStatusLabelValueTextView;
      GalvoToTextView promoteInvoiceDetailsStatusLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDetailsStatusLabelValueTextView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteInvoiceDetailsBinding((ConstraintLayout) rootView, promoteInvoiceDetailsAmountLabelValueTextView, promoteInvoiceDetailsBillingPeriodLabelValueTextView, promoteInvoiceDetailsCustomerIdLabelValueTextView, promoteInvoiceDetailsDateLabelValueTextView, promoteInvoiceDetailsStatusLabelValueTextView);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
