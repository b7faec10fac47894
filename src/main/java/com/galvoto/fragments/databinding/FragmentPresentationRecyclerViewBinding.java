/*
 * Gives typed access to the views of a presentation layout: a header, a list, a buttons bar, a
 * loading indicator and a placeholder inside a CoordinatorLayout root. The inflate methods build
 * the tree from R.layout.fragment_presentation_recycler_view, optionally attach it to a parent,
 * and pass the root to bind. bind finds six children by id and returns a binding only if all six
 * exist. fragmentRecyclerViewContainer is the root itself, so it and getRoot refer to one object.
 * A missing child surfaces as a NullPointerException that names its resource.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.fragments.views.ButtonsView;
import com.galvoto.views.components.ContentPresentationHeaderView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;

public final class FragmentPresentationRecyclerViewBinding implements ViewBinding {
    /**
     * Shares its instance with fragmentRecyclerViewContainer, since bind casts the same root for
     * both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A ConstraintLayout child found by id, not the root. The root here is a CoordinatorLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ButtonsView fragmentButtonsView;

    @NonNull
    public final RecyclerView fragmentRecyclerView;

    /**
     * The root view cast to CoordinatorLayout, not a child found by id, so bind never null-checks
     * it.
     */
    @NonNull
    public final CoordinatorLayout fragmentRecyclerViewContainer;

    @NonNull
    public final ContentPresentationHeaderView fragmentRecyclerViewHeader;

    @NonNull
    public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

    @NonNull
    public final PlaceholderView fragmentRecyclerViewPlaceholderView;

    /**
     * Private. bind is the only caller, and it reaches this call only after each lookup has
     * returned a view.
     */
    private FragmentPresentationRecyclerViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ButtonsView fragmentButtonsView,
            @NonNull RecyclerView fragmentRecyclerView, @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
            @NonNull ContentPresentationHeaderView fragmentRecyclerViewHeader,
            @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
            @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.fragmentButtonsView = fragmentButtonsView;
        this.fragmentRecyclerView = fragmentRecyclerView;
        this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
        this.fragmentRecyclerViewHeader = fragmentRecyclerViewHeader;
        this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
        this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPresentationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPresentationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is held off here so the inflater only uses parent to generate layout params.
        // The addView below performs any attaching.
        View root = inflater.inflate(R.layout.fragment_presentation_recycler_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or a NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPresentationRecyclerViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any missing child breaks to the throw after this block, with id left at that child's
        // resource. Example: constraintLayout2, the buttons and the list are found but the header
        // is not. The break leaves id equal to R.id.fragmentRecyclerViewHeader, and the progress
        // and placeholder lookups never run.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.fragmentButtonsView;
            ButtonsView fragmentButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentButtonsView == null) {
                break missingId;
            }

            id = R.id.fragmentRecyclerView;
            RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerView == null) {
                break missingId;
            }

            // The root is taken directly rather than looked up by id. A root that is not a
            // CoordinatorLayout fails here with a ClassCastException, once the first three
            // children have been found.
            CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

            id = R.id.fragmentRecyclerViewHeader;
            ContentPresentationHeaderView fragmentRecyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewHeader == null) {
                break missingId;
            }

            id = R.id.fragmentRecyclerViewLoadingProgressCircular;
            // The declared type fixes what the layout must give this id. A view of another type
            // there fails the assignment with a ClassCastException, not the null check.
            GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewLoadingProgressCircular == null) {
                break missingId;
            }

            id = R.id.fragmentRecyclerViewPlaceholderView;
            PlaceholderView fragmentRecyclerViewPlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewPlaceholderView == null) {
                break missingId;
            }

            return new FragmentPresentationRecyclerViewBinding((CoordinatorLayout) rootView, constraintLayout2,
                    fragmentButtonsView, fragmentRecyclerView, fragmentRecyclerViewContainer,
                    fragmentRecyclerViewHeader, fragmentRecyclerViewLoadingProgressCircular,
                    fragmentRecyclerViewPlaceholderView);
        }
        // Converts the failing id to its package:type/name form so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
