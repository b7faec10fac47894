/*
 * Wraps the sales list header layout and exposes its filter and section text views as typed
 * fields. Both inflate overloads produce a view tree and hand it to bind. bind checks the two
 * children in order and throws on the first one that is absent, so a binding exists only when both
 * are present. The cast root is used both as rootView and as salesListHeaderContainer.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSalesListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout salesListHeaderContainer;

  @NonNull
  public final GalvoToTextView salesListHeaderFilterTextView;

  @NonNull
  public final GalvoToTextView salesListHeaderSectionTextView;

  /**
   * Private, so only bind can create an instance, and only after both text views have been found.
   */
  private RecyclerviewSalesListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout salesListHeaderContainer,
      @NonNull GalvoToTextView salesListHeaderFilterTextView,
      @NonNull GalvoToTextView salesListHeaderSectionTextView) {
    this.rootView = rootView;
    this.salesListHeaderContainer = salesListHeaderContainer;
    this.salesListHeaderFilterTextView = salesListHeaderFilterTextView;
    this.salesListHeaderSectionTextView = salesListHeaderSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSalesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSalesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below with addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sales_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSalesListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it just tried.
    missingId: {
      // Runs before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout salesListHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.salesListHeaderFilterTextView;
      GalvoToTextView salesListHeaderFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesListHeaderFilterTextView == null) {
        break missingId;
      }

      id = R.id.salesListHeaderSectionTextView;
      GalvoToTextView salesListHeaderSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesListHeaderSectionTextView == null) {
        break missingId;
      }

      return new RecyclerviewSalesListHeaderBinding((ConstraintLayout) rootView,
          salesListHeaderContainer, salesListHeaderFilterTextView, salesListHeaderSectionTextView);
    }
    // Example: if the filter text view is missing, id is R.id.salesListHeaderFilterTextView, and
    // the section text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
