/*
 * Binds the views of the campaign settings card layout to typed public fields, so callers reach
 * each child without doing their own ID lookups. A caller either uses one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up fifteen child views by ID in a fixed order. It either builds the binding with all of them or
 * throws, naming the first ID it could not find. The root must be a ConstraintLayout, and it is
 * held twice: as the private root and as the public container field.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewCampaignSettingsCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field below, this is set once by the constructor and cannot be null once bind
   * has returned.
   */
  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardBindAmountTextView;

  @NonNull
  public final GalvoToTextView campaignSettingsCardBudgetDurationTextView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * is never checked for or reported as missing.
   */
  @NonNull
  public final ConstraintLayout campaignSettingsCardContainer;

  @NonNull
  public final AvatarImageView campaignSettingsCardContentAvatarImageView;

  @NonNull
  public final GalvoToTextView campaignSettingsCardContentTitleTextView;

  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardDailyBudgetTextView;

  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardEndDateTextView;

  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardKeywordsTextView;

  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardLocationsTextView;

  @NonNull
  public final GalvoToTextView campaignSettingsCardNameTextView;

  @NonNull
  public final GalvoToTextView campaignSettingsCardPromotedContentTextView;

  /**
   * Both separators are typed as plain View, so bind only needs a view with each ID to exist,
   * whatever its class.
   */
  @NonNull
  public final View campaignSettingsCardSecondSeparatorView;

  @NonNull
  public final View campaignSettingsCardSeparatorView;

  @NonNull
  public final LabelAndValueVerticalView campaignSettingsCardStartDateTextView;

  @NonNull
  public final GalvoToTextView campaignSettingsCardTargetingTextView;

  /**
   * Looked up last in bind, so it is reported missing only when every earlier child was found.
   */
  @NonNull
  public final MaterialCardView campaignSettingsCardView;

  /**
   * Called only from bind, after every lookup has succeeded, which is what lets every field be
   * final and non-null.
   */
  private RecyclerviewCampaignSettingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardBindAmountTextView,
      @NonNull GalvoToTextView campaignSettingsCardBudgetDurationTextView,
      @NonNull ConstraintLayout campaignSettingsCardContainer,
      @NonNull AvatarImageView campaignSettingsCardContentAvatarImageView,
      @NonNull GalvoToTextView campaignSettingsCardContentTitleTextView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardDailyBudgetTextView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardEndDateTextView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardKeywordsTextView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardLocationsTextView,
      @NonNull GalvoToTextView campaignSettingsCardNameTextView,
      @NonNull GalvoToTextView campaignSettingsCardPromotedContentTextView,
      @NonNull View campaignSettingsCardSecondSeparatorView, @NonNull View campaignSettingsCardSeparatorView,
      @NonNull LabelAndValueVerticalView campaignSettingsCardStartDateTextView,
      @NonNull GalvoToTextView campaignSettingsCardTargetingTextView,
      @NonNull MaterialCardView campaignSettingsCardView) {
    this.rootView = rootView;
    this.campaignSettingsCardBindAmountTextView = campaignSettingsCardBindAmountTextView;
    this.campaignSettingsCardBudgetDurationTextView = campaignSettingsCardBudgetDurationTextView;
    this.campaignSettingsCardContainer = campaignSettingsCardContainer;
    this.campaignSettingsCardContentAvatarImageView = campaignSettingsCardContentAvatarImageView;
    this.campaignSettingsCardContentTitleTextView = campaignSettingsCardContentTitleTextView;
    this.campaignSettingsCardDailyBudgetTextView = campaignSettingsCardDailyBudgetTextView;
    this.campaignSettingsCardEndDateTextView = campaignSettingsCardEndDateTextView;
    this.campaignSettingsCardKeywordsTextView = campaignSettingsCardKeywordsTextView;
    this.campaignSettingsCardLocationsTextView = campaignSettingsCardLocationsTextView;
    this.campaignSettingsCardNameTextView = campaignSettingsCardNameTextView;
    this.campaignSettingsCardPromotedContentTextView = campaignSettingsCardPromotedContentTextView;
    this.campaignSettingsCardSecondSeparatorView = campaignSettingsCardSecondSeparatorView;
    this.campaignSettingsCardSeparatorView = campaignSettingsCardSeparatorView;
    this.campaignSettingsCardStartDateTextView = campaignSettingsCardStartDateTextView;
    this.campaignSettingsCardTargetingTextView = campaignSettingsCardTargetingTextView;
    this.campaignSettingsCardView = campaignSettingsCardView;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, the same object held in
   * campaignSettingsCardContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * view hierarchy itself; with no parent, the layout parameters on the root element are not
   * applied.
   */
  @NonNull
  public static RecyclerviewCampaignSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, because LayoutInflater would
   * otherwise return the parent and bind needs the layout's own root. A non-null parent still
   * supplies layout parameters during inflation. attachToParent true needs a non-null parent,
   * since parent.addView is then called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static RecyclerviewCampaignSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_campaign_settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and stops at the first one missing. For example, if
   * both the daily budget and keywords views are absent, the exception names only the daily budget
   * ID, because that check runs first. The root is cast to ConstraintLayout without a type check,
   * so any other root type fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static RecyclerviewCampaignSettingsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return at the end of this block and falls through to the error
    // path below, so the only way out with a result is that return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed and the error path can name it.
      id = R.id.campaignSettingsCardBindAmountTextView;
      // findChildViewById returns null rather than throwing when no view with the ID is found
      // under rootView, and the null check turns that into a break.
      LabelAndValueVerticalView campaignSettingsCardBindAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardBindAmountTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardBudgetDurationTextView;
      GalvoToTextView campaignSettingsCardBudgetDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardBudgetDurationTextView == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast; because the cast sits here, a wrong root
      // type is only hit after the first two lookups have passed.
      ConstraintLayout campaignSettingsCardContainer = (ConstraintLayout) rootView;

      id = R.id.campaignSettingsCardContentAvatarImageView;
      AvatarImageView campaignSettingsCardContentAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardContentAvatarImageView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardContentTitleTextView;
      GalvoToTextView campaignSettingsCardContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardDailyBudgetTextView;
      LabelAndValueVerticalView campaignSettingsCardDailyBudgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardDailyBudgetTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardEndDateTextView;
      LabelAndValueVerticalView campaignSettingsCardEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardEndDateTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardKeywordsTextView;
      LabelAndValueVerticalView campaignSettingsCardKeywordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardKeywordsTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardLocationsTextView;
      LabelAndValueVerticalView campaignSettingsCardLocationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardLocationsTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardNameTextView;
      GalvoToTextView campaignSettingsCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardNameTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardPromotedContentTextView;
      GalvoToTextView campaignSettingsCardPromotedContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardPromotedContentTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardSecondSeparatorView;
      // A plain View is enough here, so this lookup cannot fail on the view's class, only on its
      // absence.
      View campaignSettingsCardSecondSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardSecondSeparatorView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardSeparatorView;
      View campaignSettingsCardSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardSeparatorView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardStartDateTextView;
      LabelAndValueVerticalView campaignSettingsCardStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardStartDateTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardTargetingTextView;
      GalvoToTextView campaignSettingsCardTargetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardTargetingTextView == null) {
        break missingId;
      }

      id = R.id.campaignSettingsCardView;
      MaterialCardView campaignSettingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingsCardView == null) {
        break missingId;
      }

      // The root is cast again for the private root field; it is the same object already passed as
      // the container argument.
      return new RecyclerviewCampaignSettingsCardBinding((ConstraintLayout) rootView,
          campaignSettingsCardBindAmountTextView, campaignSettingsCardBudgetDurationTextView, campaignSettingsCardContainer,
          campaignSettingsCardContentAvatarImageView, campaignSettingsCardContentTitleTextView,
          campaignSettingsCardDailyBudgetTextView, campaignSettingsCardEndDateTextView,
          campaignSettingsCardKeywordsTextView, campaignSettingsCardLocationsTextView,
          campaignSettingsCardNameTextView, campaignSettingsCardPromotedContentTextView,
          campaignSettingsCardSecondSeparatorView, campaignSettingsCardSeparatorView,
          campaignSettingsCardStartDateTextView, campaignSettingsCardTargetingTextView,
          campaignSettingsCardView);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind is called, instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
