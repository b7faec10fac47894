/*
 * Gives typed access to the views of the done-share layout, which extends the done screen with a
 * card holding a title and two link buttons. The inflate methods build the tree from
 * R.layout.fragment_done_share, optionally attach it to a parent, and pass the root to bind. bind
 * checks ten required children in a fixed order and builds the binding only if all ten are
 * present. Callers then use the public final fields directly, and getRoot returns the same object
 * as container. A missing child stops bind with a NullPointerException naming that child's
 * resource.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.fragments.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDoneShareBinding implements ViewBinding {
    /**
     * Holds the same instance as container. bind casts the root once for each, and both casts
     * yield the one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView confettiAnimationView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GalvoToButton doneButton;

    @NonNull
    public final GalvoToImageView doneImageView;

    /**
     * Unlike container, this ConstraintLayout is a child that bind finds by id, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout doneShareCardContainerView;

    @NonNull
    public final MaterialCardView doneShareCardView;

    @NonNull
    public final GalvoToButton doneShareMarketplaceLinkButton;

    @NonNull
    public final GalvoToButton doneSharePropageLinkButton;

    @NonNull
    public final GalvoToTextView doneShareTitleTextview;

    @NonNull
    public final GalvoToTextView doneSubtitleTextView;

    @NonNull
    public final GalvoToTextView doneTitleTextView;

    /**
     * Private, so instances come only from bind, which only calls this after every lookup has
     * returned non-null.
     */
    private FragmentDoneShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView confettiAnimationView, @NonNull ConstraintLayout container,
            @NonNull GalvoToButton doneButton, @NonNull GalvoToImageView doneImageView,
            @NonNull ConstraintLayout doneShareCardContainerView, @NonNull MaterialCardView doneShareCardView,
            @NonNull GalvoToButton doneShareMarketplaceLinkButton, @NonNull GalvoToButton doneSharePropageLinkButton,
            @NonNull GalvoToTextView doneShareTitleTextview, @NonNull GalvoToTextView doneSubtitleTextView,
            @NonNull GalvoToTextView doneTitleTextView) {
        this.rootView = rootView;
        this.confettiAnimationView = confettiAnimationView;
        this.container = container;
        this.doneButton = doneButton;
        this.doneImageView = doneImageView;
        this.doneShareCardContainerView = doneShareCardContainerView;
        this.doneShareCardView = doneShareCardView;
        this.doneShareMarketplaceLinkButton = doneShareMarketplaceLinkButton;
        this.doneSharePropageLinkButton = doneSharePropageLinkButton;
        this.doneShareTitleTextview = doneShareTitleTextview;
        this.doneSubtitleTextView = doneSubtitleTextView;
        this.doneTitleTextView = doneTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoneShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching. The root then gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoneShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here, so the inflater only uses parent to create matching
        // layout params. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_done_share, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // A layout missing any required child makes this throw, and a view already attached above
        // stays attached.
        return bind(root);
    }

    @NonNull
    public static FragmentDoneShareBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Each check that finds nothing breaks to the throw after this block, so the return is
        // reached only when all ten lookups succeed. Lookups stop at the first miss. If
        // doneShareCardView is missing, the message names it, and the link buttons and text views
        // after it are never checked.
        missingId: {
            id = R.id.confettiAnimationView;
            LottieAnimationView confettiAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (confettiAnimationView == null) {
                break missingId;
            }

            // No lookup for the container because it is the root view. The cast throws a
            // ClassCastException if the root is not a ConstraintLayout, and that happens after the
            // confetti check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.doneButton;
            GalvoToButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.doneImageView;
            GalvoToImageView doneImageView = ViewBindings.findChildViewById(rootView, id);
            if (doneImageView == null) {
                break missingId;
            }

            id = R.id.doneShareCardContainerView;
            // A ConstraintLayout found by id among the root's descendants. Its type is fixed by
            // this declaration, so the layout must give this id to a ConstraintLayout.
            ConstraintLayout doneShareCardContainerView = ViewBindings.findChildViewById(rootView, id);
            if (doneShareCardContainerView == null) {
                break missingId;
            }

            id = R.id.doneShareCardView;
            MaterialCardView doneShareCardView = ViewBindings.findChildViewById(rootView, id);
            if (doneShareCardView == null) {
                break missingId;
            }

            id = R.id.doneShareMarketplaceLinkButton;
            GalvoToButton doneShareMarketplaceLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (doneShareMarketplaceLinkButton == null) {
                break missingId;
            }

            id = R.id.doneSharePropageLinkButton;
            GalvoToButton doneSharePropageLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (doneSharePropageLinkButton == null) {
                break missingId;
            }

            id = R.id.doneShareTitleTextview;
            GalvoToTextView doneShareTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (doneShareTitleTextview == null) {
                break missingId;
            }

            id = R.id.doneSubtitleTextView;
            GalvoToTextView doneSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (doneSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.doneTitleTextView;
            GalvoToTextView doneTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (doneTitleTextView == null) {
                break missingId;
            }

            // The first argument is cast again from the same rootView. It is the same object
            // already held in container.
            return new FragmentDoneShareBinding((ConstraintLayout) rootView, confettiAnimationView, container,
                    doneButton, doneImageView, doneShareCardContainerView, doneShareCardView,
                    doneShareMarketplaceLinkButton, doneSharePropageLinkButton, doneShareTitleTextview,
                    doneSubtitleTextView, doneTitleTextView);
        }
        // id holds the lookup that failed, and getResourceName converts it to a readable
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
