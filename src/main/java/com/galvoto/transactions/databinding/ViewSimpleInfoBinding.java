/*
 * Binds the view_simple_info layout, two GalvoToTextView children under a ConstraintLayout root,
 * to public final fields. inflate builds the tree and calls bind, which looks up the info view and
 * then the value view. It throws a NullPointerException naming the first one missing, or else
 * wraps both with the root.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSimpleInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView viewSimpleInfoTextview;

    @NonNull
    public final GalvoToTextView viewSimpleValueTextview;

    private ViewSimpleInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView viewSimpleInfoTextview,
            @NonNull GalvoToTextView viewSimpleValueTextview) {
        this.rootView = rootView;
        this.viewSimpleInfoTextview = viewSimpleInfoTextview;
        this.viewSimpleValueTextview = viewSimpleValueTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_simple_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both text views are missing, the message names viewSimpleInfoTextview, since it is looked
     * up first.
     */
    @NonNull
    public static ViewSimpleInfoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.viewSimpleInfoTextview;
            GalvoToTextView viewSimpleInfoTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewSimpleInfoTextview == null) {
                break missingId;
            }

            id = R.id.viewSimpleValueTextview;
            GalvoToTextView viewSimpleValueTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewSimpleValueTextview == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after both lookups succeed.
            return new ViewSimpleInfoBinding((ConstraintLayout) rootView, viewSimpleInfoTextview,
                    viewSimpleValueTextview);
        }
        // id is the ID of the lookup that broke out of the block; getResourceName makes it
        // readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
