/*
 * Holds the views of the recyclerview_section_hint layout: a ConstraintLayout root and a hint
 * title text view inside it. The inflate overloads inflate the layout and delegate to bind. bind
 * exposes the root both as the private rootView and as the public sectionHintContainer, then finds
 * the title text view by id. If the title text view is missing, bind throws a NullPointerException
 * with that id's resource name instead of returning a binding.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout sectionHintContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView sectionHintTitleTextView;

    private RecyclerviewSectionHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sectionHintContainer, @NonNull GalvoToTextView sectionHintTitleTextView) {
        this.rootView = rootView;
        this.sectionHintContainer = sectionHintContainer;
        this.sectionHintTitleTextView = sectionHintTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSectionHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSectionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; passing false keeps the returned view as the
        // layout root that bind needs.
        View root = inflater.inflate(R.layout.recyclerview_section_hint, parent, false);
        // Callers asking to attach must pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSectionHintBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout sectionHintContainer;

            // The hint container is the root itself, cast, so a root of any other type throws
            // ClassCastException before the title lookup.
            sectionHintContainer = (ConstraintLayout) rootView;
            id = R.id.sectionHintTitleTextView;
            GalvoToTextView sectionHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
            // A found title returns the binding at once; a null result falls to the break and the
            // throw.
            if (sectionHintTitleTextView != null) {
                return new RecyclerviewSectionHintBinding((ConstraintLayout) rootView, sectionHintContainer, sectionHintTitleTextView);
            }
            break missingId;
        }
        // id was last set to the title's id, so the message names sectionHintTitleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
