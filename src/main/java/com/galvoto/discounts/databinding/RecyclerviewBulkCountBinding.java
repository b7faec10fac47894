/*
 * Binds the bulk-count row layout and gives typed access to its two value, description, increase
 * and decrease groups (free and paid), two dividers and a result label, value and container. The
 * inflate overloads build the view tree and then defer to bind. Bind checks thirteen children by
 * id in a fixed order and fails fast on the first one that is missing. Only after all are found
 * does the private constructor store them, so a binding never holds a null view. The root itself
 * is the container field and must be a ConstraintLayout.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewBulkCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root into it instead of looking
     * up a child.
     */
    @NonNull
    public final ConstraintLayout bulkCountContainer;

    @NonNull
    public final GalvoToImageButton freeCountDecreaseButton;

    @NonNull
    public final GalvoToTextView freeCountDescriptionTextView;

    @NonNull
    public final GalvoToImageButton freeCountIncreaseButton;

    @NonNull
    public final GalvoToTextView freeCountValueTextView;

    /**
     * Typed as plain View, so any view class that carries this id passes bind; the same holds for
     * lineDivider2.
     */
    @NonNull
    public final View lineDivider1;

    @NonNull
    public final View lineDivider2;

    @NonNull
    public final GalvoToImageButton paidCountDecreaseButton;

    @NonNull
    public final GalvoToTextView paidCountDescriptionTextView;

    @NonNull
    public final GalvoToImageButton paidCountIncreaseButton;

    @NonNull
    public final GalvoToTextView paidCountValueTextView;

    /**
     * A LinearLayoutCompat, unlike the constraint-based root, so the result views sit inside their
     * own linear container.
     */
    @NonNull
    public final LinearLayoutCompat resultContainer;

    @NonNull
    public final GalvoToTextView resultLabelTextView;

    @NonNull
    public final GalvoToTextView resultValueTextView;

    private RecyclerviewBulkCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bulkCountContainer,
            @NonNull GalvoToImageButton freeCountDecreaseButton,
            @NonNull GalvoToTextView freeCountDescriptionTextView,
            @NonNull GalvoToImageButton freeCountIncreaseButton,
            @NonNull GalvoToTextView freeCountValueTextView, @NonNull View lineDivider1,
            @NonNull View lineDivider2, @NonNull GalvoToImageButton paidCountDecreaseButton,
            @NonNull GalvoToTextView paidCountDescriptionTextView,
            @NonNull GalvoToImageButton paidCountIncreaseButton,
            @NonNull GalvoToTextView paidCountValueTextView,
            @NonNull LinearLayoutCompat resultContainer, @NonNull GalvoToTextView resultLabelTextView,
            @NonNull GalvoToTextView resultValueTextView) {
        this.rootView = rootView;
        this.bulkCountContainer = bulkCountContainer;
        this.freeCountDecreaseButton = freeCountDecreaseButton;
        this.freeCountDescriptionTextView = freeCountDescriptionTextView;
        this.freeCountIncreaseButton = freeCountIncreaseButton;
        this.freeCountValueTextView = freeCountValueTextView;
        this.lineDivider1 = lineDivider1;
        this.lineDivider2 = lineDivider2;
        this.paidCountDecreaseButton = paidCountDecreaseButton;
        this.paidCountDescriptionTextView = paidCountDescriptionTextView;
        this.paidCountIncreaseButton = paidCountIncreaseButton;
        this.paidCountValueTextView = paidCountValueTextView;
        this.resultContainer = resultContainer;
        this.resultLabelTextView = resultLabelTextView;
        this.resultValueTextView = resultValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewBulkCountBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches, so the caller adds the root to a hierarchy and no
        // parent-based layout params apply until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewBulkCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root even when attachToParent is true; parent is
        // still passed so the root's layout params match the parent's type.
        View root = inflater.inflate(R.layout.recyclerview_bulk_count, parent, false);
        // Attaching after inflation rather than through the inflater keeps root usable for bind; a
        // null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewBulkCountBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            // The root is taken before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException before any child is checked and before id is assigned.
            ConstraintLayout bulkCountContainer = (ConstraintLayout) rootView;

            id = R.id.freeCountDecreaseButton;
            // The generic lookup is cast at this assignment, so a view with this id but a
            // different class raises ClassCastException rather than being reported as missing.
            GalvoToImageButton freeCountDecreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (freeCountDecreaseButton == null) {
                break missingId;
            }

            id = R.id.freeCountDescriptionTextView;
            GalvoToTextView freeCountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (freeCountDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.freeCountIncreaseButton;
            GalvoToImageButton freeCountIncreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (freeCountIncreaseButton == null) {
                break missingId;
            }

            id = R.id.freeCountValueTextView;
            GalvoToTextView freeCountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (freeCountValueTextView == null) {
                break missingId;
            }

            id = R.id.lineDivider1;
            View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider1 == null) {
                break missingId;
            }

            id = R.id.lineDivider2;
            View lineDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider2 == null) {
                break missingId;
            }

            // The free group is checked before the paid group, so if a view from each group is
            // missing, the free one is the one reported.
            id = R.id.paidCountDecreaseButton;
            GalvoToImageButton paidCountDecreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (paidCountDecreaseButton == null) {
                break missingId;
            }

            id = R.id.paidCountDescriptionTextView;
            GalvoToTextView paidCountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (paidCountDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.paidCountIncreaseButton;
            GalvoToImageButton paidCountIncreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (paidCountIncreaseButton == null) {
                break missingId;
            }

            id = R.id.paidCountValueTextView;
            GalvoToTextView paidCountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (paidCountValueTextView == null) {
                break missingId;
            }

            id = R.id.resultContainer;
            // If this child exists but is not a LinearLayoutCompat, the assignment throws
            // ClassCastException.
            LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }

            id = R.id.resultLabelTextView;
            GalvoToTextView resultLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultLabelTextView == null) {
                break missingId;
            }

            id = R.id.resultValueTextView;
            GalvoToTextView resultValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultValueTextView == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views.
            return new RecyclerviewBulkCountBinding((ConstraintLayout) rootView, bulkCountContainer,
                    freeCountDecreaseButton, freeCountDescriptionTextView, freeCountIncreaseButton,
                    freeCountValueTextView, lineDivider1, lineDivider2, paidCountDecreaseButton,
                    paidCountDescriptionTextView, paidCountIncreaseButton, paidCountValueTextView,
                    resultContainer, resultLabelTextView, resultValueTextView);
        }
        // getResourceName expands the id into the full resource name used in the exception
        // message; for example, if only paidCountValueTextView is missing, that name is what gets
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
