/*
 * Wraps the views of the crash screen layout as typed final fields. Both inflate overloads build
 * the tree from R.layout.activity_crash and pass its root to bind. bind finds each required child
 * by id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private and reached only from bind after every lookup succeeded, so each field is
 * non-null.
 */
package com.galvoto.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.activities.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCrashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton crashErrorButton;

    @NonNull
    public final GalvoToImageView crashErrorImageView;

    @NonNull
    public final GalvoToButton crashRestartButtonView;

    @NonNull
    public final GalvoToTextView crashTitleTextView;

    private ActivityCrashBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton crashErrorButton,
            @NonNull GalvoToImageView crashErrorImageView,
            @NonNull GalvoToButton crashRestartButtonView,
            @NonNull GalvoToTextView crashTitleTextView
    ) {
        this.rootView = rootView;
        this.crashErrorButton = crashErrorButton;
        this.crashErrorImageView = crashErrorImageView;
        this.crashRestartButtonView = crashRestartButtonView;
        this.crashTitleTextView = crashTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the root is added to the parent separately.
        // Inflating with true would return the parent instead of the layout root, and bind needs
        // the layout root.
        View root = inflater.inflate(R.layout.activity_crash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // Lookups run in this order and the first null leaves the block. For example, if
        // crashRestartButtonView is absent, id stays R.id.crashRestartButtonView and the title
        // lookup never runs.
        missingId: {
            id = R.id.crashErrorButton;
            FloatingActionButton crashErrorButton = ViewBindings.findChildViewById(rootView, id);
            if (crashErrorButton == null) {
                break missingId;
            }

            id = R.id.crashErrorImageView;
            GalvoToImageView crashErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (crashErrorImageView == null) {
                break missingId;
            }

            id = R.id.crashRestartButtonView;
            GalvoToButton crashRestartButtonView = ViewBindings.findChildViewById(rootView, id);
            if (crashRestartButtonView == null) {
                break missingId;
            }

            id = R.id.crashTitleTextView;
            GalvoToTextView crashTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (crashTitleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ActivityCrashBinding((ConstraintLayout) rootView, crashErrorButton, crashErrorImageView, crashRestartButtonView, crashTitleTextView);
        }
        // The message carries the full resource name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
