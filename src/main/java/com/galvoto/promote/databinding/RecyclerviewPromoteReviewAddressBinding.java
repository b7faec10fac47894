/*
 * Binds the review-address layout, whose root is a LinearLayoutCompat, exposing a ConstraintLayout
 * container, a title edit-action view and three text views. inflate inflates the layout and passes
 * the root to bind. bind finds all five children by id, and only when every one is present does it
 * cast the root and build the instance. A layout that lacks any of them yields a
 * NullPointerException naming the first missing id rather than a binding.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.TitleEditActionView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteReviewAddressBinding
    implements ViewBinding
{
    /**
     * Unlike the container field, this is the layout root, and getRoot returns it typed as
     * LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Found by id below the root, so it is a distinct view from rootView.
     */
    public final ConstraintLayout promoteReviewAddressContainer;

    public final GalvoToTextView promoteReviewAddressInfoTextView;

    public final GalvoToTextView promoteReviewAddressLocationTextView;

    public final TitleEditActionView promoteReviewAddressTitleEditActionView;

    public final GalvoToTextView promoteReviewAddressTitleTextView;

    /**
     * Private; the five children arrive from bind already checked for null, in the order the
     * fields are declared.
     */
    private RecyclerviewPromoteReviewAddressBinding(LinearLayoutCompat rootView,
                                                    ConstraintLayout promoteReviewAddressContainer,
                                                    GalvoToTextView promoteReviewAddressInfoTextView,
                                                    GalvoToTextView promoteReviewAddressLocationTextView,
                                                    TitleEditActionView promoteReviewAddressTitleEditActionView,
                                                    GalvoToTextView promoteReviewAddressTitleTextView) {
        this.rootView = rootView;
        this.promoteReviewAddressContainer = promoteReviewAddressContainer;
        this.promoteReviewAddressInfoTextView = promoteReviewAddressInfoTextView;
        this.promoteReviewAddressLocationTextView = promoteReviewAddressLocationTextView;
        this.promoteReviewAddressTitleEditActionView = promoteReviewAddressTitleEditActionView;
        this.promoteReviewAddressTitleTextView = promoteReviewAddressTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromoteReviewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteReviewAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs; when
        // attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.recyclerview_promote_review_address, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteReviewAddressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Lookups run in field order: container, info, location, edit action, title; a break from
        // any of them skips the return.
        missingId: {
            id = R.id.promoteReviewAddressContainer;
            ConstraintLayout promoteReviewAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewAddressContainer == null) {
                break missingId;
            }

            id = R.id.promoteReviewAddressInfoTextView;
            GalvoToTextView promoteReviewAddressInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewAddressInfoTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewAddressLocationTextView;
            GalvoToTextView promoteReviewAddressLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewAddressLocationTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewAddressTitleEditActionView;
            TitleEditActionView promoteReviewAddressTitleEditActionView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewAddressTitleEditActionView == null) {
                break missingId;
            }

            id = R.id.promoteReviewAddressTitleTextView;
            GalvoToTextView promoteReviewAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewAddressTitleTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails here with ClassCastException, but only
            // after all five lookups succeed.
            return new RecyclerviewPromoteReviewAddressBinding((LinearLayoutCompat) rootView,
                promoteReviewAddressContainer, promoteReviewAddressInfoTextView,
                promoteReviewAddressLocationTextView, promoteReviewAddressTitleEditActionView,
                promoteReviewAddressTitleTextView);
        }
        // Example: with the edit-action view absent, lookups stop at the fourth, id equals
        // R.id.promoteReviewAddressTitleEditActionView, and its package:id/name form is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
