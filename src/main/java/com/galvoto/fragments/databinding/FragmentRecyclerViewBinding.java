/*
 * Gives typed access to a list layout with a loading indicator and a placeholder, whose root is a
 * CoordinatorLayout. The inflate methods build the tree from R.layout.fragment_recycler_view,
 * optionally attach it to a parent, and pass the root to bind. bind checks three children by id
 * and builds the binding once all three exist. fragmentRecyclerViewContainer and getRoot both
 * return the same root object. Any missing child ends bind with a NullPointerException naming its
 * resource.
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
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToProgressCircular;

public final class FragmentRecyclerViewBinding implements ViewBinding {
    /**
     * Same instance as fragmentRecyclerViewContainer, because bind casts the one root for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView fragmentRecyclerView;

    /**
     * The root itself, not a child found by id, so bind assigns no id and makes no null check for
     * it.
     */
    @NonNull
    public final CoordinatorLayout fragmentRecyclerViewContainer;

    @NonNull
    public final GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular;

    @NonNull
    public final PlaceholderView fragmentRecyclerViewPlaceholderView;

    /**
     * Private, so bind is the only path to an instance, and it only calls here once the three
     * lookups succeed.
     */
    private FragmentRecyclerViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView fragmentRecyclerView, @NonNull CoordinatorLayout fragmentRecyclerViewContainer,
            @NonNull GalvoToProgressCircular fragmentRecyclerViewLoadingProgressCircular,
            @NonNull PlaceholderView fragmentRecyclerViewPlaceholderView) {
        this.rootView = rootView;
        this.fragmentRecyclerView = fragmentRecyclerView;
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
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so no layout params from a parent are set on the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred to the check below. Passing parent only lets the inflater build
        // matching layout params.
        View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks to the throw below with id still set to it. If only the
        // placeholder is missing, id is R.id.fragmentRecyclerViewPlaceholderView and that name
        // appears in the message.
        missingId: {
            id = R.id.fragmentRecyclerView;
            RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerView == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a CoordinatorLayout. This comes after
            // the list lookup succeeds and before the indicator lookup.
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

            return new FragmentRecyclerViewBinding((CoordinatorLayout) rootView, fragmentRecyclerView,
                    fragmentRecyclerViewContainer, fragmentRecyclerViewLoadingProgressCircular,
                    fragmentRecyclerViewPlaceholderView);
        }
        // Resolves the id of the failed lookup into its package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
