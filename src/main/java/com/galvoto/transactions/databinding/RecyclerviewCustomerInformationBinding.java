/*
 * Wraps the customer information list item layout: a title text view and four SimpleInfoView rows
 * for name, email, phone and address under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind resolves all five children by ID and builds the binding, or stops at the
 * first absent one and throws with its resource name. Holders then fill the rows through the
 * public fields.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.transactions.views.SimpleInfoView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCustomerInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleInfoView customerInfoAddressInfoView;

  @NonNull
  public final SimpleInfoView customerInfoEmailInfoView;

  @NonNull
  public final SimpleInfoView customerInfoNameInfoView;

  @NonNull
  public final SimpleInfoView customerInfoPhoneInfoView;

  @NonNull
  public final GalvoToTextView customerInfoTitleTextView;

  private RecyclerviewCustomerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleInfoView customerInfoAddressInfoView,
      @NonNull SimpleInfoView customerInfoEmailInfoView,
      @NonNull SimpleInfoView customerInfoNameInfoView,
      @NonNull SimpleInfoView customerInfoPhoneInfoView,
      @NonNull GalvoToTextView customerInfoTitleTextView) {
    this.rootView = rootView;
    this.customerInfoAddressInfoView = customerInfoAddressInfoView;
    this.customerInfoEmailInfoView = customerInfoEmailInfoView;
    this.customerInfoNameInfoView = customerInfoNameInfoView;
    this.customerInfoPhoneInfoView = customerInfoPhoneInfoView;
    this.customerInfoTitleTextView = customerInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and root is added by hand afterwards, so bind sees the item root
    // rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_customer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCustomerInformationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that came back null.
    int id;
    // Any break jumps past the return to the throw. Only a run with all five views found reaches
    // the constructor call.
    missingId: {
      id = R.id.customerInfoAddressInfoView;
      // The lookup result is cast to SimpleInfoView on assignment, so a view with this ID but
      // another class throws ClassCastException instead of breaking out.
      SimpleInfoView customerInfoAddressInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAddressInfoView == null) {
        break missingId;
      }

      id = R.id.customerInfoEmailInfoView;
      SimpleInfoView customerInfoEmailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoEmailInfoView == null) {
        break missingId;
      }

      id = R.id.customerInfoNameInfoView;
      SimpleInfoView customerInfoNameInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoNameInfoView == null) {
        break missingId;
      }

      id = R.id.customerInfoPhoneInfoView;
      SimpleInfoView customerInfoPhoneInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoPhoneInfoView == null) {
        break missingId;
      }

      id = R.id.customerInfoTitleTextView;
      GalvoToTextView customerInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerviewCustomerInformationBinding((ConstraintLayout) rootView,
          customerInfoAddressInfoView, customerInfoEmailInfoView, customerInfoNameInfoView,
          customerInfoPhoneInfoView, customerInfoTitleTextView);
    }
    // For example, if the layout lacks the phone row, the address, email and name lookups succeed,
    // id holds R.id.customerInfoPhoneInfoView, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
