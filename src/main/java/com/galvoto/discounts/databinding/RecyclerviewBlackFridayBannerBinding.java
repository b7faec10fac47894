/*
 * Wraps one inflated banner layout and exposes its title, description, action text and action
 * foreground image as typed, non-null fields. Callers either inflate the layout through an inflate
 * overload or pass an existing view to bind. Both paths end in bind, which finds each required
 * child by id and hands them to the private constructor. The root must be a ConstraintLayout, and
 * it also serves as the container field, so the two names refer to the same view.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewBlackFridayBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView blackFridayBannerAction;

    @NonNull
    public final GalvoToImageView blackFridayBannerActionForeground;

    @NonNull
    public final ConstraintLayout blackFridayBannerContainer;

    @NonNull
    public final GalvoToTextView blackFridayBannerDescription;

    @NonNull
    public final GalvoToTextView blackFridayBannerTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private RecyclerviewBlackFridayBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView blackFridayBannerAction,
            @NonNull GalvoToImageView blackFridayBannerActionForeground,
            @NonNull ConstraintLayout blackFridayBannerContainer,
            @NonNull GalvoToTextView blackFridayBannerDescription,
            @NonNull GalvoToTextView blackFridayBannerTitle) {
        this.rootView = rootView;
        this.blackFridayBannerAction = blackFridayBannerAction;
        this.blackFridayBannerActionForeground = blackFridayBannerActionForeground;
        this.blackFridayBannerContainer = blackFridayBannerContainer;
        this.blackFridayBannerDescription = blackFridayBannerDescription;
        this.blackFridayBannerTitle = blackFridayBannerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewBlackFridayBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent, and the caller must add it
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewBlackFridayBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that parent type,
        // while false keeps the return value the layout root rather than parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.recyclerview_black_friday_banner, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewBlackFridayBannerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.blackFridayBannerAction;
            // findChildViewById is generic, so a view that has this id but another class fails
            // here with ClassCastException instead of counting as missing.
            GalvoToTextView blackFridayBannerAction = ViewBindings.findChildViewById(rootView, id);
            if (blackFridayBannerAction == null) {
                break missingId;
            }

            id = R.id.blackFridayBannerActionForeground;
            GalvoToImageView blackFridayBannerActionForeground = ViewBindings.findChildViewById(rootView, id);
            if (blackFridayBannerActionForeground == null) {
                break missingId;
            }

            // This leaves id untouched and runs only after the first two lookups succeed; a root
            // that is not a ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout blackFridayBannerContainer = (ConstraintLayout) rootView;

            id = R.id.blackFridayBannerDescription;
            GalvoToTextView blackFridayBannerDescription = ViewBindings.findChildViewById(rootView, id);
            if (blackFridayBannerDescription == null) {
                break missingId;
            }

            id = R.id.blackFridayBannerTitle;
            GalvoToTextView blackFridayBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (blackFridayBannerTitle == null) {
                break missingId;
            }

            return new RecyclerviewBlackFridayBannerBinding((ConstraintLayout) rootView, blackFridayBannerAction,
                    blackFridayBannerActionForeground, blackFridayBannerContainer, blackFridayBannerDescription,
                    blackFridayBannerTitle);
        }
        // id holds the first lookup that failed, in the order action, action foreground,
        // description, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
