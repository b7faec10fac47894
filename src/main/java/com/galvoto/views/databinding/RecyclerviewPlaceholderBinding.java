/*
 * Binds the recyclerview_placeholder layout, whose ConstraintLayout root doubles as
 * placeholderHolderContainerView and holds an image, a title, a message and two buttons. The image
 * and text children use the OptionalImageView and OptionalTextView types, while both buttons are
 * GalvoToButton. Either inflate overload builds the tree and passes it to bind. bind resolves five
 * children by id and throws a NullPointerException naming the first one missing, so only a fully
 * resolved tree produces an instance.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.OptionalImageView;
import com.galvoto.views.components.OptionalTextView;
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToButton placeholderHolderActionButton;

    /**
     * Same object as the root returned by getRoot; bind does not search for it by id.
     */
    @NonNull
    public final ConstraintLayout placeholderHolderContainerView;

    @NonNull
    public final OptionalImageView placeholderHolderImageView;

    @NonNull
    public final GalvoToButton placeholderHolderInteractiveActionButton;

    @NonNull
    public final OptionalTextView placeholderHolderMessageTextView;

    @NonNull
    public final OptionalTextView placeholderHolderTitleTextView;

    private RecyclerviewPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToButton placeholderHolderActionButton,
            @NonNull ConstraintLayout placeholderHolderContainerView,
            @NonNull OptionalImageView placeholderHolderImageView,
            @NonNull GalvoToButton placeholderHolderInteractiveActionButton,
            @NonNull OptionalTextView placeholderHolderMessageTextView,
            @NonNull OptionalTextView placeholderHolderTitleTextView) {
        this.rootView = rootView;
        this.placeholderHolderActionButton = placeholderHolderActionButton;
        this.placeholderHolderContainerView = placeholderHolderContainerView;
        this.placeholderHolderImageView = placeholderHolderImageView;
        this.placeholderHolderInteractiveActionButton = placeholderHolderInteractiveActionButton;
        this.placeholderHolderMessageTextView = placeholderHolderMessageTextView;
        this.placeholderHolderTitleTextView = placeholderHolderTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_placeholder, parent, false);
        // If attachToParent is true, parent must be non-null despite its @Nullable annotation,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run action button, image, interactive button, message, title, and the first
            // null breaks out with id still set to that view's id. For example, a layout lacking
            // only the title reaches the throw with id equal to
            // R.id.placeholderHolderTitleTextView after the four earlier lookups succeed.
            id = R.id.placeholderHolderActionButton;
            GalvoToButton placeholderHolderActionButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHolderActionButton == null) {
                break missingId;
            }

            // Taken from the root cast rather than a lookup, so this assignment cannot trigger the
            // missing-id path; if the root is not a ConstraintLayout it throws ClassCastException
            // instead.
            ConstraintLayout placeholderHolderContainerView = (ConstraintLayout) rootView;

            id = R.id.placeholderHolderImageView;
            // findChildViewById returns the type inferred from this variable, so a view with this
            // id that is not an OptionalImageView fails here with ClassCastException rather than
            // with the missing-id message.
            OptionalImageView placeholderHolderImageView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHolderImageView == null) {
                break missingId;
            }

            // Both buttons are the same GalvoToButton type, so only their ids tell them apart.
            // Swapping the ids would bind each field to the other button.
            id = R.id.placeholderHolderInteractiveActionButton;
            GalvoToButton placeholderHolderInteractiveActionButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHolderInteractiveActionButton == null) {
                break missingId;
            }

            id = R.id.placeholderHolderMessageTextView;
            OptionalTextView placeholderHolderMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHolderMessageTextView == null) {
                break missingId;
            }

            id = R.id.placeholderHolderTitleTextView;
            OptionalTextView placeholderHolderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHolderTitleTextView == null) {
                break missingId;
            }

            return new RecyclerviewPlaceholderBinding((ConstraintLayout) rootView, placeholderHolderActionButton,
                    placeholderHolderContainerView, placeholderHolderImageView,
                    placeholderHolderInteractiveActionButton, placeholderHolderMessageTextView,
                    placeholderHolderTitleTextView);
        }
        // Reached only through a break, since the successful path returns earlier, so id here
        // always holds a lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
