/*
 * Binds the recyclerview_track_add_tags_old layout, a ConstraintLayout root holding a button, an
 * edit text, two text views, a divider and a RecyclerView. inflate creates the layout and hands
 * its root to bind. bind looks up six children by id in a fixed order and treats the root itself
 * as container. If all are found it returns a binding of final references; otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;

public final class RecyclerviewTrackAddTagsOldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton addTagButton;

    /**
     * Not an id lookup: bind casts the root into this field, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup; only absence
     * makes bind fail.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView rulesTextView;

    @NonNull
    public final AppCompatEditText tagEditText;

    @NonNull
    public final AppCompatTextView tagTextView;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    private RecyclerviewTrackAddTagsOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton addTagButton, @NonNull ConstraintLayout container,
            @NonNull View dividerView, @NonNull AppCompatTextView rulesTextView,
            @NonNull AppCompatEditText tagEditText, @NonNull AppCompatTextView tagTextView,
            @NonNull RecyclerView tagsRecyclerView) {
        this.rootView = rootView;
        this.addTagButton = addTagButton;
        this.container = container;
        this.dividerView = dividerView;
        this.rulesTextView = rulesTextView;
        this.tagEditText = tagEditText;
        this.tagTextView = tagTextView;
        this.tagsRecyclerView = tagsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewTrackAddTagsOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewTrackAddTagsOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is what bind receives. A
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.recyclerview_track_add_tags_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewTrackAddTagsOldBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.addTagButton;
            AppCompatButton addTagButton = ViewBindings.findChildViewById(rootView, id);
            if (addTagButton == null) {
                break missingId;
            }

            // The root is cast here, between two lookups. A non-ConstraintLayout root throws
            // ClassCastException only after addTagButton has been found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.rulesTextView;
            AppCompatTextView rulesTextView = ViewBindings.findChildViewById(rootView, id);
            if (rulesTextView == null) {
                break missingId;
            }

            id = R.id.tagEditText;
            AppCompatEditText tagEditText = ViewBindings.findChildViewById(rootView, id);
            if (tagEditText == null) {
                break missingId;
            }

            id = R.id.tagTextView;
            AppCompatTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagTextView == null) {
                break missingId;
            }

            id = R.id.tagsRecyclerView;
            RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagsRecyclerView == null) {
                break missingId;
            }

            // rulesTextView and tagTextView share a type, as do the root and container, so keeping
            // the argument order in line with the constructor is the only guard against crossing
            // them.
            return new RecyclerviewTrackAddTagsOldBinding((ConstraintLayout) rootView, addTagButton, container, dividerView, rulesTextView, tagEditText, tagTextView, tagsRecyclerView);
        }
        // For example, with both tagEditText and tagsRecyclerView absent, tagEditText is checked
        // first, so the message names only package:id/tagEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
