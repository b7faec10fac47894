/*
 * Gives typed access to the views of fragment_galvoto_subscription. The static inflate methods
 * create the view tree from that layout, optionally add it to a parent, and pass its root to bind.
 * bind resolves each child by id one after another, stopping at the first that is absent and
 * throwing an exception that names it. Only when the whole chain succeeds does it call the private
 * constructor, which stores the references in final fields. Callers then read the public fields
 * directly and use getRoot for the top-level view.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Holds the sixteen child views of fragment_galvoto_subscription plus its root. bind creates it
 * only when every one is found, so no field is ever null.
 */
public final class FragmentGalvotoSubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its ConstraintLayout type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView subscriptionFooterButtonView;

  @NonNull
  public final GalvoToTextView subscriptionFooterTextView;

  @NonNull
  public final GalvoToTextView subscriptionsFAQTextView;

  @NonNull
  public final LinearLayout subscriptionsFooterContainer;

  /**
   * Typed as NestedScrollView; bind fails with ClassCastException if the layout puts a different
   * view class at this id.
   */
  @NonNull
  public final NestedScrollView subscriptionsFragmentContainer;

  /**
   * The three divider fields are plain View, so any view class at these ids satisfies the lookup;
   * only their presence is checked.
   */
  @NonNull
  public final View subscriptionsInfoDivider2;

  @NonNull
  public final View subscriptionsInfoDivider3;

  @NonNull
  public final View subscriptionsInfoDivider4;

  @NonNull
  public final LinearLayout subscriptionsPlansMonthlyDescriptionContainer;

  /**
   * Nothing in this class sets an adapter or layout manager on it; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView subscriptionsPlansRecyclerView;

  @NonNull
  public final GalvoToTextView subscriptionsPlansSubtitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsPlansTitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsPolicyTextView;

  @NonNull
  public final GalvoToProgressCircular subscriptionsProgressCircular;

  @NonNull
  public final GalvoToTextView subscriptionsRestorePurchasesTextView;

  @NonNull
  public final GalvoToTextView subscriptionsTermsTextView;

  /**
   * Arguments are positional and many share a type: seven GalvoToTextView, three View and two
   * LinearLayout. Swapping two of the same type compiles but binds the wrong view, so this order
   * must match the call in bind.
   */
  private FragmentGalvotoSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView subscriptionFooterButtonView,
      @NonNull GalvoToTextView subscriptionFooterTextView,
      @NonNull GalvoToTextView subscriptionsFAQTextView,
      @NonNull LinearLayout subscriptionsFooterContainer,
      @NonNull NestedScrollView subscriptionsFragmentContainer,
      @NonNull View subscriptionsInfoDivider2, @NonNull View subscriptionsInfoDivider3,
      @NonNull View subscriptionsInfoDivider4,
      @NonNull LinearLayout subscriptionsPlansMonthlyDescriptionContainer,
      @NonNull RecyclerView subscriptionsPlansRecyclerView,
      @NonNull GalvoToTextView subscriptionsPlansSubtitleTextView,
      @NonNull GalvoToTextView subscriptionsPlansTitleTextView,
      @NonNull GalvoToTextView subscriptionsPolicyTextView,
      @NonNull GalvoToProgressCircular subscriptionsProgressCircular,
      @NonNull GalvoToTextView subscriptionsRestorePurchasesTextView,
      @NonNull GalvoToTextView subscriptionsTermsTextView) {
    // Assignments only: the constructor does no lookup or check and relies on bind to pass
    // non-null views in matching order.
    this.rootView = rootView;
    this.subscriptionFooterButtonView = subscriptionFooterButtonView;
    this.subscriptionFooterTextView = subscriptionFooterTextView;
    this.subscriptionsFAQTextView = subscriptionsFAQTextView;
    this.subscriptionsFooterContainer = subscriptionsFooterContainer;
    this.subscriptionsFragmentContainer = subscriptionsFragmentContainer;
    this.subscriptionsInfoDivider2 = subscriptionsInfoDivider2;
    this.subscriptionsInfoDivider3 = subscriptionsInfoDivider3;
    this.subscriptionsInfoDivider4 = subscriptionsInfoDivider4;
    this.subscriptionsPlansMonthlyDescriptionContainer = subscriptionsPlansMonthlyDescriptionContainer;
    this.subscriptionsPlansRecyclerView = subscriptionsPlansRecyclerView;
    this.subscriptionsPlansSubtitleTextView = subscriptionsPlansSubtitleTextView;
    this.subscriptionsPlansTitleTextView = subscriptionsPlansTitleTextView;
    this.subscriptionsPolicyTextView = subscriptionsPolicyTextView;
    this.subscriptionsProgressCircular = subscriptionsProgressCircular;
    this.subscriptionsRestorePurchasesTextView = subscriptionsRestorePurchasesTextView;
    this.subscriptionsTermsTextView = subscriptionsTermsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvotoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvotoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: a non-null parent still shapes the layout params, while
    // attaching is done by addView below so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_galvoto_subscription, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException
      // here, before any view is bound.
      parent.addView(root);
    }
    // bind gets the layout's own root whether or not it was attached, so the same lookups apply in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentGalvotoSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed check breaks out of this block, skipping the return and falling through to the
    // exception below; the constructor runs only when all sixteen lookups succeed.
    missingId: {
      // Lookups follow the field order, and only the first missing view in this sequence is
      // reported. Example: if both subscriptionsInfoDivider3 and subscriptionsInfoDivider4 are
      // absent, the check for divider3 breaks with id set to R.id.subscriptionsInfoDivider3, and
      // divider4 is never looked up.
      id = R.id.subscriptionFooterButtonView;
      // The result is cast to the declared variable type, so a view of another class at this id
      // throws ClassCastException here instead of reaching the null check.
      LoadingButtonView subscriptionFooterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFooterButtonView == null) {
        break missingId;
      }

      id = R.id.subscriptionFooterTextView;
      GalvoToTextView subscriptionFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFooterTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsFAQTextView;
      GalvoToTextView subscriptionsFAQTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFAQTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsFooterContainer;
      LinearLayout subscriptionsFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFooterContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsFragmentContainer;
      NestedScrollView subscriptionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoDivider2;
      // Declared as View, so this lookup can fail only when the view is absent, never because of
      // its class.
      View subscriptionsInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoDivider3;
      View subscriptionsInfoDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoDivider3 == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoDivider4;
      View subscriptionsInfoDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoDivider4 == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansMonthlyDescriptionContainer;
      LinearLayout subscriptionsPlansMonthlyDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansMonthlyDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansRecyclerView;
      // A view at this id that is not a RecyclerView throws ClassCastException at this assignment.
      RecyclerView subscriptionsPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansSubtitleTextView;
      GalvoToTextView subscriptionsPlansSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansTitleTextView;
      GalvoToTextView subscriptionsPlansTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPolicyTextView;
      GalvoToTextView subscriptionsPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPolicyTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsProgressCircular;
      GalvoToProgressCircular subscriptionsProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsProgressCircular == null) {
        break missingId;
      }

      id = R.id.subscriptionsRestorePurchasesTextView;
      GalvoToTextView subscriptionsRestorePurchasesTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRestorePurchasesTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsTermsTextView;
      GalvoToTextView subscriptionsTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTermsTextView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even after every child lookup succeeded.
      return new FragmentGalvotoSubscriptionBinding((ConstraintLayout) rootView,
          subscriptionFooterButtonView, subscriptionFooterTextView, subscriptionsFAQTextView,
          subscriptionsFooterContainer, subscriptionsFragmentContainer, subscriptionsInfoDivider2,
          subscriptionsInfoDivider3, subscriptionsInfoDivider4,
          subscriptionsPlansMonthlyDescriptionContainer, subscriptionsPlansRecyclerView,
          subscriptionsPlansSubtitleTextView, subscriptionsPlansTitleTextView,
          subscriptionsPolicyTextView, subscriptionsProgressCircular,
          subscriptionsRestorePurchasesTextView, subscriptionsTermsTextView);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName
    // expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so a caller catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
