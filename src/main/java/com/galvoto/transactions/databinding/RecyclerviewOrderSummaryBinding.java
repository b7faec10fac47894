/*
 * Binds the recyclerview_order_summary layout, exposing eleven child views: five SimpleInfoView
 * rows, three buttons, two text views and a separator. The inflate overloads create the tree and
 * call bind, which resolves each ID in alphabetical order of field name. The binding is built only
 * when all eleven are found. Because the lookups stop at the first gap, a layout missing several
 * of these IDs reports only the earliest in that order.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOrderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleInfoView orderSummaryDateInfoView;

  @NonNull
  public final GalvoToButton orderSummaryFilesButton;

  @NonNull
  public final SimpleInfoView orderSummaryIdInfoView;

  /**
   * Typed as plain View, so the separator can be any view class in the layout.
   */
  @NonNull
  public final View orderSummarySeparator;

  @NonNull
  public final SimpleInfoView orderSummaryShippingInfoView;

  @NonNull
  public final GalvoToButton orderSummaryStatusButton;

  @NonNull
  public final SimpleInfoView orderSummaryStatusInfoView;

  @NonNull
  public final GalvoToTextView orderSummaryTitleTextView;

  @NonNull
  public final SimpleInfoView orderSummaryTotalInfoView;

  @NonNull
  public final GalvoToButton orderSummaryVolocoButton;

  @NonNull
  public final GalvoToTextView orderSummaryWhatIsVolocoTextview;

  /**
   * Private so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private RecyclerviewOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleInfoView orderSummaryDateInfoView,
      @NonNull GalvoToButton orderSummaryFilesButton,
      @NonNull SimpleInfoView orderSummaryIdInfoView, @NonNull View orderSummarySeparator,
      @NonNull SimpleInfoView orderSummaryShippingInfoView,
      @NonNull GalvoToButton orderSummaryStatusButton,
      @NonNull SimpleInfoView orderSummaryStatusInfoView,
      @NonNull GalvoToTextView orderSummaryTitleTextView,
      @NonNull SimpleInfoView orderSummaryTotalInfoView,
      @NonNull GalvoToButton orderSummaryVolocoButton,
      @NonNull GalvoToTextView orderSummaryWhatIsVolocoTextview) {
    this.rootView = rootView;
    this.orderSummaryDateInfoView = orderSummaryDateInfoView;
    this.orderSummaryFilesButton = orderSummaryFilesButton;
    this.orderSummaryIdInfoView = orderSummaryIdInfoView;
    this.orderSummarySeparator = orderSummarySeparator;
    this.orderSummaryShippingInfoView = orderSummaryShippingInfoView;
    this.orderSummaryStatusButton = orderSummaryStatusButton;
    this.orderSummaryStatusInfoView = orderSummaryStatusInfoView;
    this.orderSummaryTitleTextView = orderSummaryTitleTextView;
    this.orderSummaryTotalInfoView = orderSummaryTotalInfoView;
    this.orderSummaryVolocoButton = orderSummaryVolocoButton;
    this.orderSummaryWhatIsVolocoTextview = orderSummaryWhatIsVolocoTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root, so its layout_
    // attributes are discarded and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that bind always receives the layout root;
    // had the inflater attached, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.recyclerview_order_summary, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.orderSummaryDateInfoView;
      // The result type is inferred from the variable, so a view of the wrong class at this ID
      // throws ClassCastException instead of being treated as missing.
      SimpleInfoView orderSummaryDateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryDateInfoView == null) {
        break missingId;
      }

      id = R.id.orderSummaryFilesButton;
      GalvoToButton orderSummaryFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryFilesButton == null) {
        break missingId;
      }

      id = R.id.orderSummaryIdInfoView;
      SimpleInfoView orderSummaryIdInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryIdInfoView == null) {
        break missingId;
      }

      id = R.id.orderSummarySeparator;
      View orderSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderSummarySeparator == null) {
        break missingId;
      }

      id = R.id.orderSummaryShippingInfoView;
      SimpleInfoView orderSummaryShippingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryShippingInfoView == null) {
        break missingId;
      }

      id = R.id.orderSummaryStatusButton;
      GalvoToButton orderSummaryStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryStatusButton == null) {
        break missingId;
      }

      id = R.id.orderSummaryStatusInfoView;
      SimpleInfoView orderSummaryStatusInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryStatusInfoView == null) {
        break missingId;
      }

      id = R.id.orderSummaryTitleTextView;
      GalvoToTextView orderSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderSummaryTotalInfoView;
      SimpleInfoView orderSummaryTotalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalInfoView == null) {
        break missingId;
      }

      // Two views are fetched from here on. If only orderSummaryWhatIsVolocoTextview is absent,
      // all ten earlier lookups succeed and the error still fires at the last check.
      id = R.id.orderSummaryVolocoButton;
      GalvoToButton orderSummaryVolocoButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryVolocoButton == null) {
        break missingId;
      }

      id = R.id.orderSummaryWhatIsVolocoTextview;
      GalvoToTextView orderSummaryWhatIsVolocoTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryWhatIsVolocoTextview == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a non-ConstraintLayout root with every
      // child present fails here with ClassCastException.
      return new RecyclerviewOrderSummaryBinding((ConstraintLayout) rootView,
          orderSummaryDateInfoView, orderSummaryFilesButton, orderSummaryIdInfoView,
          orderSummarySeparator, orderSummaryShippingInfoView, orderSummaryStatusButton,
          orderSummaryStatusInfoView, orderSummaryTitleTextView, orderSummaryTotalInfoView,
          orderSummaryVolocoButton, orderSummaryWhatIsVolocoTextview);
    }
    // getResourceName returns the package:type/entry form, so a missing separator yields a message
    // ending in id/orderSummarySeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
