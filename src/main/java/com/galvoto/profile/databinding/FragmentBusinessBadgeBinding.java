/*
 * Wraps the business badge layout in typed view fields. The inflate overloads build the layout
 * from R.layout.fragment_business_badge, optionally add it to a parent, and always finish in bind.
 * bind looks up each required child by id and fails with a NullPointerException naming the first
 * id it cannot find. The root ConstraintLayout is stored twice, as rootView and as
 * businessBadgeContainer, and the indicator child is wrapped in its own
 * RecyclerviewIndicatorHeaderBinding.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentBusinessBadgeBinding implements ViewBinding {
    /**
     * Same object as businessBadgeContainer, because bind passes the root view for both.
     */
    private final ConstraintLayout rootView;
    public final View background;
    public final GalvoToButton businessBadgeActionButton;
    public final ConstraintLayout businessBadgeContainer;
    public final GalvoToImageView businessBadgeImageView;
    /**
     * Built by RecyclerviewIndicatorHeaderBinding.bind on the child found under the indicator id,
     * so that child's own views are reached through this nested binding.
     */
    public final RecyclerviewIndicatorHeaderBinding businessBadgeIndicatorView;
    public final GalvoToTextView businessBadgeSubtitleTextView;
    public final GalvoToTextView businessBadgeTitleTextView;

    private FragmentBusinessBadgeBinding(
            ConstraintLayout rootView,
            View background,
            GalvoToButton businessBadgeActionButton,
            ConstraintLayout businessBadgeContainer,
            GalvoToImageView businessBadgeImageView,
            RecyclerviewIndicatorHeaderBinding businessBadgeIndicatorView,
            GalvoToTextView businessBadgeSubtitleTextView,
            GalvoToTextView businessBadgeTitleTextView) {
        this.rootView = rootView;
        this.background = background;
        this.businessBadgeActionButton = businessBadgeActionButton;
        this.businessBadgeContainer = businessBadgeContainer;
        this.businessBadgeImageView = businessBadgeImageView;
        this.businessBadgeIndicatorView = businessBadgeIndicatorView;
        this.businessBadgeSubtitleTextView = businessBadgeSubtitleTextView;
        this.businessBadgeTitleTextView = businessBadgeTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBusinessBadgeBinding inflate(LayoutInflater layoutInflater) {
        // Passing null and false skips the addView branch, so the null parent is never
        // dereferenced.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBusinessBadgeBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the call returns the inflated root itself rather than
        // the parent. The parent is still passed so the root's layout attributes can be resolved
        // against it. When attachToParent is true, addView attaches the root by hand, and parent
        // must then be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_business_badge, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBusinessBadgeBinding bind(View view) {
        // id is reassigned before each lookup, so whichever lookup returns null leaves its own id
        // for the exception. For example, a missing image view leaves R.id.businessBadgeImageView.
        int id = R.id.background;
        View background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.businessBadgeActionButton;
            GalvoToButton businessBadgeActionButton =
                    (GalvoToButton) ViewBindings.findChildViewById(view, id);
            if (businessBadgeActionButton != null) {
                // The root is cast rather than looked up, so a root that is not a ConstraintLayout
                // fails here with a ClassCastException, after the first two children were found.
                ConstraintLayout container = (ConstraintLayout) view;
                id = R.id.businessBadgeImageView;
                GalvoToImageView businessBadgeImageView =
                        (GalvoToImageView) ViewBindings.findChildViewById(view, id);
                if (businessBadgeImageView != null) {
                    id = R.id.businessBadgeIndicatorView;
                    View indicatorView = ViewBindings.findChildViewById(view, id);
                    if (indicatorView != null) {
                        RecyclerviewIndicatorHeaderBinding businessBadgeIndicatorView =
                                RecyclerviewIndicatorHeaderBinding.bind(indicatorView);
                        id = R.id.businessBadgeSubtitleTextView;
                        GalvoToTextView businessBadgeSubtitleTextView =
                                (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                        if (businessBadgeSubtitleTextView != null) {
                            id = R.id.businessBadgeTitleTextView;
                            GalvoToTextView businessBadgeTitleTextView =
                                    (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                            if (businessBadgeTitleTextView != null) {
                                return new FragmentBusinessBadgeBinding(
                                        container,
                                        background,
                                        businessBadgeActionButton,
                                        container,
                                        businessBadgeImageView,
                                        businessBadgeIndicatorView,
                                        businessBadgeSubtitleTextView,
                                        businessBadgeTitleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
