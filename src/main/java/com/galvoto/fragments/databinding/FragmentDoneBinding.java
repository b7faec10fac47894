/*
 * Gives typed access to the views of the done layout. The inflate methods build the view tree from
 * R.layout.fragment_done, optionally attach it to a parent, and pass the root to bind. bind looks
 * up each required child by id and builds a binding only when every lookup succeeds. The binding
 * keeps the root private and exposes the children as public final fields, so callers reach views
 * without repeating the lookups. A missing child makes bind throw a NullPointerException that
 * names that view's resource.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.fragments.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentDoneBinding implements ViewBinding {
    /**
     * Same object as container: bind casts the one root view and passes it into both places. Only
     * getRoot exposes it under this name.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView confettiAnimationView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GalvoToButton doneButton;

    @NonNull
    public final GalvoToImageView doneImageView;

    @NonNull
    public final GalvoToTextView doneSubtitleTextView;

    @NonNull
    public final GalvoToTextView doneTitleTextView;

    /**
     * Private, so the only way to get an instance is through bind, which first checks that every
     * argument was found.
     */
    private FragmentDoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView confettiAnimationView, @NonNull ConstraintLayout container,
            @NonNull GalvoToButton doneButton, @NonNull GalvoToImageView doneImageView,
            @NonNull GalvoToTextView doneSubtitleTextView, @NonNull GalvoToTextView doneTitleTextView) {
        this.rootView = rootView;
        this.confettiAnimationView = confettiAnimationView;
        this.container = container;
        this.doneButton = doneButton;
        this.doneImageView = doneImageView;
        this.doneSubtitleTextView = doneSubtitleTextView;
        this.doneTitleTextView = doneTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so no parent's layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build the root's
        // layout params for that parent, while attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_done, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoneBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw below, so only a run where all
        // five lookups succeed reaches the return. Example: if the image view is absent, id still
        // holds R.id.doneImageView at the break, and the two text views are never searched.
        missingId: {
            id = R.id.confettiAnimationView;
            LottieAnimationView confettiAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (confettiAnimationView == null) {
                break missingId;
            }

            // The container is the root itself, so it gets no id and no null check. A root that is
            // not a ConstraintLayout fails here with a ClassCastException, after the confetti
            // lookup but before the others.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.doneButton;
            GalvoToButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.doneImageView;
            GalvoToImageView doneImageView = ViewBindings.findChildViewById(rootView, id);
            if (doneImageView == null) {
                break missingId;
            }

            id = R.id.doneSubtitleTextView;
            GalvoToTextView doneSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (doneSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.doneTitleTextView;
            GalvoToTextView doneTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (doneTitleTextView == null) {
                break missingId;
            }

            return new FragmentDoneBinding((ConstraintLayout) rootView, confettiAnimationView, container, doneButton,
                    doneImageView, doneSubtitleTextView, doneTitleTextView);
        }
        // getResourceName turns the stored id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
