/*
 * Binds the recyclerview_seller_info_container layout, exposing its seller title, separator, three
 * SimpleInfoView rows and a nested RecyclerView. bind looks up the six child IDs in order.
 * sellerInfoContainer is instead taken from the root view itself, so that field and getRoot refer
 * to the same ConstraintLayout. Construction happens only when every lookup has succeeded.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.transactions.views.SimpleInfoView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSellerInfoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleInfoView sellerEmailInfoView;

  /**
   * Same object as rootView; it is filled in by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout sellerInfoContainer;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView sellerInfoRecyclerView;

  @NonNull
  public final SimpleInfoView sellerNameInfoView;

  @NonNull
  public final SimpleInfoView sellerProfileInfoView;

  @NonNull
  public final View sellerSeparator;

  @NonNull
  public final GalvoToTextView sellerTitleTextView;

  private RecyclerviewSellerInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleInfoView sellerEmailInfoView,
      @NonNull ConstraintLayout sellerInfoContainer,
      @NonNull RecyclerView sellerInfoRecyclerView,
      @NonNull SimpleInfoView sellerNameInfoView,
      @NonNull SimpleInfoView sellerProfileInfoView, @NonNull View sellerSeparator,
      @NonNull GalvoToTextView sellerTitleTextView) {
    this.rootView = rootView;
    this.sellerEmailInfoView = sellerEmailInfoView;
    this.sellerInfoContainer = sellerInfoContainer;
    this.sellerInfoRecyclerView = sellerInfoRecyclerView;
    this.sellerNameInfoView = sellerNameInfoView;
    this.sellerProfileInfoView = sellerProfileInfoView;
    this.sellerSeparator = sellerSeparator;
    this.sellerTitleTextView = sellerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSellerInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters, so callers add
    // getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSellerInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always this layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.recyclerview_seller_info_container, parent, false);
    // A true attachToParent needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSellerInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sellerEmailInfoView;
      // The first lookup; if it fails, id is R.id.sellerEmailInfoView and the root cast below
      // never runs.
      SimpleInfoView sellerEmailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sellerEmailInfoView == null) {
        break missingId;
      }

      // The root layout itself is the container
      ConstraintLayout sellerInfoContainer = (ConstraintLayout) rootView;

      // The cast above has already run, so a root that is not a ConstraintLayout fails with
      // ClassCastException right after the first lookup, before any later ID is checked.
      id = R.id.sellerInfoRecyclerView;
      RecyclerView sellerInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.sellerNameInfoView;
      SimpleInfoView sellerNameInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameInfoView == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoView;
      SimpleInfoView sellerProfileInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoView == null) {
        break missingId;
      }

      id = R.id.sellerSeparator;
      View sellerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sellerSeparator == null) {
        break missingId;
      }

      id = R.id.sellerTitleTextView;
      GalvoToTextView sellerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here; both casts refer to the same object, so rootView and
      // sellerInfoContainer end up identical.
      return new RecyclerviewSellerInfoContainerBinding((ConstraintLayout) rootView,
          sellerEmailInfoView, sellerInfoContainer, sellerInfoRecyclerView, sellerNameInfoView,
          sellerProfileInfoView, sellerSeparator, sellerTitleTextView);
    }
    // id still holds the ID whose lookup broke out, and getResourceName gives its full name. For
    // example, it ends in id/sellerSeparator when the fifth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
