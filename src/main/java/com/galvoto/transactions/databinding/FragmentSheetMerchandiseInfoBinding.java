/*
 * Wraps the views of the merchandise info sheet layout: a scrolling root holding a header
 * indicator, a title, and label and info text pairs for shipping and fulfillment. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * and returns a binding holding all of them, or throws with the name of the first ID it could not
 * find. Callers then read the public final fields and place the tree through getRoot.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentSheetMerchandiseInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView fulfillmentInfoTextView;

  @NonNull
  public final GalvoToTextView fulfillmentLabelTextView;

  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  @NonNull
  public final NestedScrollView outerContainer;

  @NonNull
  public final GalvoToTextView shippingInfoTextView;

  @NonNull
  public final GalvoToTextView shippingLabelTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private FragmentSheetMerchandiseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull View background, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView fulfillmentInfoTextView,
      @NonNull GalvoToTextView fulfillmentLabelTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView,
      @NonNull NestedScrollView outerContainer, @NonNull GalvoToTextView shippingInfoTextView,
      @NonNull GalvoToTextView shippingLabelTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.fulfillmentInfoTextView = fulfillmentInfoTextView;
    this.fulfillmentLabelTextView = fulfillmentLabelTextView;
    this.headerIndicatorView = headerIndicatorView;
    this.outerContainer = outerContainer;
    this.shippingInfoTextView = shippingInfoTextView;
    this.shippingLabelTextView = shippingLabelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds root by hand afterwards, so root itself,
    // not the parent, is what reaches bind. The parent here only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sheet_merchandise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetMerchandiseInfoBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup so that, after a break, the code below the block knows
    // which view was missing.
    int id;
    // A break leaves this labeled block early, skips the return and falls through to the throw.
    // Reaching the return means every required lookup succeeded.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fulfillmentInfoTextView;
      GalvoToTextView fulfillmentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentInfoTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentLabelTextView;
      GalvoToTextView fulfillmentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentLabelTextView == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      // Binding the header here means that a header missing one of its own children fails inside
      // that nested bind, before the lookups that follow run.
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      // Cast rather than looked up, so a root that is not a NestedScrollView throws
      // ClassCastException at this point.
      NestedScrollView outerContainer = (NestedScrollView) rootView;

      id = R.id.shippingInfoTextView;
      GalvoToTextView shippingInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoTextView == null) {
        break missingId;
      }

      id = R.id.shippingLabelTextView;
      GalvoToTextView shippingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentSheetMerchandiseInfoBinding((NestedScrollView) rootView, background,
          container, fulfillmentInfoTextView, fulfillmentLabelTextView,
          binding_headerIndicatorView, outerContainer, shippingInfoTextView, shippingLabelTextView,
          titleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only
    // titleTextView is absent, every earlier lookup succeeds, id holds R.id.titleTextView, and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
