/*
 * Wraps the recyclerview_publishing_imro layout. Its ConstraintLayout root has descendants that
 * include a MaterialCardView, a second ConstraintLayout, text and image views, three
 * CardDescriptionView instances and a GalvoToCheckBox. Both inflate overloads end in bind, which
 * looks up twelve children in a fixed order. It either builds the binding from all of them or
 * throws naming the first one missing. The root is reused as publishingIMROContainer, so the
 * binding exposes it twice.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.onboarding.publishing.views.CardDescriptionView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewPublishingImroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in lookup order, so when it is missing the error names it, whatever else is also absent.
   */
  @NonNull
  public final GalvoToCheckBox publishingIMROAcceptTermsCheckbox;

  @NonNull
  public final GalvoToTextView publishingIMROAcceptTermsTextView;

  /**
   * Unlike publishingIMROContainer, this one is found by id among the root's descendants, so it is
   * never the root view itself.
   */
  @NonNull
  public final ConstraintLayout publishingIMROCardContainer;

  @NonNull
  public final GalvoToTextView publishingIMROCardDescriptionTextview;

  /**
   * The three info views share one type, but each has its own id and lookup. A missing second view
   * is reported as publishingIMROCardInfo2View even when the first and third exist.
   */
  @NonNull
  public final CardDescriptionView publishingIMROCardInfo1View;

  @NonNull
  public final CardDescriptionView publishingIMROCardInfo2View;

  @NonNull
  public final CardDescriptionView publishingIMROCardInfo3View;

  @NonNull
  public final GalvoToTextView publishingIMROCardInfoDescriptionTextview;

  @NonNull
  public final GalvoToTextView publishingIMROCardInfoTitleTextview;

  @NonNull
  public final GalvoToImageView publishingIMROCardLogoImageView;

  @NonNull
  public final GalvoToTextView publishingIMROCardTitleTextview;

  @NonNull
  public final MaterialCardView publishingIMROCardView;

  /**
   * Assigned the root itself in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout publishingIMROContainer;

  private RecyclerviewPublishingImroBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox publishingIMROAcceptTermsCheckbox,
      @NonNull GalvoToTextView publishingIMROAcceptTermsTextView,
      @NonNull ConstraintLayout publishingIMROCardContainer,
      @NonNull GalvoToTextView publishingIMROCardDescriptionTextview,
      @NonNull CardDescriptionView publishingIMROCardInfo1View,
      @NonNull CardDescriptionView publishingIMROCardInfo2View,
      @NonNull CardDescriptionView publishingIMROCardInfo3View,
      @NonNull GalvoToTextView publishingIMROCardInfoDescriptionTextview,
      @NonNull GalvoToTextView publishingIMROCardInfoTitleTextview,
      @NonNull GalvoToImageView publishingIMROCardLogoImageView,
      @NonNull GalvoToTextView publishingIMROCardTitleTextview,
      @NonNull MaterialCardView publishingIMROCardView,
      @NonNull ConstraintLayout publishingIMROContainer) {
    this.rootView = rootView;
    this.publishingIMROAcceptTermsCheckbox = publishingIMROAcceptTermsCheckbox;
    this.publishingIMROAcceptTermsTextView = publishingIMROAcceptTermsTextView;
    this.publishingIMROCardContainer = publishingIMROCardContainer;
    this.publishingIMROCardDescriptionTextview = publishingIMROCardDescriptionTextview;
    this.publishingIMROCardInfo1View = publishingIMROCardInfo1View;
    this.publishingIMROCardInfo2View = publishingIMROCardInfo2View;
    this.publishingIMROCardInfo3View = publishingIMROCardInfo3View;
    this.publishingIMROCardInfoDescriptionTextview = publishingIMROCardInfoDescriptionTextview;
    this.publishingIMROCardInfoTitleTextview = publishingIMROCardInfoTitleTextview;
    this.publishingIMROCardLogoImageView = publishingIMROCardLogoImageView;
    this.publishingIMROCardTitleTextview = publishingIMROCardTitleTextview;
    this.publishingIMROCardView = publishingIMROCardView;
    this.publishingIMROContainer = publishingIMROContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishingImroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes into layout
    // params. The three-argument form with a parent avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishingImroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. Attaching
    // happens below only when asked, and it then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_publishing_imro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishingImroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The block ends in a return, so the code after it runs only when one of the checks breaks
    // out.
    missingId: {
      id = R.id.publishingIMROAcceptTermsCheckbox;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; each null check below relies on that. A view with the right id but a
      // different class fails the assignment with ClassCastException instead.
      GalvoToCheckBox publishingIMROAcceptTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROAcceptTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.publishingIMROAcceptTermsTextView;
      GalvoToTextView publishingIMROAcceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROAcceptTermsTextView == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardContainer;
      ConstraintLayout publishingIMROCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardContainer == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardDescriptionTextview;
      GalvoToTextView publishingIMROCardDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardInfo1View;
      CardDescriptionView publishingIMROCardInfo1View = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardInfo1View == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardInfo2View;
      CardDescriptionView publishingIMROCardInfo2View = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardInfo2View == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardInfo3View;
      CardDescriptionView publishingIMROCardInfo3View = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardInfo3View == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardInfoDescriptionTextview;
      GalvoToTextView publishingIMROCardInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardInfoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardInfoTitleTextview;
      GalvoToTextView publishingIMROCardInfoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardInfoTitleTextview == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardLogoImageView;
      GalvoToImageView publishingIMROCardLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardLogoImageView == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardTitleTextview;
      GalvoToTextView publishingIMROCardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardTitleTextview == null) {
        break missingId;
      }

      id = R.id.publishingIMROCardView;
      MaterialCardView publishingIMROCardView = ViewBindings.findChildViewById(rootView, id);
      if (publishingIMROCardView == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      ConstraintLayout publishingIMROContainer = (ConstraintLayout) rootView;

      return new RecyclerviewPublishingImroBinding((ConstraintLayout) rootView,
          publishingIMROAcceptTermsCheckbox, publishingIMROAcceptTermsTextView,
          publishingIMROCardContainer, publishingIMROCardDescriptionTextview,
          publishingIMROCardInfo1View, publishingIMROCardInfo2View, publishingIMROCardInfo3View,
          publishingIMROCardInfoDescriptionTextview, publishingIMROCardInfoTitleTextview,
          publishingIMROCardLogoImageView, publishingIMROCardTitleTextview, publishingIMROCardView,
          publishingIMROContainer);
    }
    // Reaching this line means a break ran, so id is the id of the failed lookup. For example, if
    // only publishingIMROCardView is missing, eleven lookups pass and the message ends with
    // id/publishingIMROCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
