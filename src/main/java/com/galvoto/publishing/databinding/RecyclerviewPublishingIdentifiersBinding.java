/*
 * Wraps one inflated recyclerview_publishing_identifiers layout: three text views and an InputView
 * from the forms module, held next to their ConstraintLayout root. Each inflate overload creates
 * the tree and passes it to bind. bind looks up the four required children one after another and
 * throws with the id of the first one absent. A holder is built only when all four are found, so
 * its public fields are never null.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.views.InputView;
import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPublishingIdentifiersBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It comes from an unchecked cast in bind, so a root
     * of another type throws ClassCastException before any holder exists.
     */
    private final ConstraintLayout rootView;

    public final GalvoToTextView publishingIdentifierISWCTextView;

    public final GalvoToTextView publishingIdentifierISWCValueTextView;

    public final InputView publishingIdentifierInputView;

    public final GalvoToTextView publishingIdentifierTextView;

    private RecyclerviewPublishingIdentifiersBinding(ConstraintLayout rootView,
            GalvoToTextView publishingIdentifierISWCTextView,
            GalvoToTextView publishingIdentifierISWCValueTextView,
            InputView publishingIdentifierInputView, GalvoToTextView publishingIdentifierTextView) {
        this.rootView = rootView;
        this.publishingIdentifierISWCTextView = publishingIdentifierISWCTextView;
        this.publishingIdentifierISWCValueTextView = publishingIdentifierISWCValueTextView;
        this.publishingIdentifierInputView = publishingIdentifierInputView;
        this.publishingIdentifierTextView = publishingIdentifierTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewPublishingIdentifiersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewPublishingIdentifiersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, and the lines below add the
        // view only on request. When attachToParent is true, parent must be non-null, or addView
        // throws.
        android.view.View root = inflater.inflate(R.layout.recyclerview_publishing_identifiers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewPublishingIdentifiersBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        // Lookups run in field order, so when several children are missing, the message names
        // publishingIdentifierISWCTextView before the others.
        missingId: {
            id = R.id.publishingIdentifierISWCTextView;
            GalvoToTextView publishingIdentifierISWCTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingIdentifierISWCTextView == null) {
                break missingId;
            }

            id = R.id.publishingIdentifierISWCValueTextView;
            GalvoToTextView publishingIdentifierISWCValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingIdentifierISWCValueTextView == null) {
                break missingId;
            }

            id = R.id.publishingIdentifierInputView;
            // The generic lookup result is cast to InputView at the assignment, so a child with
            // this id of another class throws ClassCastException instead of reaching the null
            // check.
            InputView publishingIdentifierInputView = ViewBindings.findChildViewById(rootView, id);
            if (publishingIdentifierInputView == null) {
                break missingId;
            }

            id = R.id.publishingIdentifierTextView;
            GalvoToTextView publishingIdentifierTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingIdentifierTextView == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null views.
            return new RecyclerviewPublishingIdentifiersBinding((ConstraintLayout) rootView, publishingIdentifierISWCTextView, publishingIdentifierISWCValueTextView, publishingIdentifierInputView, publishingIdentifierTextView);
        }
        // The resource name of the last id tried is the first missing child, because each failed
        // check breaks out right after setting id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
