/*
 * Holds typed references to an invoice description row: the root ConstraintLayout and two text
 * views, one for a label and one for its value. inflate creates the layout, and bind then resolves
 * both texts by id, throwing if either is absent, so a returned binding has every field set.
 * Callers reach the row's root through getRoot.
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
 * Typed references to the views of recyclerview_promote_invoice_description_item.
 */
public final class RecyclerviewPromoteInvoiceDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDescriptionLabelTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDescriptionLabelValueTextView;

  private RecyclerviewPromoteInvoiceDescriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView promoteInvoiceDescriptionLabelTextView, @NonNull GalvoToTextView promoteInvoiceDescriptionLabelValueTextView) {
    this.rootView = rootView;
    this.promoteInvoiceDescriptionLabelTextView = promoteInvoiceDescriptionLabelTextView;
    this.promoteInvoiceDescriptionLabelValueTextView = promoteInvoiceDescriptionLabelValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when attachToParent is true; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_promote_invoice_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labelled block is left with id still naming that view; the label text
    // comes first, so when both are missing the message names the label.
    missingId: {
      id = R.id.promoteInvoiceDescriptionLabelTextView;
      GalvoToTextView promoteInvoiceDescriptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDescriptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoteInvoiceDescriptionLabelValueTextView;
      GalvoToTextView promoteInvoiceDescriptionLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDescriptionLabelValueTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new RecyclerviewPromoteInvoiceDescriptionItemBinding((ConstraintLayout) rootView, promoteInvoiceDescriptionLabelTextView, promoteInvoiceDescriptionLabelValueTextView);
    }
    // The NullPointerException message ends with the missing view's full package:id/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
