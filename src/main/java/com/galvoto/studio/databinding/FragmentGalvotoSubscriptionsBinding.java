/*
 * Binds the subscriptions screen layout to typed fields, so that callers reach its views without
 * looking each one up by id. inflate turns the layout resource into a view tree, optionally adds
 * it to a parent, and passes the tree's root to bind. bind looks up every required id under that
 * root and calls the private constructor only when all are found; the constructor stores them in
 * final fields. getRoot then returns the root that was passed to bind. Nothing changes after
 * construction, and a layout that lacks any required id produces a NullPointerException naming
 * that id instead of a binding.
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
import com.galvoto.views.components.ControlSegmentView;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for R.layout.fragment_galvoto_subscriptions. It holds one final reference per
 * view with an id, resolved once in bind and never reassigned. Instances exist only through
 * inflate or bind, because the constructor is private.
 */
public final class FragmentGalvotoSubscriptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the exact view handed to bind, cast to ConstraintLayout
   * there, and not a child found by id like the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView subscriptionFooterButtonView;

  @NonNull
  public final GalvoToTextView subscriptionFooterTextView;

  @NonNull
  public final GalvoToImageView subscriptionsBackgroundImageView;

  @NonNull
  public final GalvoToTextView subscriptionsFAQTextView;

  @NonNull
  public final LinearLayout subscriptionsFooterContainer;

  @NonNull
  public final NestedScrollView subscriptionsFragmentContainer;

  /**
   * The four dividers are typed as plain View, so a view of any class under these ids satisfies
   * bind. Only their presence is checked.
   */
  @NonNull
  public final View subscriptionsInfoDivider1;

  @NonNull
  public final View subscriptionsInfoDivider2;

  @NonNull
  public final View subscriptionsInfoDivider3;

  @NonNull
  public final View subscriptionsInfoDivider4;

  /**
   * Paid, Products and Storefront each get a title, a description and an image field, nine in all.
   * Each is looked up on its own, and bind does not check how they are arranged relative to each
   * other.
   */
  @NonNull
  public final GalvoToTextView subscriptionsInfoPaidDescriptionTextView;

  @NonNull
  public final GalvoToImageView subscriptionsInfoPaidImageView;

  @NonNull
  public final GalvoToTextView subscriptionsInfoPaidTitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsInfoProductsDescriptionTextView;

  @NonNull
  public final GalvoToImageView subscriptionsInfoProductsImageView;

  @NonNull
  public final GalvoToTextView subscriptionsInfoProductsTitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsInfoStorefrontDescriptionTextView;

  @NonNull
  public final GalvoToImageView subscriptionsInfoStorefrontImageView;

  @NonNull
  public final GalvoToTextView subscriptionsInfoStorefrontTitleTextView;

  @NonNull
  public final ControlSegmentView subscriptionsPlansControlSegmentView;

  @NonNull
  public final LinearLayout subscriptionsPlansMonthlyDescriptionContainer;

  /**
   * The binding only holds this RecyclerView. Its adapter and layout manager are not set anywhere
   * in this class.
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
  public final View subscriptionsPresentationBackgroundView;

  @NonNull
  public final GalvoToButton subscriptionsPresentationHeaderButton;

  @NonNull
  public final GalvoToTextView subscriptionsPresentationHeaderSubtitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsPresentationHeaderTitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionsPresentationTitleTextView;

  @NonNull
  public final GalvoToProgressCircular subscriptionsProgressCircular;

  @NonNull
  public final GalvoToTextView subscriptionsRestorePurchasesTextView;

  @NonNull
  public final GalvoToTextView subscriptionsTermsTextView;

  /**
   * bind is the only caller. It copies each argument into the field of the same name and does no
   * validation, so it relies on bind having already rejected every null.
   */
  private FragmentGalvotoSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView subscriptionFooterButtonView,
      @NonNull GalvoToTextView subscriptionFooterTextView,
      @NonNull GalvoToImageView subscriptionsBackgroundImageView,
      @NonNull GalvoToTextView subscriptionsFAQTextView,
      @NonNull LinearLayout subscriptionsFooterContainer,
      @NonNull NestedScrollView subscriptionsFragmentContainer,
      @NonNull View subscriptionsInfoDivider1, @NonNull View subscriptionsInfoDivider2,
      @NonNull View subscriptionsInfoDivider3, @NonNull View subscriptionsInfoDivider4,
      @NonNull GalvoToTextView subscriptionsInfoPaidDescriptionTextView,
      @NonNull GalvoToImageView subscriptionsInfoPaidImageView,
      @NonNull GalvoToTextView subscriptionsInfoPaidTitleTextView,
      @NonNull GalvoToTextView subscriptionsInfoProductsDescriptionTextView,
      @NonNull GalvoToImageView subscriptionsInfoProductsImageView,
      @NonNull GalvoToTextView subscriptionsInfoProductsTitleTextView,
      @NonNull GalvoToTextView subscriptionsInfoStorefrontDescriptionTextView,
      @NonNull GalvoToImageView subscriptionsInfoStorefrontImageView,
      @NonNull GalvoToTextView subscriptionsInfoStorefrontTitleTextView,
      @NonNull ControlSegmentView subscriptionsPlansControlSegmentView,
      @NonNull LinearLayout subscriptionsPlansMonthlyDescriptionContainer,
      @NonNull RecyclerView subscriptionsPlansRecyclerView,
      @NonNull GalvoToTextView subscriptionsPlansSubtitleTextView,
      @NonNull GalvoToTextView subscriptionsPlansTitleTextView,
      @NonNull GalvoToTextView subscriptionsPolicyTextView,
      @NonNull View subscriptionsPresentationBackgroundView,
      @NonNull GalvoToButton subscriptionsPresentationHeaderButton,
      @NonNull GalvoToTextView subscriptionsPresentationHeaderSubtitleTextView,
      @NonNull GalvoToTextView subscriptionsPresentationHeaderTitleTextView,
      @NonNull GalvoToTextView subscriptionsPresentationTitleTextView,
      @NonNull GalvoToProgressCircular subscriptionsProgressCircular,
      @NonNull GalvoToTextView subscriptionsRestorePurchasesTextView,
      @NonNull GalvoToTextView subscriptionsTermsTextView) {
    // Every field is final, so each must be assigned exactly once in this constructor or the class
    // does not compile. Adding a view means adding a field, a parameter and an assignment here,
    // plus a lookup and an argument in bind.
    this.rootView = rootView;
    this.subscriptionFooterButtonView = subscriptionFooterButtonView;
    this.subscriptionFooterTextView = subscriptionFooterTextView;
    this.subscriptionsBackgroundImageView = subscriptionsBackgroundImageView;
    this.subscriptionsFAQTextView = subscriptionsFAQTextView;
    this.subscriptionsFooterContainer = subscriptionsFooterContainer;
    this.subscriptionsFragmentContainer = subscriptionsFragmentContainer;
    this.subscriptionsInfoDivider1 = subscriptionsInfoDivider1;
    this.subscriptionsInfoDivider2 = subscriptionsInfoDivider2;
    this.subscriptionsInfoDivider3 = subscriptionsInfoDivider3;
    this.subscriptionsInfoDivider4 = subscriptionsInfoDivider4;
    this.subscriptionsInfoPaidDescriptionTextView = subscriptionsInfoPaidDescriptionTextView;
    this.subscriptionsInfoPaidImageView = subscriptionsInfoPaidImageView;
    this.subscriptionsInfoPaidTitleTextView = subscriptionsInfoPaidTitleTextView;
    this.subscriptionsInfoProductsDescriptionTextView = subscriptionsInfoProductsDescriptionTextView;
    this.subscriptionsInfoProductsImageView = subscriptionsInfoProductsImageView;
    this.subscriptionsInfoProductsTitleTextView = subscriptionsInfoProductsTitleTextView;
    this.subscriptionsInfoStorefrontDescriptionTextView = subscriptionsInfoStorefrontDescriptionTextView;
    this.subscriptionsInfoStorefrontImageView = subscriptionsInfoStorefrontImageView;
    this.subscriptionsInfoStorefrontTitleTextView = subscriptionsInfoStorefrontTitleTextView;
    this.subscriptionsPlansControlSegmentView = subscriptionsPlansControlSegmentView;
    this.subscriptionsPlansMonthlyDescriptionContainer = subscriptionsPlansMonthlyDescriptionContainer;
    this.subscriptionsPlansRecyclerView = subscriptionsPlansRecyclerView;
    this.subscriptionsPlansSubtitleTextView = subscriptionsPlansSubtitleTextView;
    this.subscriptionsPlansTitleTextView = subscriptionsPlansTitleTextView;
    this.subscriptionsPolicyTextView = subscriptionsPolicyTextView;
    this.subscriptionsPresentationBackgroundView = subscriptionsPresentationBackgroundView;
    this.subscriptionsPresentationHeaderButton = subscriptionsPresentationHeaderButton;
    this.subscriptionsPresentationHeaderSubtitleTextView = subscriptionsPresentationHeaderSubtitleTextView;
    this.subscriptionsPresentationHeaderTitleTextView = subscriptionsPresentationHeaderTitleTextView;
    this.subscriptionsPresentationTitleTextView = subscriptionsPresentationTitleTextView;
    this.subscriptionsProgressCircular = subscriptionsProgressCircular;
    this.subscriptionsRestorePurchasesTextView = subscriptionsRestorePurchasesTextView;
    this.subscriptionsTermsTextView = subscriptionsTermsTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java allows for an override.
   * Each call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build LayoutParams from. The root's
   * layout_ attributes from the XML are therefore not applied at this point.
   */
  @NonNull
  public static FragmentGalvotoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvotoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true. The parent is used
    // only to build LayoutParams for the root, and attaching happens separately below. inflate
    // therefore returns the layout's own root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_galvoto_subscriptions, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts a tree that was already inflated and only reads it; it inflates nothing. Lookups run
   * in field order and stop at the first missing id, so when several ids are missing the error
   * names only the first one.
   */
  @NonNull
  public static FragmentGalvotoSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block gives failures their only exit. Each null check breaks out to the code
    // after the block, while success returns from inside it, so the statements after the block run
    // only after a break.
    missingId: {
      // Trace: if this first lookup finds its view but the next one returns null, id is left at
      // R.id.subscriptionFooterTextView. The break then skips the remaining 32 lookups and the
      // constructor, and the error names that id.
      id = R.id.subscriptionFooterButtonView;
      // findChildViewById is generic and returns its match through an unchecked cast. A view with
      // the right id but an incompatible class therefore raises ClassCastException on this
      // assignment instead of taking the missing-view path.
      LoadingButtonView subscriptionFooterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFooterButtonView == null) {
        // Only a null result takes this break. The view's visibility and other state are not
        // looked at.
        break missingId;
      }

      id = R.id.subscriptionFooterTextView;
      GalvoToTextView subscriptionFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFooterTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsBackgroundImageView;
      GalvoToImageView subscriptionsBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsBackgroundImageView == null) {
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

      id = R.id.subscriptionsInfoDivider1;
      // Declared as View, so unlike the typed lookups this one cannot fail with a
      // ClassCastException. Only absence stops it.
      View subscriptionsInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoDivider2;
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

      id = R.id.subscriptionsInfoPaidDescriptionTextView;
      GalvoToTextView subscriptionsInfoPaidDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoPaidDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoPaidImageView;
      GalvoToImageView subscriptionsInfoPaidImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoPaidImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoPaidTitleTextView;
      GalvoToTextView subscriptionsInfoPaidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoPaidTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoProductsDescriptionTextView;
      GalvoToTextView subscriptionsInfoProductsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoProductsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoProductsImageView;
      GalvoToImageView subscriptionsInfoProductsImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoProductsImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoProductsTitleTextView;
      GalvoToTextView subscriptionsInfoProductsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoProductsTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoStorefrontDescriptionTextView;
      GalvoToTextView subscriptionsInfoStorefrontDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoStorefrontDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoStorefrontImageView;
      GalvoToImageView subscriptionsInfoStorefrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoStorefrontImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoStorefrontTitleTextView;
      GalvoToTextView subscriptionsInfoStorefrontTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoStorefrontTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansControlSegmentView;
      ControlSegmentView subscriptionsPlansControlSegmentView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansControlSegmentView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansMonthlyDescriptionContainer;
      // Every lookup searches from rootView, not from a container found earlier. This view is
      // matched by id wherever it sits under the root, not only inside one of the other bound
      // containers.
      LinearLayout subscriptionsPlansMonthlyDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPlansMonthlyDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsPlansRecyclerView;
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

      id = R.id.subscriptionsPresentationBackgroundView;
      View subscriptionsPresentationBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPresentationBackgroundView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPresentationHeaderButton;
      GalvoToButton subscriptionsPresentationHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPresentationHeaderButton == null) {
        break missingId;
      }

      id = R.id.subscriptionsPresentationHeaderSubtitleTextView;
      GalvoToTextView subscriptionsPresentationHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPresentationHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPresentationHeaderTitleTextView;
      GalvoToTextView subscriptionsPresentationHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPresentationHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionsPresentationTitleTextView;
      GalvoToTextView subscriptionsPresentationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPresentationTitleTextView == null) {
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
      // Last of the 34 lookups. When it succeeds, control falls through to the constructor call
      // and id is not read again.
      GalvoToTextView subscriptionsTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTermsTextView == null) {
        break missingId;
      }

      // The cast runs only after all 34 lookups succeed, so a layout whose root is not a
      // ConstraintLayout passes every lookup and then fails here with a ClassCastException instead
      // of the missing-view error. The argument order must match the constructor's parameter order
      // exactly. Many neighbours share the type GalvoToTextView or View, so swapping two of them
      // would still compile and would bind the wrong view.
      return new FragmentGalvotoSubscriptionsBinding((ConstraintLayout) rootView,
          subscriptionFooterButtonView, subscriptionFooterTextView, subscriptionsBackgroundImageView,
          subscriptionsFAQTextView, subscriptionsFooterContainer, subscriptionsFragmentContainer,
          subscriptionsInfoDivider1, subscriptionsInfoDivider2, subscriptionsInfoDivider3,
          subscriptionsInfoDivider4, subscriptionsInfoPaidDescriptionTextView,
          subscriptionsInfoPaidImageView, subscriptionsInfoPaidTitleTextView,
          subscriptionsInfoProductsDescriptionTextView, subscriptionsInfoProductsImageView,
          subscriptionsInfoProductsTitleTextView, subscriptionsInfoStorefrontDescriptionTextView,
          subscriptionsInfoStorefrontImageView, subscriptionsInfoStorefrontTitleTextView,
          subscriptionsPlansControlSegmentView, subscriptionsPlansMonthlyDescriptionContainer,
          subscriptionsPlansRecyclerView, subscriptionsPlansSubtitleTextView,
          subscriptionsPlansTitleTextView, subscriptionsPolicyTextView,
          subscriptionsPresentationBackgroundView, subscriptionsPresentationHeaderButton,
          subscriptionsPresentationHeaderSubtitleTextView, subscriptionsPresentationHeaderTitleTextView,
          subscriptionsPresentationTitleTextView, subscriptionsProgressCircular,
          subscriptionsRestorePurchasesTextView, subscriptionsTermsTextView);
    }
    // id still holds the lookup that failed, so this reports the right view. The name comes back
    // in package:type/entry form, for example "com.galvoto.studio:id/subscriptionsTermsTextView"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both bind and inflate receive this exception, and no binding object exists at
    // this point. The message carries the resource name rather than the raw integer id, so it can
    // be matched against the layout XML directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
