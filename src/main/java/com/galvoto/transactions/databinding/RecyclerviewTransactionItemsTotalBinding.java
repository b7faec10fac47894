/*
 * Binds the recyclerview_transaction_items_total layout, which holds two separator views and two
 * GalvoToTextView children, to public final fields. inflate builds the tree and passes it to bind.
 * bind finds each child in turn, throws a NullPointerException naming the first missing ID, and
 * otherwise constructs the immutable binding around the ConstraintLayout root.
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

public final class RecyclerviewTransactionItemsTotalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View itemsTotalBottomSeparator;

    @NonNull
    public final GalvoToTextView itemsTotalLabelTextView;

    @NonNull
    public final View itemsTotalTopSeparator;

    @NonNull
    public final GalvoToTextView itemsTotalValueTextView;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private RecyclerviewTransactionItemsTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemsTotalBottomSeparator,
            @NonNull GalvoToTextView itemsTotalLabelTextView, @NonNull View itemsTotalTopSeparator,
            @NonNull GalvoToTextView itemsTotalValueTextView) {
        this.rootView = rootView;
        this.itemsTotalBottomSeparator = itemsTotalBottomSeparator;
        this.itemsTotalLabelTextView = itemsTotalLabelTextView;
        this.itemsTotalTopSeparator = itemsTotalTopSeparator;
        this.itemsTotalValueTextView = itemsTotalValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root stays detached and gets no layout params from a container.
     */
    @NonNull
    public static RecyclerviewTransactionItemsTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewTransactionItemsTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is inflated unattached and added by hand only when asked. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.recyclerview_transaction_items_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run bottom separator, label, top separator, value, so with both separators missing
     * the error names itemsTotalBottomSeparator.
     */
    @NonNull
    public static RecyclerviewTransactionItemsTotalBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.itemsTotalBottomSeparator;
            View itemsTotalBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemsTotalBottomSeparator == null) {
                break missingId;
            }

            id = R.id.itemsTotalLabelTextView;
            // The class comes from the assignment; a child with this ID of another view type
            // throws ClassCastException.
            GalvoToTextView itemsTotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemsTotalLabelTextView == null) {
                break missingId;
            }

            id = R.id.itemsTotalTopSeparator;
            View itemsTotalTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemsTotalTopSeparator == null) {
                break missingId;
            }

            id = R.id.itemsTotalValueTextView;
            GalvoToTextView itemsTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemsTotalValueTextView == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout surfaces only
            // after all four children are found.
            return new RecyclerviewTransactionItemsTotalBinding((ConstraintLayout) rootView,
                    itemsTotalBottomSeparator, itemsTotalLabelTextView, itemsTotalTopSeparator,
                    itemsTotalValueTextView);
        }
        // id still holds the failed lookup's ID; its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
