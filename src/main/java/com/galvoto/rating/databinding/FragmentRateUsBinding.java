/*
 * Wraps the rate-us screen layout, exposing its RelativeLayout root and six child views: a
 * ConstraintLayout container, a banner image, title and description text views, and OK and cancel
 * buttons. The inflate overloads build the tree and pass it to bind. Bind resolves all six
 * children by ID before constructing the binding, so every public field is non-null once an
 * instance exists.
 */
package com.galvoto.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.rating.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentRateUsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; this differs from rateUsContainerConstraintLayout,
     * which is a child found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GalvoToImageView rateUsBannerImageView;

    @NonNull
    public final GalvoToButton rateUsCancelButton;

    @NonNull
    public final ConstraintLayout rateUsContainerConstraintLayout;

    @NonNull
    public final GalvoToTextView rateUsDescriptionTextView;

    @NonNull
    public final GalvoToButton rateUsOkButton;

    @NonNull
    public final GalvoToTextView rateUsTitleTextView;

    private FragmentRateUsBinding(@NonNull RelativeLayout rootView,
            @NonNull GalvoToImageView rateUsBannerImageView, @NonNull GalvoToButton rateUsCancelButton,
            @NonNull ConstraintLayout rateUsContainerConstraintLayout,
            @NonNull GalvoToTextView rateUsDescriptionTextView, @NonNull GalvoToButton rateUsOkButton,
            @NonNull GalvoToTextView rateUsTitleTextView) {
        this.rootView = rootView;
        this.rateUsBannerImageView = rateUsBannerImageView;
        this.rateUsCancelButton = rateUsCancelButton;
        this.rateUsContainerConstraintLayout = rateUsContainerConstraintLayout;
        this.rateUsDescriptionTextView = rateUsDescriptionTextView;
        this.rateUsOkButton = rateUsOkButton;
        this.rateUsTitleTextView = rateUsTitleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes.
     */
    @NonNull
    public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null; the view is inflated detached and
     * then added with addView, so it joins the parent exactly once.
     */
    @NonNull
    public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only so the root's layout params match that parent.
        View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRateUsBinding bind(@NonNull View rootView) {
        int id;
        // The block exits on the first null lookup, checking in the order banner, cancel,
        // container, description, OK, title. For example, with a missing OK button, id is left as
        // R.id.rateUsOkButton and the title is never looked up.
        missingId: {
            id = R.id.rateUsBannerImageView;
            GalvoToImageView rateUsBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (rateUsBannerImageView == null) {
                break missingId;
            }
            id = R.id.rateUsCancelButton;
            GalvoToButton rateUsCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (rateUsCancelButton == null) {
                break missingId;
            }
            id = R.id.rateUsContainerConstraintLayout;
            ConstraintLayout rateUsContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateUsContainerConstraintLayout == null) {
                break missingId;
            }
            id = R.id.rateUsDescriptionTextView;
            GalvoToTextView rateUsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateUsDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.rateUsOkButton;
            GalvoToButton rateUsOkButton = ViewBindings.findChildViewById(rootView, id);
            if (rateUsOkButton == null) {
                break missingId;
            }
            id = R.id.rateUsTitleTextView;
            GalvoToTextView rateUsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateUsTitleTextView == null) {
                break missingId;
            }
            // The cast requires the inflated layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new FragmentRateUsBinding((RelativeLayout) rootView, rateUsBannerImageView, rateUsCancelButton,
                    rateUsContainerConstraintLayout, rateUsDescriptionTextView, rateUsOkButton, rateUsTitleTextView);
        }
        // Builds the exception text from the resource name of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
