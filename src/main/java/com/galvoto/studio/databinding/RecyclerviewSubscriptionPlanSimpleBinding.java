/*
 * Binds the views of the recyclerview_subscription_plan_simple layout to typed fields. The inflate
 * overloads create the layout and pass its root to bind. bind casts the root to ConstraintLayout
 * and finds the ten child views by id in a fixed order. If every child is found, it calls the
 * private constructor; otherwise it throws a NullPointerException carrying the resource name of
 * the first id not found. The binding keeps only these final references.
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
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewSubscriptionPlanSimpleBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as subscriptionPlanSimpleContainer, since both
     * come from the rootView argument of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by casting the root rather than by an id lookup, so it is the item view itself, not a
     * child inside it.
     */
    @NonNull
    public final ConstraintLayout subscriptionPlanSimpleContainer;

    @NonNull
    public final GalvoToTextView subscriptionPlanSimpleCurrencyTextView;

    @NonNull
    public final ConstraintLayout subscriptionPlanSimpleMaterialCardContainer;

    @NonNull
    public final MaterialCardView subscriptionPlanSimpleMaterialCardView;

    @NonNull
    public final BadgeTextView subscriptionPlanSimpleOff25BadgeTextView;

    @NonNull
    public final LinearLayout subscriptionPlanSimplePriceContainer;

    @NonNull
    public final GalvoToTextView subscriptionPlanSimplePriceSubtitleTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanSimplePriceTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanSimpleProductSubtitleTextView;

    @NonNull
    public final BadgeTextView subscriptionPlanSimplePromotionTextView;

    @NonNull
    public final GalvoToTextView subscriptionPlanSimpleTitleTextView;

    /**
     * Private; bind calls it only once every lookup has succeeded, so none of the fields can be
     * null.
     */
    private RecyclerviewSubscriptionPlanSimpleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout subscriptionPlanSimpleContainer,
            @NonNull GalvoToTextView subscriptionPlanSimpleCurrencyTextView,
            @NonNull ConstraintLayout subscriptionPlanSimpleMaterialCardContainer,
            @NonNull MaterialCardView subscriptionPlanSimpleMaterialCardView,
            @NonNull BadgeTextView subscriptionPlanSimpleOff25BadgeTextView,
            @NonNull LinearLayout subscriptionPlanSimplePriceContainer,
            @NonNull GalvoToTextView subscriptionPlanSimplePriceSubtitleTextView,
            @NonNull GalvoToTextView subscriptionPlanSimplePriceTextView,
            @NonNull GalvoToTextView subscriptionPlanSimpleProductSubtitleTextView,
            @NonNull BadgeTextView subscriptionPlanSimplePromotionTextView,
            @NonNull GalvoToTextView subscriptionPlanSimpleTitleTextView) {
        this.rootView = rootView;
        this.subscriptionPlanSimpleContainer = subscriptionPlanSimpleContainer;
        this.subscriptionPlanSimpleCurrencyTextView = subscriptionPlanSimpleCurrencyTextView;
        this.subscriptionPlanSimpleMaterialCardContainer = subscriptionPlanSimpleMaterialCardContainer;
        this.subscriptionPlanSimpleMaterialCardView = subscriptionPlanSimpleMaterialCardView;
        this.subscriptionPlanSimpleOff25BadgeTextView = subscriptionPlanSimpleOff25BadgeTextView;
        this.subscriptionPlanSimplePriceContainer = subscriptionPlanSimplePriceContainer;
        this.subscriptionPlanSimplePriceSubtitleTextView = subscriptionPlanSimplePriceSubtitleTextView;
        this.subscriptionPlanSimplePriceTextView = subscriptionPlanSimplePriceTextView;
        this.subscriptionPlanSimpleProductSubtitleTextView = subscriptionPlanSimpleProductSubtitleTextView;
        this.subscriptionPlanSimplePromotionTextView = subscriptionPlanSimplePromotionTextView;
        this.subscriptionPlanSimpleTitleTextView = subscriptionPlanSimpleTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so layout_ attributes on the layout's root element
     * are not resolved until the view is added to a container.
     */
    @NonNull
    public static RecyclerviewSubscriptionPlanSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSubscriptionPlanSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind needs. The
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.recyclerview_subscription_plan_simple, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree containing these ids. A root that is not a ConstraintLayout throws
     * ClassCastException at the first statement, before any id is checked.
     */
    @NonNull
    public static RecyclerviewSubscriptionPlanSimpleBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs first, before id is ever assigned. That is allowed because no break
            // can happen until a lookup has set id.
            ConstraintLayout subscriptionPlanSimpleContainer = (ConstraintLayout) rootView;

            // Setting id before each lookup is what lets the throw below report exactly the lookup
            // that failed.
            id = R.id.subscriptionPlanSimpleCurrencyTextView;
            GalvoToTextView subscriptionPlanSimpleCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimpleMaterialCardContainer;
            ConstraintLayout subscriptionPlanSimpleMaterialCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleMaterialCardContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimpleMaterialCardView;
            MaterialCardView subscriptionPlanSimpleMaterialCardView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleMaterialCardView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimpleOff25BadgeTextView;
            BadgeTextView subscriptionPlanSimpleOff25BadgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleOff25BadgeTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimplePriceContainer;
            LinearLayout subscriptionPlanSimplePriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimplePriceContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimplePriceSubtitleTextView;
            GalvoToTextView subscriptionPlanSimplePriceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimplePriceSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimplePriceTextView;
            GalvoToTextView subscriptionPlanSimplePriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimplePriceTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimpleProductSubtitleTextView;
            GalvoToTextView subscriptionPlanSimpleProductSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleProductSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionPlanSimplePromotionTextView;
            BadgeTextView subscriptionPlanSimplePromotionTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimplePromotionTextView == null) {
                break missingId;
            }

            // Last lookup. If only this view is absent, every earlier lookup succeeds and the
            // message names subscriptionPlanSimpleTitleTextView.
            id = R.id.subscriptionPlanSimpleTitleTextView;
            GalvoToTextView subscriptionPlanSimpleTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPlanSimpleTitleTextView == null) {
                break missingId;
            }

            // Parameter order matters here: seven of the views share the type GalvoToTextView and
            // two share BadgeTextView, so a swap would compile and silently bind the wrong views.
            return new RecyclerviewSubscriptionPlanSimpleBinding((ConstraintLayout) rootView, subscriptionPlanSimpleContainer, subscriptionPlanSimpleCurrencyTextView, subscriptionPlanSimpleMaterialCardContainer, subscriptionPlanSimpleMaterialCardView, subscriptionPlanSimpleOff25BadgeTextView, subscriptionPlanSimplePriceContainer, subscriptionPlanSimplePriceSubtitleTextView, subscriptionPlanSimplePriceTextView, subscriptionPlanSimpleProductSubtitleTextView, subscriptionPlanSimplePromotionTextView, subscriptionPlanSimpleTitleTextView);
        }
        // getResourceName gives the package:type/entry form. A missing price container, for
        // example, yields a message ending in package:id/subscriptionPlanSimplePriceContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
