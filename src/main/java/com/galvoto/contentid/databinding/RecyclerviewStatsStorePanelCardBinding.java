/*
 * Binds the store stats panel card layout: a ConstraintLayout root holding a background text view,
 * a card, an info banner with its own container, image, title and description, a LinearLayout and
 * a StoreStatsView. inflate creates the root and passes it to bind, which looks up nine children
 * by ID in a fixed order, casts the root as the panel container, and builds the holder. The first
 * absent child stops the lookups with a NullPointerException naming its resource; otherwise every
 * field points at a live view.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.contentid.views.StoreStatsView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewStatsStorePanelCardBinding implements ViewBinding {
    /**
     * Same object as statsStorePanelContainer, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound as a GalvoToTextView, so the view with this ID must be that type for bind to succeed.
     */
    @NonNull
    public final GalvoToTextView statsStorePanelBackgroundView;
    @NonNull
    public final MaterialCardView statsStorePanelCardView;
    @NonNull
    public final ConstraintLayout statsStorePanelContainer;
    @NonNull
    public final ConstraintLayout statsStorePanelInfoBannerContainer;
    @NonNull
    public final MaterialCardView statsStorePanelInfoBannerView;
    @NonNull
    public final GalvoToTextView statsStorePanelInfoDescriptionTextview;
    @NonNull
    public final GalvoToImageView statsStorePanelInfoImageView;
    @NonNull
    public final GalvoToTextView statsStorePanelInfoTitleTextview;
    @NonNull
    public final LinearLayout statsStorePanelLinearLayout;
    /**
     * bind looks this up last, so it is checked only after the eight earlier children are found.
     */
    @NonNull
    public final StoreStatsView statsStorePanelStatsView;

    /**
     * Several parameters share a type (three GalvoToTextView, two MaterialCardView, two
     * ConstraintLayout). Arguments in the wrong order would compile and bind views to the wrong
     * fields, so keep the call in bind aligned with this order.
     */
    private RecyclerviewStatsStorePanelCardBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final GalvoToTextView statsStorePanelBackgroundView,
            @NonNull final MaterialCardView statsStorePanelCardView,
            @NonNull final ConstraintLayout statsStorePanelContainer,
            @NonNull final ConstraintLayout statsStorePanelInfoBannerContainer,
            @NonNull final MaterialCardView statsStorePanelInfoBannerView,
            @NonNull final GalvoToTextView statsStorePanelInfoDescriptionTextview,
            @NonNull final GalvoToImageView statsStorePanelInfoImageView,
            @NonNull final GalvoToTextView statsStorePanelInfoTitleTextview,
            @NonNull final LinearLayout statsStorePanelLinearLayout,
            @NonNull final StoreStatsView statsStorePanelStatsView) {
        // No validation happens here; non-null values rely on bind, which is the only caller.
        this.rootView = rootView;
        this.statsStorePanelBackgroundView = statsStorePanelBackgroundView;
        this.statsStorePanelCardView = statsStorePanelCardView;
        this.statsStorePanelContainer = statsStorePanelContainer;
        this.statsStorePanelInfoBannerContainer = statsStorePanelInfoBannerContainer;
        this.statsStorePanelInfoBannerView = statsStorePanelInfoBannerView;
        this.statsStorePanelInfoDescriptionTextview = statsStorePanelInfoDescriptionTextview;
        this.statsStorePanelInfoImageView = statsStorePanelInfoImageView;
        this.statsStorePanelInfoTitleTextview = statsStorePanelInfoTitleTextview;
        this.statsStorePanelLinearLayout = statsStorePanelLinearLayout;
        this.statsStorePanelStatsView = statsStorePanelStatsView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewStatsStorePanelCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewStatsStorePanelCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, not parent; attaching
        // happens below and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.recyclerview_stats_store_panel_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewStatsStorePanelCardBinding bind(@NonNull final View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        // For example, a layout lacking the banner container exits after the background and card
        // lookups and the root cast, with id equal to R.id.statsStorePanelInfoBannerContainer; the
        // remaining six children are never checked.
        missingId: {
            id = R.id.statsStorePanelBackgroundView;
            final GalvoToTextView statsStorePanelBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelBackgroundView == null) {
                break missingId;
            }

            id = R.id.statsStorePanelCardView;
            final MaterialCardView statsStorePanelCardView = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelCardView == null) {
                break missingId;
            }

            // The container is the root itself; because this cast comes after two lookups, a
            // missing background or card is reported before a wrong root type.
            final ConstraintLayout statsStorePanelContainer = (ConstraintLayout) rootView;

            id = R.id.statsStorePanelInfoBannerContainer;
            // This ConstraintLayout is found by ID under the root, unlike the panel container,
            // which is the root.
            final ConstraintLayout statsStorePanelInfoBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelInfoBannerContainer == null) {
                break missingId;
            }

            id = R.id.statsStorePanelInfoBannerView;
            final MaterialCardView statsStorePanelInfoBannerView = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelInfoBannerView == null) {
                break missingId;
            }

            id = R.id.statsStorePanelInfoDescriptionTextview;
            final GalvoToTextView statsStorePanelInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelInfoDescriptionTextview == null) {
                break missingId;
            }

            id = R.id.statsStorePanelInfoImageView;
            final GalvoToImageView statsStorePanelInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelInfoImageView == null) {
                break missingId;
            }

            id = R.id.statsStorePanelInfoTitleTextview;
            final GalvoToTextView statsStorePanelInfoTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelInfoTitleTextview == null) {
                break missingId;
            }

            id = R.id.statsStorePanelLinearLayout;
            final LinearLayout statsStorePanelLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelLinearLayout == null) {
                break missingId;
            }

            id = R.id.statsStorePanelStatsView;
            final StoreStatsView statsStorePanelStatsView = ViewBindings.findChildViewById(rootView, id);
            if (statsStorePanelStatsView == null) {
                break missingId;
            }

            // Argument order follows the constructor parameters one for one; the repeated types
            // mean a swap here would still compile.
            return new RecyclerviewStatsStorePanelCardBinding((ConstraintLayout) rootView,
                    statsStorePanelBackgroundView, statsStorePanelCardView, statsStorePanelContainer,
                    statsStorePanelInfoBannerContainer, statsStorePanelInfoBannerView,
                    statsStorePanelInfoDescriptionTextview, statsStorePanelInfoImageView,
                    statsStorePanelInfoTitleTextview, statsStorePanelLinearLayout, statsStorePanelStatsView);
        }
        // Only a break reaches this point, so id holds the failed lookup's ID for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
