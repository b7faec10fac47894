/*
 * Gives typed access to a list layout with a buttons bar, a floating add button, a loading
 * indicator and a placeholder, all under a CoordinatorLayout root. The inflate methods build the
 * tree from R.layout.fragment_recycler_view_buttons, optionally attach it to a parent, and pass
 * the root to bind. bind looks up five children in a fixed order and builds the binding only if
 * each is found. fragmentRecyclerViewContainer is the root cast to CoordinatorLayout, so it and
 * getRoot return the same view. A missing child makes bind throw a NullPointerException with that
 * child's resource name.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.fragments.views.ButtonsView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecyclerViewButtonsBinding implements ViewBinding {
    /**
     * Holds the same object as fragmentRecyclerViewContainer. Both come from casting the root
     * passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ButtonsView fragmentButtonsView;

    @NonNull
    public final RecyclerView fragmentRecyclerView;

    @NonNull
    public final FloatingActionButton fragmentRecyclerViewAddFloatingActionButton;

    /**
     * Not looked up by id: bind takes the root view itself, so this field never needs a null
     * check.
     */
    @NonNull
    public final CoordinatorLayout fragmentRecyclerViewContainer;

    @NonNull
    public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

    @NonNull
    public final PlaceholderView fragmentRecyclerViewPlaceholderView;

    /**
     * Private. bind calls it only after all five lookups have returned views, so every field is
     * set to a non-null view.
     */
    private FragmentRecyclerViewButtonsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ButtonsView fragmentButtonsView, @NonNull RecyclerView fragmentRecyclerView,
            @NonNull FloatingActionButton fragmentRecyclerViewAddFloatingActionButton,
            @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
            @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
            @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
        this.rootView = rootView;
        this.fragmentButtonsView = fragmentButtonsView;
        this.fragmentRecyclerView = fragmentRecyclerView;
        this.fragmentRecyclerViewAddFloatingActionButton = fragmentRecyclerViewAddFloatingActionButton;
        this.fragmentRecyclerViewContainer = fragmentRecyclerViewContainer;
        this.fragmentRecyclerViewLoadingProgressCircular = fragmentRecyclerViewLoadingProgressCircular;
        this.fragmentRecyclerViewPlaceholderView = fragmentRecyclerViewPlaceholderView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at this step, so parent only supplies layout params. The
        // addView below decides attachment.
        View root = inflater.inflate(R.layout.fragment_recycler_view_buttons, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerViewButtonsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Lookups run in declaration order and the first null breaks to the throw below. Example:
        // with the buttons bar and list present but no floating button, the break leaves id at
        // R.id.fragmentRecyclerViewAddFloatingActionButton. The indicator and placeholder are then
        // left unchecked.
        missingId: {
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

            id = R.id.fragmentRecyclerViewAddFloatingActionButton;
            // The declared FloatingActionButton type must match what the layout gives this id. A
            // different view type fails with a ClassCastException, not the null check.
            FloatingActionButton fragmentRecyclerViewAddFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewAddFloatingActionButton == null) {
                break missingId;
            }

            // Taken from the root with no lookup. It throws a ClassCastException if the root is
            // not a CoordinatorLayout, and only after the first three children are found.
            CoordinatorLayout fragmentRecyclerViewContainer = (CoordinatorLayout) rootView;

            id = R.id.fragmentRecyclerViewLoadingProgressCircular;
            GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewLoadingProgressCircular == null) {
                break missingId;
            }

            id = R.id.fragmentRecyclerViewPlaceholderView;
            PlaceholderView fragmentRecyclerViewPlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerViewPlaceholderView == null) {
                break missingId;
            }

            return new FragmentRecyclerViewButtonsBinding((CoordinatorLayout) rootView, fragmentButtonsView,
                    fragmentRecyclerView, fragmentRecyclerViewAddFloatingActionButton, fragmentRecyclerViewContainer,
                    fragmentRecyclerViewLoadingProgressCircular, fragmentRecyclerViewPlaceholderView);
        }
        // Turns the id left by the failed lookup into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
