/*
 * Binds the recyclerview_transaction_item_details layout, whose six required children are all
 * SimpleInfoView instances, to typed final fields. Both inflate overloads build the tree and then
 * call bind. bind resolves each child by ID in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. Otherwise it hands all six to the private
 * constructor. The root is kept only in the private rootView and is reached through getRoot.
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
import com.galvoto.transactions.views.SimpleInfoView;

public final class RecyclerviewTransactionItemDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleInfoView itemDetailsCollabView;

    @NonNull
    public final SimpleInfoView itemDetailsDiscountView;

    @NonNull
    public final SimpleInfoView itemDetailsFeeView;

    @NonNull
    public final SimpleInfoView itemDetailsNameView;

    /**
     * Holds the view that bind finds under R.id.itemDetailsPriceVew; the field name follows that
     * ID as written.
     */
    @NonNull
    public final SimpleInfoView itemDetailsPriceVew;

    @NonNull
    public final SimpleInfoView itemDetailsSubtotalView;

    /**
     * Private, so the only way in is bind, which has already proven that every view is non-null.
     */
    private RecyclerviewTransactionItemDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleInfoView itemDetailsCollabView,
            @NonNull SimpleInfoView itemDetailsDiscountView,
            @NonNull SimpleInfoView itemDetailsFeeView, @NonNull SimpleInfoView itemDetailsNameView,
            @NonNull SimpleInfoView itemDetailsPriceVew,
            @NonNull SimpleInfoView itemDetailsSubtotalView) {
        this.rootView = rootView;
        this.itemDetailsCollabView = itemDetailsCollabView;
        this.itemDetailsDiscountView = itemDetailsDiscountView;
        this.itemDetailsFeeView = itemDetailsFeeView;
        this.itemDetailsNameView = itemDetailsNameView;
        this.itemDetailsPriceVew = itemDetailsPriceVew;
        this.itemDetailsSubtotalView = itemDetailsSubtotalView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent leaves the root unattached and without parent-derived layout
     * params; the caller adds getRoot() where it belongs.
     */
    @NonNull
    public static RecyclerviewTransactionItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewTransactionItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the layout root is what bind receives. When
        // attachToParent is true, parent must be non-null, because the root is then added to it by
        // hand.
        View root = inflater.inflate(R.layout.recyclerview_transaction_item_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the fee and price views were both absent, the message would name itemDetailsFeeView,
     * since it is looked up before itemDetailsPriceVew.
     */
    @NonNull
    public static RecyclerviewTransactionItemDetailsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.itemDetailsCollabView;
            // The result is cast to SimpleInfoView at this assignment, so a child with this ID but
            // another class fails with ClassCastException, not a null.
            SimpleInfoView itemDetailsCollabView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsCollabView == null) {
                break missingId;
            }

            id = R.id.itemDetailsDiscountView;
            SimpleInfoView itemDetailsDiscountView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsDiscountView == null) {
                break missingId;
            }

            id = R.id.itemDetailsFeeView;
            SimpleInfoView itemDetailsFeeView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsFeeView == null) {
                break missingId;
            }

            id = R.id.itemDetailsNameView;
            SimpleInfoView itemDetailsNameView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsNameView == null) {
                break missingId;
            }

            id = R.id.itemDetailsPriceVew;
            SimpleInfoView itemDetailsPriceVew = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsPriceVew == null) {
                break missingId;
            }

            id = R.id.itemDetailsSubtotalView;
            SimpleInfoView itemDetailsSubtotalView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsSubtotalView == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a root that is not a
            // ConstraintLayout is reported only once every child has been found.
            return new RecyclerviewTransactionItemDetailsBinding((ConstraintLayout) rootView, itemDetailsCollabView,
                    itemDetailsDiscountView, itemDetailsFeeView, itemDetailsNameView,
                    itemDetailsPriceVew, itemDetailsSubtotalView);
        }
        // id holds the ID of the lookup that broke out; getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
