/*
 * Gives typed access to the views of the fragment_multiple_action layout: title and description
 * text, confirm, cancel and secondary action buttons, three line views, a loading view and a
 * CoordinatorLayout root. The inflate overloads build the view tree and hand it to bind, which
 * finds each child by resource ID and only then calls the private constructor. The root has two
 * roles: getRoot returns it and dialogActionContainer holds it too, so both refer to the same
 * object. Callers use the public final fields once bind succeeds.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.dialogs.R;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentMultipleActionBinding implements ViewBinding {
    /**
     * Top view of the layout; bind stores this same instance in dialogActionContainer as well.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final GalvoToButton dialogActionCancelButton;

    @NonNull
    public final GalvoToButton dialogActionConfirmButton;

    /**
     * Not a child view: bind assigns the root here, so any change made through this field, such as
     * to its children or layout parameters, applies to the view that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout dialogActionContainer;

    @NonNull
    public final GalvoToTextView dialogActionDescriptionTextView;

    @NonNull
    public final View dialogActionFirstLineView;

    @NonNull
    public final LoadingView dialogActionLoadingView;

    @NonNull
    public final View dialogActionSecondLineView;

    @NonNull
    public final View dialogActionThirdLineView;

    @NonNull
    public final GalvoToTextView dialogActionTitleTextView;

    @NonNull
    public final GalvoToButton dialogSecondaryActionButton;

    /**
     * Private so that only bind can create an instance, and only after all of its lookups pass.
     */
    private FragmentMultipleActionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull GalvoToButton dialogActionCancelButton,
            @NonNull GalvoToButton dialogActionConfirmButton,
            @NonNull CoordinatorLayout dialogActionContainer,
            @NonNull GalvoToTextView dialogActionDescriptionTextView,
            @NonNull View dialogActionFirstLineView,
            @NonNull LoadingView dialogActionLoadingView,
            @NonNull View dialogActionSecondLineView,
            @NonNull View dialogActionThirdLineView,
            @NonNull GalvoToTextView dialogActionTitleTextView,
            @NonNull GalvoToButton dialogSecondaryActionButton) {
        this.rootView = rootView;
        this.dialogActionCancelButton = dialogActionCancelButton;
        this.dialogActionConfirmButton = dialogActionConfirmButton;
        this.dialogActionContainer = dialogActionContainer;
        this.dialogActionDescriptionTextView = dialogActionDescriptionTextView;
        this.dialogActionFirstLineView = dialogActionFirstLineView;
        this.dialogActionLoadingView = dialogActionLoadingView;
        this.dialogActionSecondLineView = dialogActionSecondLineView;
        this.dialogActionThirdLineView = dialogActionThirdLineView;
        this.dialogActionTitleTextView = dialogActionTitleTextView;
        this.dialogSecondaryActionButton = dialogSecondaryActionButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultipleActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, not the
        // parent; a parent, when present, only sets layout parameters, and attaching happens below
        // if asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_multiple_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultipleActionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // Each step stores the next ID in id before searching, so a break carries the failing ID
        // out of the block to the code that builds the message; for example, a missing third line
        // view leaves id at R.id.dialogActionThirdLineView and skips the title and secondary
        // button lookups.
        missingId: {
            id = R.id.dialogActionCancelButton;
            GalvoToButton dialogActionCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionCancelButton == null) {
                break missingId;
            }

            id = R.id.dialogActionConfirmButton;
            GalvoToButton dialogActionConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionConfirmButton == null) {
                break missingId;
            }

            // The container is the root itself, taken by cast rather than by lookup, so it leaves
            // id unchanged and can never take the missing-view path; a root that is not a
            // CoordinatorLayout fails here with a ClassCastException before the remaining lookups
            // run.
            CoordinatorLayout dialogActionContainer = (CoordinatorLayout) rootView;

            id = R.id.dialogActionDescriptionTextView;
            GalvoToTextView dialogActionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.dialogActionFirstLineView;
            View dialogActionFirstLineView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionFirstLineView == null) {
                break missingId;
            }

            id = R.id.dialogActionLoadingView;
            LoadingView dialogActionLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionLoadingView == null) {
                break missingId;
            }

            id = R.id.dialogActionSecondLineView;
            View dialogActionSecondLineView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionSecondLineView == null) {
                break missingId;
            }

            id = R.id.dialogActionThirdLineView;
            View dialogActionThirdLineView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionThirdLineView == null) {
                break missingId;
            }

            id = R.id.dialogActionTitleTextView;
            GalvoToTextView dialogActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogActionTitleTextView == null) {
                break missingId;
            }

            id = R.id.dialogSecondaryActionButton;
            GalvoToButton dialogSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogSecondaryActionButton == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; the root is cast again and is the
            // same object passed as dialogActionContainer.
            return new FragmentMultipleActionBinding((CoordinatorLayout) rootView,
                    dialogActionCancelButton, dialogActionConfirmButton, dialogActionContainer,
                    dialogActionDescriptionTextView, dialogActionFirstLineView,
                    dialogActionLoadingView, dialogActionSecondLineView, dialogActionThirdLineView,
                    dialogActionTitleTextView, dialogSecondaryActionButton);
        }
        // Converts the numeric ID into a name of the form package:id/entry so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
