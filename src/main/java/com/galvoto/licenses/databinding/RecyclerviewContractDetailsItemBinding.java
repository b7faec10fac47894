/*
 * Exposes the nine label-and-value rows of the recyclerview_contract_details_item layout as typed
 * fields, so each row is reached directly instead of through a lookup. inflate reads the layout
 * and calls bind, which resolves every row by id beneath the ConstraintLayout root. bind then
 * either builds the binding with all nine rows or throws a NullPointerException naming the first
 * row it could not find. Five rows are LabelAndValueHorizontalView and four are
 * LabelAndValueVerticalView, and each field's type must match the view class the layout uses for
 * that id.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;

public final class RecyclerviewContractDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelAndValueHorizontalView contractDetailsDefaultPriceView;

  @NonNull
  public final LabelAndValueVerticalView contractDetailsDescriptionView;

  @NonNull
  public final LabelAndValueVerticalView contractDetailsFeatureListView;

  @NonNull
  public final LabelAndValueVerticalView contractDetailsFilesToDeliverView;

  @NonNull
  public final LabelAndValueHorizontalView contractDetailsMediaTypeView;

  @NonNull
  public final LabelAndValueHorizontalView contractDetailsMinOfferPriceView;

  @NonNull
  public final LabelAndValueVerticalView contractDetailsRequireDownloaderToView;

  @NonNull
  public final LabelAndValueHorizontalView contractDetailsTitleView;

  @NonNull
  public final LabelAndValueHorizontalView contractDetailsTypeView;

  /**
   * Private, so instances are created only within this class, through bind, which has already
   * checked that every field is non-null.
   */
  private RecyclerviewContractDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueHorizontalView contractDetailsDefaultPriceView,
      @NonNull LabelAndValueVerticalView contractDetailsDescriptionView,
      @NonNull LabelAndValueVerticalView contractDetailsFeatureListView,
      @NonNull LabelAndValueVerticalView contractDetailsFilesToDeliverView,
      @NonNull LabelAndValueHorizontalView contractDetailsMediaTypeView,
      @NonNull LabelAndValueHorizontalView contractDetailsMinOfferPriceView,
      @NonNull LabelAndValueVerticalView contractDetailsRequireDownloaderToView,
      @NonNull LabelAndValueHorizontalView contractDetailsTitleView,
      @NonNull LabelAndValueHorizontalView contractDetailsTypeView) {
    this.rootView = rootView;
    this.contractDetailsDefaultPriceView = contractDetailsDefaultPriceView;
    this.contractDetailsDescriptionView = contractDetailsDescriptionView;
    this.contractDetailsFeatureListView = contractDetailsFeatureListView;
    this.contractDetailsFilesToDeliverView = contractDetailsFilesToDeliverView;
    this.contractDetailsMediaTypeView = contractDetailsMediaTypeView;
    this.contractDetailsMinOfferPriceView = contractDetailsMinOfferPriceView;
    this.contractDetailsRequireDownloaderToView = contractDetailsRequireDownloaderToView;
    this.contractDetailsTitleView = contractDetailsTitleView;
    this.contractDetailsTypeView = contractDetailsTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContractDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no parent is available to derive layout params for the
    // root, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContractDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding the root. The addView below does the attaching, so attachToParent
    // true expects a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_contract_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContractDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    // The nine lookups run in constructor-argument order. The first null breaks here to the throw
    // with id left on that row, so later rows are not examined.
    missingId: {
      id = R.id.contractDetailsDefaultPriceView;
      // findChildViewById returns null when no descendant of the root has this id. Its generic
      // return takes the declared type as given, so a view of another class with the same id fails
      // with a ClassCastException at this assignment.
      LabelAndValueHorizontalView contractDetailsDefaultPriceView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDefaultPriceView == null) {
        break missingId;
      }

      id = R.id.contractDetailsDescriptionView;
      LabelAndValueVerticalView contractDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.contractDetailsFeatureListView;
      LabelAndValueVerticalView contractDetailsFeatureListView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsFeatureListView == null) {
        break missingId;
      }

      id = R.id.contractDetailsFilesToDeliverView;
      LabelAndValueVerticalView contractDetailsFilesToDeliverView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsFilesToDeliverView == null) {
        break missingId;
      }

      id = R.id.contractDetailsMediaTypeView;
      LabelAndValueHorizontalView contractDetailsMediaTypeView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsMediaTypeView == null) {
        break missingId;
      }

      id = R.id.contractDetailsMinOfferPriceView;
      LabelAndValueHorizontalView contractDetailsMinOfferPriceView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsMinOfferPriceView == null) {
        break missingId;
      }

      id = R.id.contractDetailsRequireDownloaderToView;
      LabelAndValueVerticalView contractDetailsRequireDownloaderToView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsRequireDownloaderToView == null) {
        break missingId;
      }

      id = R.id.contractDetailsTitleView;
      LabelAndValueHorizontalView contractDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsTitleView == null) {
        break missingId;
      }

      id = R.id.contractDetailsTypeView;
      LabelAndValueHorizontalView contractDetailsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsTypeView == null) {
        break missingId;
      }

      // Reached only once all nine rows are found. The root is cast to ConstraintLayout here, so a
      // different root type fails at this point, after the lookups.
      return new RecyclerviewContractDetailsItemBinding((ConstraintLayout) rootView,
          contractDetailsDefaultPriceView, contractDetailsDescriptionView,
          contractDetailsFeatureListView, contractDetailsFilesToDeliverView,
          contractDetailsMediaTypeView, contractDetailsMinOfferPriceView,
          contractDetailsRequireDownloaderToView, contractDetailsTitleView,
          contractDetailsTypeView);
    }
    // getResourceName turns the stored id back into a package:type/entry string, for example one
    // ending in id/contractDetailsTypeView when only the last row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
