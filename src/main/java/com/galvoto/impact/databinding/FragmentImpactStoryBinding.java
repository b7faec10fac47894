/*
 * Holds typed references to the views of the fragment_impact_story layout: a close button, three
 * share buttons, a text view, a MultiProgressBar, a RecyclerView and a share bar. Both inflate
 * overloads pass the inflated root to bind. bind looks up eight children by ID in a fixed order,
 * throws on the first one absent, and hands them to the private constructor. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as impactStoryContainer.
 */
package com.galvoto.impact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.impact.R;
import com.genius.multiprogressbar.MultiProgressBar;

public final class FragmentImpactStoryBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as impactStoryContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton impactStoryCloseButton;

    /**
     * Not a separate view. bind sets it from a cast of the root rather than from a lookup, so any
     * change made through this field or through rootView affects the same layout.
     */
    @NonNull
    public final ConstraintLayout impactStoryContainer;

    @NonNull
    public final ImageButton impactStoryItemDownloadButton;

    @NonNull
    public final ImageButton impactStoryItemFacebookButton;

    @NonNull
    public final ImageButton impactStoryItemInstagramButton;

    @NonNull
    public final TextView impactStoryItemText;

    @NonNull
    public final MultiProgressBar impactStoryProgressBar;

    @NonNull
    public final RecyclerView impactStoryRecyclerView;

    @NonNull
    public final ConstraintLayout impactStoryShareBar;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentImpactStoryBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageButton impactStoryCloseButton,
                                       @NonNull ConstraintLayout impactStoryContainer,
                                       @NonNull ImageButton impactStoryItemDownloadButton,
                                       @NonNull ImageButton impactStoryItemFacebookButton,
                                       @NonNull ImageButton impactStoryItemInstagramButton,
                                       @NonNull TextView impactStoryItemText,
                                       @NonNull MultiProgressBar impactStoryProgressBar,
                                       @NonNull RecyclerView impactStoryRecyclerView,
                                       @NonNull ConstraintLayout impactStoryShareBar) {
        this.rootView = rootView;
        this.impactStoryCloseButton = impactStoryCloseButton;
        this.impactStoryContainer = impactStoryContainer;
        this.impactStoryItemDownloadButton = impactStoryItemDownloadButton;
        this.impactStoryItemFacebookButton = impactStoryItemFacebookButton;
        this.impactStoryItemInstagramButton = impactStoryItemInstagramButton;
        this.impactStoryItemText = impactStoryItemText;
        this.impactStoryProgressBar = impactStoryProgressBar;
        this.impactStoryRecyclerView = impactStoryRecyclerView;
        this.impactStoryShareBar = impactStoryShareBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImpactStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImpactStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation, so a non-null parent only provides layout params.
        // Adding to the parent is a separate step.
        View root = inflater.inflate(R.layout.fragment_impact_story, parent, false);
        // Passing true with a null parent fails, because addView is called on parent without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImpactStoryBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so the error path after a break knows which
        // view was missing.
        int id;
        // Any failed lookup breaks out of this block and reaches the throw below. The first absent
        // view in lookup order is the one named.
        missingId:
        {
            id = R.id.impactStoryCloseButton;
            ImageButton impactStoryCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryCloseButton == null) {
                break missingId;
            }

            // The container is the root itself, so it is cast rather than looked up. This cast
            // runs after the close-button lookup but before the others, so a root that is not a
            // ConstraintLayout fails with ClassCastException before the share buttons are checked.
            ConstraintLayout impactStoryContainer = (ConstraintLayout) rootView;

            id = R.id.impactStoryItemDownloadButton;
            ImageButton impactStoryItemDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryItemDownloadButton == null) {
                break missingId;
            }

            id = R.id.impactStoryItemFacebookButton;
            ImageButton impactStoryItemFacebookButton = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryItemFacebookButton == null) {
                break missingId;
            }

            id = R.id.impactStoryItemInstagramButton;
            ImageButton impactStoryItemInstagramButton = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryItemInstagramButton == null) {
                break missingId;
            }

            id = R.id.impactStoryItemText;
            TextView impactStoryItemText = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryItemText == null) {
                break missingId;
            }

            id = R.id.impactStoryProgressBar;
            MultiProgressBar impactStoryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryProgressBar == null) {
                break missingId;
            }

            id = R.id.impactStoryRecyclerView;
            RecyclerView impactStoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.impactStoryShareBar;
            ConstraintLayout impactStoryShareBar = ViewBindings.findChildViewById(rootView, id);
            if (impactStoryShareBar == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded
            // above.
            return new FragmentImpactStoryBinding((ConstraintLayout) rootView, impactStoryCloseButton,
                    impactStoryContainer, impactStoryItemDownloadButton, impactStoryItemFacebookButton,
                    impactStoryItemInstagramButton, impactStoryItemText, impactStoryProgressBar,
                    impactStoryRecyclerView, impactStoryShareBar);
        }
        // Resolves the numeric ID to its resource name, so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
