/*
 * Gives typed access to the views of the fragment_input_action layout: title, description, value
 * entry field, confirm and cancel buttons, two divider views, a loading view and a
 * CoordinatorLayout container, all under a RelativeLayout root. Either inflate overload builds the
 * view tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds every child by its resource ID and only then calls the private constructor, so an instance
 * exists only once all nine children have been found. Callers then read the public final fields
 * and getRoot.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.dialogs.R;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInputActionBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, exposed through getRoot; bind casts it to RelativeLayout,
     * so a root of another class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout dialogInputActionContainer;

    @NonNull
    public final GalvoToButton dialogInputCancelButton;

    @NonNull
    public final GalvoToButton dialogInputConfirmButton;

    @NonNull
    public final GalvoToTextView dialogInputDescriptionTextView;

    @NonNull
    public final View dialogInputDivider1View;

    @NonNull
    public final View dialogInputDivider2View;

    @NonNull
    public final LoadingView dialogInputLoadingView;

    @NonNull
    public final GalvoToTextView dialogInputTitleTextView;

    @NonNull
    public final GalvoToEditText dialogInputValueEditText;

    /**
     * Private, so bind is the only place instances are made, and each argument has already passed
     * its null check there.
     */
    private FragmentInputActionBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout dialogInputActionContainer,
            @NonNull GalvoToButton dialogInputCancelButton,
            @NonNull GalvoToButton dialogInputConfirmButton,
            @NonNull GalvoToTextView dialogInputDescriptionTextView,
            @NonNull View dialogInputDivider1View, @NonNull View dialogInputDivider2View,
            @NonNull LoadingView dialogInputLoadingView,
            @NonNull GalvoToTextView dialogInputTitleTextView,
            @NonNull GalvoToEditText dialogInputValueEditText) {
        this.rootView = rootView;
        this.dialogInputActionContainer = dialogInputActionContainer;
        this.dialogInputCancelButton = dialogInputCancelButton;
        this.dialogInputConfirmButton = dialogInputConfirmButton;
        this.dialogInputDescriptionTextView = dialogInputDescriptionTextView;
        this.dialogInputDivider1View = dialogInputDivider1View;
        this.dialogInputDivider2View = dialogInputDivider2View;
        this.dialogInputLoadingView = dialogInputLoadingView;
        this.dialogInputTitleTextView = dialogInputTitleTextView;
        this.dialogInputValueEditText = dialogInputValueEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a tree with no parent: no container supplies layout parameters and nothing is
     * attached.
     */
    @NonNull
    public static FragmentInputActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; a given parent only supplies layout parameters, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_input_action, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputActionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so when a lookup returns null and break leaves this block,
        // id still names the missing view; for example, if the cancel button is absent, id holds
        // R.id.dialogInputCancelButton and the lookups after it never run.
        missingId: {
            id = R.id.dialogInputActionContainer;
            // findChildViewById takes its return type from this variable, so a view with this ID
            // but of another class fails with a ClassCastException rather than reaching the null
            // check.
            CoordinatorLayout dialogInputActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputActionContainer == null) {
                break missingId;
            }

            id = R.id.dialogInputCancelButton;
            GalvoToButton dialogInputCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputCancelButton == null) {
                break missingId;
            }

            id = R.id.dialogInputConfirmButton;
            GalvoToButton dialogInputConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputConfirmButton == null) {
                break missingId;
            }

            id = R.id.dialogInputDescriptionTextView;
            GalvoToTextView dialogInputDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.dialogInputDivider1View;
            View dialogInputDivider1View = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputDivider1View == null) {
                break missingId;
            }

            id = R.id.dialogInputDivider2View;
            View dialogInputDivider2View = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputDivider2View == null) {
                break missingId;
            }

            id = R.id.dialogInputLoadingView;
            LoadingView dialogInputLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputLoadingView == null) {
                break missingId;
            }

            id = R.id.dialogInputTitleTextView;
            GalvoToTextView dialogInputTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputTitleTextView == null) {
                break missingId;
            }

            id = R.id.dialogInputValueEditText;
            GalvoToEditText dialogInputValueEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputValueEditText == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast of the root is the last
            // check.
            return new FragmentInputActionBinding((RelativeLayout) rootView,
                    dialogInputActionContainer, dialogInputCancelButton, dialogInputConfirmButton,
                    dialogInputDescriptionTextView, dialogInputDivider1View,
                    dialogInputDivider2View, dialogInputLoadingView, dialogInputTitleTextView,
                    dialogInputValueEditText);
        }
        // Turns the numeric ID into a resource name of the form package:id/entry, so the exception
        // message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
