/*
 * Binds the view_placeholder layout to typed fields for its action button, image, message and
 * title views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by ID and builds the binding only when all of them are found. The root has to be a
 * ConstraintLayout and doubles as placeholderViewContainer. If a child is absent, a
 * NullPointerException naming its resource name is thrown instead.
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

public final class ViewPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToButton placeholderViewActionButton;

    /**
     * Not a separate child: bind assigns the cast root view here.
     */
    @NonNull
    public final ConstraintLayout placeholderViewContainer;

    @NonNull
    public final OptionalImageView placeholderViewImageView;

    @NonNull
    public final OptionalTextView placeholderViewMessageTextView;

    @NonNull
    public final OptionalTextView placeholderViewTitleTextView;

    /**
     * Private; bind is the only caller, and it passes only views it has already null-checked.
     */
    private ViewPlaceholderBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull GalvoToButton placeholderViewActionButton,
                                   @NonNull ConstraintLayout placeholderViewContainer,
                                   @NonNull OptionalImageView placeholderViewImageView,
                                   @NonNull OptionalTextView placeholderViewMessageTextView,
                                   @NonNull OptionalTextView placeholderViewTitleTextView) {
        this.rootView = rootView;
        this.placeholderViewActionButton = placeholderViewActionButton;
        this.placeholderViewContainer = placeholderViewContainer;
        this.placeholderViewImageView = placeholderViewImageView;
        this.placeholderViewMessageTextView = placeholderViewMessageTextView;
        this.placeholderViewTitleTextView = placeholderViewTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false and attaching
        // happens in the addView call below.
        View root = inflater.inflate(R.layout.view_placeholder, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the view that was
        // not found. For example, if the message text view is missing, the button and image have
        // already been found and id is R.id.placeholderViewMessageTextView when control reaches
        // the throw.
        missingId: {
            id = R.id.placeholderViewActionButton;
            GalvoToButton placeholderViewActionButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderViewActionButton == null) {
                break missingId;
            }

            // This cast runs after the button lookup succeeds; a root of any other type raises
            // ClassCastException here.
            ConstraintLayout placeholderViewContainer = (ConstraintLayout) rootView;

            id = R.id.placeholderViewImageView;
            OptionalImageView placeholderViewImageView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderViewImageView == null) {
                break missingId;
            }

            id = R.id.placeholderViewMessageTextView;
            OptionalTextView placeholderViewMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderViewMessageTextView == null) {
                break missingId;
            }

            id = R.id.placeholderViewTitleTextView;
            OptionalTextView placeholderViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderViewTitleTextView == null) {
                break missingId;
            }

            return new ViewPlaceholderBinding((ConstraintLayout) rootView, placeholderViewActionButton,
                    placeholderViewContainer, placeholderViewImageView, placeholderViewMessageTextView,
                    placeholderViewTitleTextView);
        }
        // The numeric ID is resolved to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
