/*
 * Wraps one inflated card-item layout and hands out typed references to its five children, so
 * callers reach them without their own lookups. Callers start at either inflate overload, which
 * inflates the layout and passes its root to bind. bind may also be called directly on a view that
 * already holds this layout. bind checks that each child exists before the private constructor
 * runs, so a built instance never holds a null child field. The fields are final and set once, and
 * the instance keeps no other state.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteLocationCardItemBinding
    implements ViewBinding
{
    /**
     * Layout root returned by getRoot; bind casts the given view to ConstraintLayout, so a root of
     * any other type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final GalvoToImageView promoteLocationCardItemSelectedPartView;

    public final GalvoToImageView promoteLocationCardItemView;

    public final GalvoToTextView promoteLocationCardNameTextView;

    public final GalvoToTextView promoteLocationCardValueTextView;

    public final ConstraintLayout promoteLocationGraphicContainer;

    /**
     * Private: instances come only from bind, which passes each child after confirming it is not
     * null.
     */
    private RecyclerviewPromoteLocationCardItemBinding(ConstraintLayout rootView,
                                                       GalvoToImageView promoteLocationCardItemSelectedPartView,
                                                       GalvoToImageView promoteLocationCardItemView,
                                                       GalvoToTextView promoteLocationCardNameTextView,
                                                       GalvoToTextView promoteLocationCardValueTextView,
                                                       ConstraintLayout promoteLocationGraphicContainer) {
        this.rootView = rootView;
        this.promoteLocationCardItemSelectedPartView = promoteLocationCardItemSelectedPartView;
        this.promoteLocationCardItemView = promoteLocationCardItemView;
        this.promoteLocationCardNameTextView = promoteLocationCardNameTextView;
        this.promoteLocationCardValueTextView = promoteLocationCardValueTextView;
        this.promoteLocationGraphicContainer = promoteLocationGraphicContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromoteLocationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteLocationCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent, which is what bind expects; a parent, when present, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.recyclerview_promote_location_card_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, so callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteLocationCardItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break out of this block skips the return and lands on the throw below, with id still
        // holding the last id tried.
        missingId: {
            id = R.id.promoteLocationCardItemSelectedPartView;
            GalvoToImageView promoteLocationCardItemSelectedPartView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationCardItemSelectedPartView == null) {
                break missingId;
            }

            id = R.id.promoteLocationCardItemView;
            GalvoToImageView promoteLocationCardItemView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationCardItemView == null) {
                break missingId;
            }

            id = R.id.promoteLocationCardNameTextView;
            GalvoToTextView promoteLocationCardNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationCardNameTextView == null) {
                break missingId;
            }

            id = R.id.promoteLocationCardValueTextView;
            GalvoToTextView promoteLocationCardValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationCardValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteLocationGraphicContainer;
            ConstraintLayout promoteLocationGraphicContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationGraphicContainer == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a missing child is
            // reported before a wrong root type would be.
            return new RecyclerviewPromoteLocationCardItemBinding(
                (ConstraintLayout) rootView,
                promoteLocationCardItemSelectedPartView,
                promoteLocationCardItemView,
                promoteLocationCardNameTextView,
                promoteLocationCardValueTextView,
                promoteLocationGraphicContainer
            );
        }
        // getResourceName gives the full package:id/name form, so an absent value text is reported
        // by the name ending in id/promoteLocationCardValueTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
