/*
 * Gives typed access to a ConstraintLayout row that holds two GalvoToTextView children, a title
 * and its value. inflate builds the row from its layout resource and passes it to bind. bind finds
 * each child by id and either returns a binding or throws, naming the first id it could not find.
 * getRoot hands back the same layout that bind was given.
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
 * Typed references to the views of recyclerview_promote_invoice_description_title.
 */
public final class RecyclerviewPromoteInvoiceDescriptionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDescriptionTitleTextView;

  @NonNull
  public final GalvoToTextView promoteInvoiceDescriptionTitleValueTextView;

  /**
   * Private, so bind is the only way to create a binding, and every field has already passed its
   * null check.
   */
  private RecyclerviewPromoteInvoiceDescriptionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView promoteInvoiceDescriptionTitleTextView, @NonNull GalvoToTextView promoteInvoiceDescriptionTitleValueTextView) {
    this.rootView = rootView;
    this.promoteInvoiceDescriptionTitleTextView = promoteInvoiceDescriptionTitleTextView;
    this.promoteInvoiceDescriptionTitleValueTextView = promoteInvoiceDescriptionTitleValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because inflating with attach true returns the parent
    // rather than the row, which bind would then cast and search. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.recyclerview_promote_invoice_description_title, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteInvoiceDescriptionTitleBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.promoteInvoiceDescriptionTitleTextView;
      GalvoToTextView promoteInvoiceDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoteInvoiceDescriptionTitleValueTextView;
      GalvoToTextView promoteInvoiceDescriptionTitleValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteInvoiceDescriptionTitleValueTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new RecyclerviewPromoteInvoiceDescriptionTitleBinding((ConstraintLayout) rootView, promoteInvoiceDescriptionTitleTextView, promoteInvoiceDescriptionTitleValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
