/*
 * Inflates or wraps the recyclerview_campaign_card_item_details layout and exposes seventeen of
 * its views as public final fields, so callers reach each one without repeated lookups. The layout
 * root must be a ConstraintLayout. Both inflate overloads delegate to bind, the only place views
 * are located. bind either returns a binding whose every field is non-null or throws, naming the
 * first view it could not find. campaignCardItemDetailsContainer is the root itself, so it and
 * getRoot refer to one object; the other sixteen fields are descendants found by id.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewCampaignCardItemDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind passes the same cast root object into both this field and
   * campaignCardItemDetailsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelAndValueHorizontalView campaignCardItemDetailsAmountSpentView;

  @NonNull
  public final LinearLayout campaignCardItemDetailsButtonsContainer;

  @NonNull
  public final GalvoToButton campaignCardItemDetailsCancelButton;

  @NonNull
  public final MaterialCardView campaignCardItemDetailsCardView;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the identical instance
   * returned by getRoot, not a child of it.
   */
  @NonNull
  public final ConstraintLayout campaignCardItemDetailsContainer;

  @NonNull
  public final LabelAndValueHorizontalView campaignCardItemDetailsDailyBudgetView;

  @NonNull
  public final GalvoToButton campaignCardItemDetailsEndButton;

  @NonNull
  public final LabelAndValueHorizontalView campaignCardItemDetailsEndDateView;

  @NonNull
  public final LinearLayout campaignCardItemDetailsLinearLayoutContainer;

  @NonNull
  public final GalvoToButton campaignCardItemDetailsResumeButton;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup; every other
   * id-based field requires its declared class and throws ClassCastException otherwise.
   */
  @NonNull
  public final View campaignCardItemDetailsSeparatorView;

  @NonNull
  public final LabelAndValueHorizontalView campaignCardItemDetailsStartDateView;

  @NonNull
  public final BadgeTextView campaignCardItemDetailsStatusBadgeTextView;

  @NonNull
  public final LinearLayout campaignCardItemDetailsStatusContainer;

  @NonNull
  public final GalvoToTextView campaignCardItemDetailsStatusTextView;

  @NonNull
  public final GalvoToButton campaignCardItemDetailsStopButton;

  @NonNull
  public final LabelAndValueHorizontalView campaignCardItemDetailsTypeView;

  /**
   * Private so that only bind creates instances, which ensures all seventeen views were resolved
   * before construction; arguments are stored as given, without further checks.
   */
  private RecyclerviewCampaignCardItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueHorizontalView campaignCardItemDetailsAmountSpentView,
      @NonNull LinearLayout campaignCardItemDetailsButtonsContainer,
      @NonNull GalvoToButton campaignCardItemDetailsCancelButton,
      @NonNull MaterialCardView campaignCardItemDetailsCardView,
      @NonNull ConstraintLayout campaignCardItemDetailsContainer,
      @NonNull LabelAndValueHorizontalView campaignCardItemDetailsDailyBudgetView,
      @NonNull GalvoToButton campaignCardItemDetailsEndButton,
      @NonNull LabelAndValueHorizontalView campaignCardItemDetailsEndDateView,
      @NonNull LinearLayout campaignCardItemDetailsLinearLayoutContainer,
      @NonNull GalvoToButton campaignCardItemDetailsResumeButton,
      @NonNull View campaignCardItemDetailsSeparatorView,
      @NonNull LabelAndValueHorizontalView campaignCardItemDetailsStartDateView,
      @NonNull BadgeTextView campaignCardItemDetailsStatusBadgeTextView,
      @NonNull LinearLayout campaignCardItemDetailsStatusContainer,
      @NonNull GalvoToTextView campaignCardItemDetailsStatusTextView,
      @NonNull GalvoToButton campaignCardItemDetailsStopButton,
      @NonNull LabelAndValueHorizontalView campaignCardItemDetailsTypeView) {
    this.rootView = rootView;
    this.campaignCardItemDetailsAmountSpentView = campaignCardItemDetailsAmountSpentView;
    this.campaignCardItemDetailsButtonsContainer = campaignCardItemDetailsButtonsContainer;
    this.campaignCardItemDetailsCancelButton = campaignCardItemDetailsCancelButton;
    this.campaignCardItemDetailsCardView = campaignCardItemDetailsCardView;
    this.campaignCardItemDetailsContainer = campaignCardItemDetailsContainer;
    this.campaignCardItemDetailsDailyBudgetView = campaignCardItemDetailsDailyBudgetView;
    this.campaignCardItemDetailsEndButton = campaignCardItemDetailsEndButton;
    this.campaignCardItemDetailsEndDateView = campaignCardItemDetailsEndDateView;
    this.campaignCardItemDetailsLinearLayoutContainer = campaignCardItemDetailsLinearLayoutContainer;
    this.campaignCardItemDetailsResumeButton = campaignCardItemDetailsResumeButton;
    this.campaignCardItemDetailsSeparatorView = campaignCardItemDetailsSeparatorView;
    this.campaignCardItemDetailsStartDateView = campaignCardItemDetailsStartDateView;
    this.campaignCardItemDetailsStatusBadgeTextView = campaignCardItemDetailsStatusBadgeTextView;
    this.campaignCardItemDetailsStatusContainer = campaignCardItemDetailsStatusContainer;
    this.campaignCardItemDetailsStatusTextView = campaignCardItemDetailsStatusTextView;
    this.campaignCardItemDetailsStopButton = campaignCardItemDetailsStopButton;
    this.campaignCardItemDetailsTypeView = campaignCardItemDetailsTypeView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root gets no LayoutParams from a container; the
   * caller must attach the returned root itself, for example inside a list item holder.
   */
  @NonNull
  public static RecyclerviewCampaignCardItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCampaignCardItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams. With true,
    // inflate would return the parent instead of the inflated root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.recyclerview_campaign_card_item_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen id-based views in a fixed order, then builds the binding. A missing view
   * throws NullPointerException naming its id. A view of an unexpected class throws
   * ClassCastException at its assignment, because findChildViewById returns an unchecked generic
   * type. A root that is not a ConstraintLayout also throws ClassCastException.
   */
  @NonNull
  public static RecyclerviewCampaignCardItemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The only normal exit is the return inside this block, so the code after it runs only when a
    // break has fired, with id still holding the value that failed.
    missingId: {
      // Lookup order decides which id the error names: if both this view and
      // campaignCardItemDetailsTypeView are absent, the message names only
      // campaignCardItemDetailsAmountSpentView.
      id = R.id.campaignCardItemDetailsAmountSpentView;
      LabelAndValueHorizontalView campaignCardItemDetailsAmountSpentView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsAmountSpentView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsButtonsContainer;
      LinearLayout campaignCardItemDetailsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsCancelButton;
      GalvoToButton campaignCardItemDetailsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsCancelButton == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsCardView;
      MaterialCardView campaignCardItemDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsCardView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findChildViewById, which looks among the root's
      // children and so would not match the root itself. A root of another type fails here with
      // ClassCastException, after the four lookups above have passed and before the rest run.
      ConstraintLayout campaignCardItemDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.campaignCardItemDetailsDailyBudgetView;
      LabelAndValueHorizontalView campaignCardItemDetailsDailyBudgetView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsDailyBudgetView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsEndButton;
      GalvoToButton campaignCardItemDetailsEndButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsEndButton == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsEndDateView;
      LabelAndValueHorizontalView campaignCardItemDetailsEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsEndDateView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsLinearLayoutContainer;
      LinearLayout campaignCardItemDetailsLinearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsLinearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsResumeButton;
      GalvoToButton campaignCardItemDetailsResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsResumeButton == null) {
        break missingId;
      }

      // Only the presence of this id is checked; its class is not constrained beyond View.
      id = R.id.campaignCardItemDetailsSeparatorView;
      View campaignCardItemDetailsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsSeparatorView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsStartDateView;
      LabelAndValueHorizontalView campaignCardItemDetailsStartDateView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsStartDateView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsStatusBadgeTextView;
      BadgeTextView campaignCardItemDetailsStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsStatusBadgeTextView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsStatusContainer;
      LinearLayout campaignCardItemDetailsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsStatusContainer == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsStatusTextView;
      GalvoToTextView campaignCardItemDetailsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsStatusTextView == null) {
        break missingId;
      }

      id = R.id.campaignCardItemDetailsStopButton;
      GalvoToButton campaignCardItemDetailsStopButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsStopButton == null) {
        break missingId;
      }

      // Last of the sixteen id lookups; passing it means every required view was found and the
      // binding can be built.
      id = R.id.campaignCardItemDetailsTypeView;
      LabelAndValueHorizontalView campaignCardItemDetailsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardItemDetailsTypeView == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, which is the same object as
      // campaignCardItemDetailsContainer.
      return new RecyclerviewCampaignCardItemDetailsBinding((ConstraintLayout) rootView,
          campaignCardItemDetailsAmountSpentView, campaignCardItemDetailsButtonsContainer,
          campaignCardItemDetailsCancelButton, campaignCardItemDetailsCardView,
          campaignCardItemDetailsContainer, campaignCardItemDetailsDailyBudgetView,
          campaignCardItemDetailsEndButton, campaignCardItemDetailsEndDateView,
          campaignCardItemDetailsLinearLayoutContainer, campaignCardItemDetailsResumeButton,
          campaignCardItemDetailsSeparatorView, campaignCardItemDetailsStartDateView,
          campaignCardItemDetailsStatusBadgeTextView, campaignCardItemDetailsStatusContainer,
          campaignCardItemDetailsStatusTextView, campaignCardItemDetailsStopButton,
          campaignCardItemDetailsTypeView);
    }
    // getResourceName gives the full "package:id/entry" form, so the message shows the resource
    // name of the first missing view instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of both inflate overloads and bind never
    // receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
