/*
 * Holds typed references to the views of the recyclerview_subscription_plan layout, so callers can
 * reach them without looking each one up. Either inflate overload inflates that layout and passes
 * the root to bind. bind finds each required child by id in a fixed order. It then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find. The root must be a ConstraintLayout, and it is exposed both through getRoot
 * and as subscriptionPlanContainer. Instances hold only the final view references set once at
 * construction.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.ControlSegmentView;
import com.galvoto.views.components.basic.GalvoToRadioButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewSubscriptionPlanBinding implements ViewBinding {
    /**
     * The inflated or bound root returned by getRoot. It is the same object as
     * subscriptionPlanContainer, because bind fills both from the one rootView argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout subscriptionMaterialCardContainer;

    @NonNull
    public final MaterialCardView subscriptionMaterialCardView;

    /**
     * Not found by id like the other fields: bind casts the root itself into this field. Changing
     * its padding, visibility or children therefore changes the whole item view returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout subscriptionPlanContainer;

    @NonNull
    public final LinearLayout subscriptionPlanFeaturesContainer;

    @NonNull
    public final GalvoToTextView subscriptionPlanFeaturesLabelTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanFormerDescriptionTextView;

    @NonNull
    public final BadgeTextView subscriptionPlanOff25BadgeTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanPriceCurrencyTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanPriceSubtitleTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanPriceTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanProductSubtitleTextView;

    @NonNull
    public final GalvoToRadioButton subscriptionPlanRadioButton;

    @NonNull
    public final GalvoToTextView subscriptionPlanSeeAllTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanTitleTextView;

    @NonNull
    public final BadgeTextView subscriptionPromotionTextView;

    @NonNull
    public final ControlSegmentView subscriptionsPlansControlSegmentView;

    private RecyclerviewSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout subscriptionMaterialCardContainer,
            @NonNull MaterialCardView subscriptionMaterialCardView,
            @NonNull ConstraintLayout subscriptionPlanContainer,
            @NonNull LinearLayout subscriptionPlanFeaturesContainer,
            @NonNull GalvoToTextView subscriptionPlanFeaturesLabelTextView,
            @NonNull GalvoToTextView subscriptionPlanFormerDescriptionTextView,
            @NonNull BadgeTextView subscriptionPlanOff25BadgeTextView,
            @NonNull GalvoToTextView subscriptionPlanPriceCurrencyTextView,
            @NonNull GalvoToTextView subscriptionPlanPriceSubtitleTextView,
            @NonNull GalvoToTextView subscriptionPlanPriceTextView,
            @NonNull GalvoToTextView subscriptionPlanProductSubtitleTextView,
            @NonNull GalvoToRadioButton subscriptionPlanRadioButton,
            @NonNull GalvoToTextView subscriptionPlanSeeAllTextView,
            @NonNull GalvoToTextView subscriptionPlanTitleTextView,
            @NonNull BadgeTextView subscriptionPromotionTextView,
            @NonNull ControlSegmentView subscriptionsPlansControlSegmentView) {
        this.rootView = rootView;
        this.subscriptionMaterialCardContainer = subscriptionMaterialCardContainer;
        this.subscriptionMaterialCardView = subscriptionMaterialCardView;
        this.subscriptionPlanContainer = subscriptionPlanContainer;
        this.subscriptionPlanFeaturesContainer = subscriptionPlanFeaturesContainer;
        this.subscriptionPlanFeaturesLabelTextView = subscriptionPlanFeaturesLabelTextView;
        this.subscriptionPlanFormerDescriptionTextView = subscriptionPlanFormerDescriptionTextView;
        this.subscriptionPlanOff25BadgeTextView = subscriptionPlanOff25BadgeTextView;
        this.subscriptionPlanPriceCurrencyTextView = subscriptionPlanPriceCurrencyTextView;
        this.subscriptionPlanPriceSubtitleTextView = subscriptionPlanPriceSubtitleTextView;
        this.subscriptionPlanPriceTextView = subscriptionPlanPriceTextView;
        this.subscriptionPlanProductSubtitleTextView = subscriptionPlanProductSubtitleTextView;
        this.subscriptionPlanRadioButton = subscriptionPlanRadioButton;
        this.subscriptionPlanSeeAllTextView = subscriptionPlanSeeAllTextView;
        this.subscriptionPlanTitleTextView = subscriptionPlanTitleTextView;
        this.subscriptionPromotionTextView = subscriptionPromotionTextView;
        this.subscriptionsPlansControlSegmentView = subscriptionsPlansControlSegmentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so layout_ attributes
     * on the layout's root element are not applied until the view is added somewhere.
     */
    @NonNull
    public static RecyclerviewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root view rather than the
        // parent. A non-null parent is still used to generate matching layout params for that
        // root.
        View root = inflater.inflate(R.layout.recyclerview_subscription_plan, parent, false);
        // Attaching is done by hand with addView, after the params were set above. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, not only one made by inflate. The root must
     * be a ConstraintLayout, otherwise the casts throw ClassCastException instead of the
     * missing-view NullPointerException.
     */
    @NonNull
    public static RecyclerviewSubscriptionPlanBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // A break jumps past the return to the throw below. The label shares its name with the
        // String declared after the block, which Java allows because labels and variables live in
        // separate namespaces.
        missingId: {
            // id is assigned before every lookup, so when a break happens it still holds the id
            // that failed.
            id = R.id.subscriptionMaterialCardContainer;
            ConstraintLayout subscriptionMaterialCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMaterialCardContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionMaterialCardView;
            MaterialCardView subscriptionMaterialCardView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMaterialCardView == null) {
                break missingId;
            }

            // Just a cast of the root, so there is no null check and no id update for this field.
            ConstraintLayout subscriptionPlanContainer = (ConstraintLayout) rootView;

            id = R.id.subscriptionPlanFeaturesContainer;
            LinearLayout subscriptionPlanFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanFeaturesContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanFeaturesLabelTextView;
            GalvoToTextView subscriptionPlanFeaturesLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanFeaturesLabelTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanFormerDescriptionTextView;
            GalvoToTextView subscriptionPlanFormerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanFormerDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanOff25BadgeTextView;
            BadgeTextView subscriptionPlanOff25BadgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanOff25BadgeTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanPriceCurrencyTextView;
            GalvoToTextView subscriptionPlanPriceCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanPriceCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanPriceSubtitleTextView;
            GalvoToTextView subscriptionPlanPriceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanPriceSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanPriceTextView;
            GalvoToTextView subscriptionPlanPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanPriceTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanProductSubtitleTextView;
            GalvoToTextView subscriptionPlanProductSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanProductSubtitleTextView == null) {
                break missingId;
            }

            // The generic lookup's return type is inferred from this variable. A view that has
            // this id but is not a GalvoToRadioButton fails with ClassCastException at the
            // assignment rather than returning null.
            id = R.id.subscriptionPlanRadioButton;
            GalvoToRadioButton subscriptionPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanRadioButton == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSeeAllTextView;
            GalvoToTextView subscriptionPlanSeeAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSeeAllTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanTitleTextView;
            GalvoToTextView subscriptionPlanTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanTitleTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPromotionTextView;
            BadgeTextView subscriptionPromotionTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPromotionTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionsPlansControlSegmentView;
            ControlSegmentView subscriptionsPlansControlSegmentView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsPlansControlSegmentView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share the type
            // GalvoToTextView, so swapping two would still compile but wire the wrong views to the
            // fields. rootView is passed twice, once as the root and once as
            // subscriptionPlanContainer.
            return new RecyclerviewSubscriptionPlanBinding((ConstraintLayout) rootView, subscriptionMaterialCardContainer, subscriptionMaterialCardView, subscriptionPlanContainer, subscriptionPlanFeaturesContainer, subscriptionPlanFeaturesLabelTextView, subscriptionPlanFormerDescriptionTextView, subscriptionPlanOff25BadgeTextView, subscriptionPlanPriceCurrencyTextView, subscriptionPlanPriceSubtitleTextView, subscriptionPlanPriceTextView, subscriptionPlanProductSubtitleTextView, subscriptionPlanRadioButton, subscriptionPlanSeeAllTextView, subscriptionPlanTitleTextView, subscriptionPromotionTextView, subscriptionsPlansControlSegmentView);
        }
        // Turns the numeric id into a readable name. For example, if subscriptionPlanPriceTextView
        // and subscriptionPlanTitleTextView are both absent, the price lookup runs first and
        // breaks, so the message ends with a name of the form
        // package:id/subscriptionPlanPriceTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to handle it and a missing
        // view surfaces as a runtime crash at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
