/*
 * Gives typed access to the views of the fragment_navigation_dialog layout: a toolbar with a line
 * view beneath it, a ConstraintLayout, a FrameLayout container, a fullscreen background image with
 * a gradient layer, a progress bar, a loading view, stepper dots and a title, all under a
 * CoordinatorLayout root. The inflate overloads create the tree and pass it to bind, which can
 * also bind a tree inflated elsewhere. bind looks up ten children by resource ID, uses the root
 * itself for navigationDialogOuterContainer, and calls the private constructor only when all of
 * them are present. The root returned by getRoot and navigationDialogOuterContainer are the same
 * object.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.dialogs.R;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.StepperDotsView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.gradient.FullscreenColorLayerGradientView;

public final class FragmentNavigationDialogBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind also stores this instance in
     * navigationDialogOuterContainer.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar navigationDialogActionBar;

    @NonNull
    public final ConstraintLayout navigationDialogConstraintLayout;

    @NonNull
    public final FrameLayout navigationDialogContainer;

    @NonNull
    public final GalvoToImageView navigationDialogFullscreenBackgroundImageView;

    @NonNull
    public final FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView;

    @NonNull
    public final View navigationDialogLineActionBar;

    @NonNull
    public final ProgressBar navigationDialogLoaderProgressBar;

    @NonNull
    public final LoadingView navigationDialogLoadingView;

    /**
     * Holds the root itself rather than a child, so changes made through this field apply to the
     * view that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout navigationDialogOuterContainer;

    @NonNull
    public final StepperDotsView navigationDialogStepperDotsView;

    @NonNull
    public final GalvoToTextView navigationDialogTitleTextView;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private FragmentNavigationDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar navigationDialogActionBar,
            @NonNull ConstraintLayout navigationDialogConstraintLayout,
            @NonNull FrameLayout navigationDialogContainer,
            @NonNull GalvoToImageView navigationDialogFullscreenBackgroundImageView,
            @NonNull FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView,
            @NonNull View navigationDialogLineActionBar,
            @NonNull ProgressBar navigationDialogLoaderProgressBar,
            @NonNull LoadingView navigationDialogLoadingView,
            @NonNull CoordinatorLayout navigationDialogOuterContainer,
            @NonNull StepperDotsView navigationDialogStepperDotsView,
            @NonNull GalvoToTextView navigationDialogTitleTextView) {
        this.rootView = rootView;
        this.navigationDialogActionBar = navigationDialogActionBar;
        this.navigationDialogConstraintLayout = navigationDialogConstraintLayout;
        this.navigationDialogContainer = navigationDialogContainer;
        this.navigationDialogFullscreenBackgroundImageView = navigationDialogFullscreenBackgroundImageView;
        this.navigationDialogFullscreenColorGradientView = navigationDialogFullscreenColorGradientView;
        this.navigationDialogLineActionBar = navigationDialogLineActionBar;
        this.navigationDialogLoaderProgressBar = navigationDialogLoaderProgressBar;
        this.navigationDialogLoadingView = navigationDialogLoadingView;
        this.navigationDialogOuterContainer = navigationDialogOuterContainer;
        this.navigationDialogStepperDotsView = navigationDialogStepperDotsView;
        this.navigationDialogTitleTextView = navigationDialogTitleTextView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a tree with no parent: no container supplies layout parameters and nothing is
     * attached.
     */
    @NonNull
    public static FragmentNavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent;
        // the parent, if any, only supplies layout parameters, and when attachToParent is true it
        // must be non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.fragment_navigation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // id is updated before each lookup, so breaking out of this block leaves it on the first
        // view that was not found; for example, if the loader progress bar is absent, id is
        // R.id.navigationDialogLoaderProgressBar and the loading view, stepper and title lookups
        // never run.
        missingId: {
            id = R.id.navigationDialogActionBar;
            // findChildViewById takes its type from this variable, so a view with this ID but of a
            // different class fails with a ClassCastException instead of returning null.
            Toolbar navigationDialogActionBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogActionBar == null) {
                break missingId;
            }

            id = R.id.navigationDialogConstraintLayout;
            ConstraintLayout navigationDialogConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogConstraintLayout == null) {
                break missingId;
            }

            id = R.id.navigationDialogContainer;
            FrameLayout navigationDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogContainer == null) {
                break missingId;
            }

            id = R.id.navigationDialogFullscreenBackgroundImageView;
            GalvoToImageView navigationDialogFullscreenBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogFullscreenBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.navigationDialogFullscreenColorGradientView;
            FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogFullscreenColorGradientView == null) {
                break missingId;
            }

            id = R.id.navigationDialogLineActionBar;
            View navigationDialogLineActionBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogLineActionBar == null) {
                break missingId;
            }

            id = R.id.navigationDialogLoaderProgressBar;
            ProgressBar navigationDialogLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogLoaderProgressBar == null) {
                break missingId;
            }

            id = R.id.navigationDialogLoadingView;
            LoadingView navigationDialogLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogLoadingView == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, so id is left unchanged; this cast runs
            // after eight lookups, so a root that is not a CoordinatorLayout raises a
            // ClassCastException here even when the stepper dots or title are also missing.
            CoordinatorLayout navigationDialogOuterContainer = (CoordinatorLayout) rootView;

            id = R.id.navigationDialogStepperDotsView;
            StepperDotsView navigationDialogStepperDotsView = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogStepperDotsView == null) {
                break missingId;
            }

            id = R.id.navigationDialogTitleTextView;
            GalvoToTextView navigationDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (navigationDialogTitleTextView == null) {
                break missingId;
            }

            // Reached only after all lookups returned non-null; the root is cast again and is the
            // same object passed as navigationDialogOuterContainer.
            return new FragmentNavigationDialogBinding((CoordinatorLayout) rootView,
                    navigationDialogActionBar, navigationDialogConstraintLayout,
                    navigationDialogContainer, navigationDialogFullscreenBackgroundImageView,
                    navigationDialogFullscreenColorGradientView, navigationDialogLineActionBar,
                    navigationDialogLoaderProgressBar, navigationDialogLoadingView,
                    navigationDialogOuterContainer, navigationDialogStepperDotsView,
                    navigationDialogTitleTextView);
        }
        // Converts the numeric ID into a name of the form package:id/entry, so the message tells
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
