/*
 * Holds typed references to the views of one inflated sheet layout so callers can use fields
 * instead of looking views up by id. Control runs from either inflate method into bind, and bind
 * calls the private constructor only after every required view has been found. bind searches the
 * children of the layout root in a fixed order and stops at the first id it cannot find, ending in
 * a NullPointerException that names that id. Two members are not plain child views: the header
 * indicator is wrapped in its own nested binding, and the sheet container is the layout root
 * itself.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.wallet.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran; views added or replaced later are not picked up.
 */
public final class FragmentActivityDetailsSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that
   * walletActivitySheetContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Typed as a nested binding rather than a View; its own root is the child that bind found under
   * R.id.headerIndicatorView, and that binding's fields reach into it.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityAmountDueView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityAmountPaidView;

  @NonNull
  public final BadgeTextView walletActivityBadgeTextView;

  @NonNull
  public final GalvoToTextView walletActivityBasicInfoTextView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityBillingPeriodView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityCustomerIDView;

  @NonNull
  public final GalvoToTextView walletActivityDescriptionTextView;

  /**
   * A LinearLayoutCompat rather than a text or label view, so it is the one field here that acts
   * as a container for other views.
   */
  @NonNull
  public final LinearLayoutCompat walletActivityDescriptionsList;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityDiscountsView;

  @NonNull
  public final GalvoToButton walletActivityExportPdfButton;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityInvoiceAmountView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityInvoiceDateView;

  @NonNull
  public final GalvoToTextView walletActivityInvoiceIdTextView;

  @NonNull
  public final GalvoToTextView walletActivityMoreDetailsTextView;

  @NonNull
  public final GalvoToTextView walletActivityPaidAtTextView;

  /**
   * Only the reference to the progress bar is held here; the binding never changes its visibility
   * or any other state.
   */
  @NonNull
  public final ProgressBar walletActivityProgressBar;

  @NonNull
  public final View walletActivitySeparatorView;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it and getRoot always return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout walletActivitySheetContainer;

  @NonNull
  public final ConstraintLayout walletActivitySheetContentContainer;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityStatusView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivitySubtotalView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityTaxesView;

  @NonNull
  public final LabelAndValueHorizontalView walletActivityTotalView;

  private FragmentActivityDetailsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView,
      @NonNull LabelAndValueHorizontalView walletActivityAmountDueView,
      @NonNull LabelAndValueHorizontalView walletActivityAmountPaidView,
      @NonNull BadgeTextView walletActivityBadgeTextView,
      @NonNull GalvoToTextView walletActivityBasicInfoTextView,
      @NonNull LabelAndValueHorizontalView walletActivityBillingPeriodView,
      @NonNull LabelAndValueHorizontalView walletActivityCustomerIDView,
      @NonNull GalvoToTextView walletActivityDescriptionTextView,
      @NonNull LinearLayoutCompat walletActivityDescriptionsList,
      @NonNull LabelAndValueHorizontalView walletActivityDiscountsView,
      @NonNull GalvoToButton walletActivityExportPdfButton,
      @NonNull LabelAndValueHorizontalView walletActivityInvoiceAmountView,
      @NonNull LabelAndValueHorizontalView walletActivityInvoiceDateView,
      @NonNull GalvoToTextView walletActivityInvoiceIdTextView,
      @NonNull GalvoToTextView walletActivityMoreDetailsTextView,
      @NonNull GalvoToTextView walletActivityPaidAtTextView,
      @NonNull ProgressBar walletActivityProgressBar, @NonNull View walletActivitySeparatorView,
      @NonNull ConstraintLayout walletActivitySheetContainer,
      @NonNull ConstraintLayout walletActivitySheetContentContainer,
      @NonNull LabelAndValueHorizontalView walletActivityStatusView,
      @NonNull LabelAndValueHorizontalView walletActivitySubtotalView,
      @NonNull LabelAndValueHorizontalView walletActivityTaxesView,
      @NonNull LabelAndValueHorizontalView walletActivityTotalView) {
    this.rootView = rootView;
    this.background = background;
    this.headerIndicatorView = headerIndicatorView;
    this.walletActivityAmountDueView = walletActivityAmountDueView;
    this.walletActivityAmountPaidView = walletActivityAmountPaidView;
    this.walletActivityBadgeTextView = walletActivityBadgeTextView;
    this.walletActivityBasicInfoTextView = walletActivityBasicInfoTextView;
    this.walletActivityBillingPeriodView = walletActivityBillingPeriodView;
    this.walletActivityCustomerIDView = walletActivityCustomerIDView;
    this.walletActivityDescriptionTextView = walletActivityDescriptionTextView;
    this.walletActivityDescriptionsList = walletActivityDescriptionsList;
    this.walletActivityDiscountsView = walletActivityDiscountsView;
    this.walletActivityExportPdfButton = walletActivityExportPdfButton;
    this.walletActivityInvoiceAmountView = walletActivityInvoiceAmountView;
    this.walletActivityInvoiceDateView = walletActivityInvoiceDateView;
    this.walletActivityInvoiceIdTextView = walletActivityInvoiceIdTextView;
    this.walletActivityMoreDetailsTextView = walletActivityMoreDetailsTextView;
    this.walletActivityPaidAtTextView = walletActivityPaidAtTextView;
    this.walletActivityProgressBar = walletActivityProgressBar;
    this.walletActivitySeparatorView = walletActivitySeparatorView;
    this.walletActivitySheetContainer = walletActivitySheetContainer;
    this.walletActivitySheetContentContainer = walletActivitySheetContentContainer;
    this.walletActivityStatusView = walletActivityStatusView;
    this.walletActivitySubtotalView = walletActivitySubtotalView;
    this.walletActivityTaxesView = walletActivityTaxesView;
    this.walletActivityTotalView = walletActivityTotalView;
  }

  /**
   * Returns the layout root itself, which is also the sheet container, rather than any inner
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no parent to build layout params from, so the
   * root element's layout_ attributes are not applied until something adds the view to a parent.
   */
  @NonNull
  public static FragmentActivityDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true the code calls parent.addView,
   * and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static FragmentActivityDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root. Passing the parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.fragment_activity_details_sheet, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View can be passed in, including one inflated elsewhere, as long as it is a
   * ConstraintLayout holding every required id among its descendants. Only the first missing id is
   * reported, because later ids are never searched for.
   */
  @NonNull
  public static FragmentActivityDetailsSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block lets any failed lookup jump to the code just after it with a single break,
    // skipping the return.
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the exact id that failed
      // rather than the last one that succeeded.
      id = R.id.background;
      // ViewBindings.findChildViewById searches only below rootView and never matches rootView
      // itself, so the root cannot satisfy a lookup here.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      // Binding the nested header happens right away, inside the same block, so the header's own
      // view lookups run before any of the wallet views below are checked.
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      id = R.id.walletActivityAmountDueView;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but a different class throws a ClassCastException here instead of the
      // missing-view exception.
      LabelAndValueHorizontalView walletActivityAmountDueView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityAmountDueView == null) {
        break missingId;
      }

      id = R.id.walletActivityAmountPaidView;
      LabelAndValueHorizontalView walletActivityAmountPaidView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityAmountPaidView == null) {
        break missingId;
      }

      id = R.id.walletActivityBadgeTextView;
      BadgeTextView walletActivityBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityBadgeTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityBasicInfoTextView;
      GalvoToTextView walletActivityBasicInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityBasicInfoTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityBillingPeriodView;
      LabelAndValueHorizontalView walletActivityBillingPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityBillingPeriodView == null) {
        break missingId;
      }

      id = R.id.walletActivityCustomerIDView;
      LabelAndValueHorizontalView walletActivityCustomerIDView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityCustomerIDView == null) {
        break missingId;
      }

      id = R.id.walletActivityDescriptionTextView;
      GalvoToTextView walletActivityDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityDescriptionsList;
      LinearLayoutCompat walletActivityDescriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityDescriptionsList == null) {
        break missingId;
      }

      id = R.id.walletActivityDiscountsView;
      LabelAndValueHorizontalView walletActivityDiscountsView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityDiscountsView == null) {
        break missingId;
      }

      id = R.id.walletActivityExportPdfButton;
      GalvoToButton walletActivityExportPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityExportPdfButton == null) {
        break missingId;
      }

      id = R.id.walletActivityInvoiceAmountView;
      LabelAndValueHorizontalView walletActivityInvoiceAmountView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityInvoiceAmountView == null) {
        break missingId;
      }

      id = R.id.walletActivityInvoiceDateView;
      LabelAndValueHorizontalView walletActivityInvoiceDateView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityInvoiceDateView == null) {
        break missingId;
      }

      id = R.id.walletActivityInvoiceIdTextView;
      GalvoToTextView walletActivityInvoiceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityInvoiceIdTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityMoreDetailsTextView;
      GalvoToTextView walletActivityMoreDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityMoreDetailsTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityPaidAtTextView;
      GalvoToTextView walletActivityPaidAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityPaidAtTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityProgressBar;
      ProgressBar walletActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.walletActivitySeparatorView;
      View walletActivitySeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivitySeparatorView == null) {
        break missingId;
      }

      // Taken straight from rootView because findChildViewById would not match the root. No null
      // check is needed, since rootView is non-null, but a root of any other class throws a
      // ClassCastException at this point, after all earlier lookups have already succeeded.
      ConstraintLayout walletActivitySheetContainer = (ConstraintLayout) rootView;

      id = R.id.walletActivitySheetContentContainer;
      // This inner container is a separate view from the root, even though both are
      // ConstraintLayouts, and it is found through the normal child search.
      ConstraintLayout walletActivitySheetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletActivitySheetContentContainer == null) {
        break missingId;
      }

      id = R.id.walletActivityStatusView;
      LabelAndValueHorizontalView walletActivityStatusView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityStatusView == null) {
        break missingId;
      }

      id = R.id.walletActivitySubtotalView;
      LabelAndValueHorizontalView walletActivitySubtotalView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivitySubtotalView == null) {
        break missingId;
      }

      id = R.id.walletActivityTaxesView;
      LabelAndValueHorizontalView walletActivityTaxesView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityTaxesView == null) {
        break missingId;
      }

      id = R.id.walletActivityTotalView;
      LabelAndValueHorizontalView walletActivityTotalView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityTotalView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor gets the nested header binding
      // rather than the raw header view, and rootView is cast a second time for the private root
      // field.
      return new FragmentActivityDetailsSheetBinding((ConstraintLayout) rootView, background,
          binding_headerIndicatorView, walletActivityAmountDueView, walletActivityAmountPaidView,
          walletActivityBadgeTextView, walletActivityBasicInfoTextView,
          walletActivityBillingPeriodView, walletActivityCustomerIDView,
          walletActivityDescriptionTextView, walletActivityDescriptionsList,
          walletActivityDiscountsView, walletActivityExportPdfButton,
          walletActivityInvoiceAmountView, walletActivityInvoiceDateView,
          walletActivityInvoiceIdTextView, walletActivityMoreDetailsTextView,
          walletActivityPaidAtTextView, walletActivityProgressBar, walletActivitySeparatorView,
          walletActivitySheetContainer, walletActivitySheetContentContainer,
          walletActivityStatusView, walletActivitySubtotalView, walletActivityTaxesView,
          walletActivityTotalView);
    }
    // The numeric id is turned into its resource name, so the message names the view, as in
    // "com.galvoto.wallet:id/walletActivityTotalView". This line is reached only through a
    // break, because a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the prefix with the resource name, giving for example "Missing required view
    // with ID: com.galvoto.wallet:id/walletActivityTaxesView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
