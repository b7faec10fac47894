/*
 * Binds one list row that reviews a daily budget to typed references to its child views. inflate()
 * builds the row from its layout resource, adds it to a parent if asked, and passes the layout's
 * root to bind(). bind() looks up each of nineteen required children by resource id, in a fixed
 * order, and stops at the first one that is absent by throwing a NullPointerException that names
 * that id. Only when every lookup succeeds does bind() cast the root to ConstraintLayout and call
 * the private constructor. The resulting object holds final references, so callers reach the row's
 * views through its fields rather than through repeated id lookups.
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
import com.galvoto.views.components.TitleEditActionView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Every public field is final and marked non-null, and that holds because bind() reaches the
 * constructor only after each lookup has returned a view. If the layout drops or renames one of
 * these ids, the failure appears when bind() runs, not later as a null dereference.
 */
public final class RecyclerviewPromoteReviewDailyBudgetBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind(), cast to ConstraintLayout. It is private and
     * reachable only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetBiddingCapTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetBiddingCapTitleTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetBiddingCapValueTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetCreditsTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetCreditsTitleTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetCreditsValueTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetDiscountLabelValueTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetDiscountTitleTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetDiscountValueTextView;

    /**
     * Declared as a plain View, so bind() accepts any view class under this id, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View promoteReviewDailyBudgetLineView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyBudgetTaxesPerDayTextView;

    /**
     * The lookup's generic result is assigned to TitleEditActionView. A layout element of another
     * class under this id would fail at that assignment with a ClassCastException, not with the
     * missing-view error.
     */
    @NonNull
    public final TitleEditActionView promoteReviewDailyBudgetTitleEditActionView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyDescriptionTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyTotalBudgetLabelValueTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyTotalBudgetTitleTextView;

    @NonNull
    public final GalvoToTextView promoteReviewDailyTotalBudgetValueTextView;

    @NonNull
    public final GalvoToTextView promoteTaxesPerDayValueTextView;

    @NonNull
    public final GalvoToTextView promoteTotalBudgetTextView;

    @NonNull
    public final GalvoToTextView promoteTotalBudgetValueTextView;

    /**
     * The constructor is private, so bind() is the only way to get an instance. Its parameter
     * order must match the argument list at the end of bind(): most neighbouring parameters are
     * GalvoToTextView, and a swap would still compile while wiring the wrong view to a field.
     */
    private RecyclerviewPromoteReviewDailyBudgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView promoteReviewDailyBudgetBiddingCapTextView,
            @NonNull GalvoToTextView promoteReviewDailyBudgetBiddingCapTitleTextView, @NonNull GalvoToTextView promoteReviewDailyBudgetBiddingCapValueTextView, @NonNull GalvoToTextView promoteReviewDailyBudgetCreditsTextView,
            @NonNull GalvoToTextView promoteReviewDailyBudgetCreditsTitleTextView, @NonNull GalvoToTextView promoteReviewDailyBudgetCreditsValueTextView,
            @NonNull GalvoToTextView promoteReviewDailyBudgetDiscountLabelValueTextView, @NonNull GalvoToTextView promoteReviewDailyBudgetDiscountTitleTextView, @NonNull GalvoToTextView promoteReviewDailyBudgetDiscountValueTextView,
            @NonNull View promoteReviewDailyBudgetLineView, @NonNull GalvoToTextView promoteReviewDailyBudgetTaxesPerDayTextView, @NonNull TitleEditActionView promoteReviewDailyBudgetTitleEditActionView,
            @NonNull GalvoToTextView promoteReviewDailyDescriptionTextView, @NonNull GalvoToTextView promoteReviewDailyTotalBudgetLabelValueTextView, @NonNull GalvoToTextView promoteReviewDailyTotalBudgetTitleTextView,
            @NonNull GalvoToTextView promoteReviewDailyTotalBudgetValueTextView, @NonNull GalvoToTextView promoteTaxesPerDayValueTextView, @NonNull GalvoToTextView promoteTotalBudgetTextView,
            @NonNull GalvoToTextView promoteTotalBudgetValueTextView) {
        this.rootView = rootView;
        this.promoteReviewDailyBudgetBiddingCapTextView = promoteReviewDailyBudgetBiddingCapTextView;
        this.promoteReviewDailyBudgetBiddingCapTitleTextView = promoteReviewDailyBudgetBiddingCapTitleTextView;
        this.promoteReviewDailyBudgetBiddingCapValueTextView = promoteReviewDailyBudgetBiddingCapValueTextView;
        this.promoteReviewDailyBudgetCreditsTextView = promoteReviewDailyBudgetCreditsTextView;
        this.promoteReviewDailyBudgetCreditsTitleTextView = promoteReviewDailyBudgetCreditsTitleTextView;
        this.promoteReviewDailyBudgetCreditsValueTextView = promoteReviewDailyBudgetCreditsValueTextView;
        this.promoteReviewDailyBudgetDiscountLabelValueTextView = promoteReviewDailyBudgetDiscountLabelValueTextView;
        this.promoteReviewDailyBudgetDiscountTitleTextView = promoteReviewDailyBudgetDiscountTitleTextView;
        this.promoteReviewDailyBudgetDiscountValueTextView = promoteReviewDailyBudgetDiscountValueTextView;
        this.promoteReviewDailyBudgetLineView = promoteReviewDailyBudgetLineView;
        this.promoteReviewDailyBudgetTaxesPerDayTextView = promoteReviewDailyBudgetTaxesPerDayTextView;
        this.promoteReviewDailyBudgetTitleEditActionView = promoteReviewDailyBudgetTitleEditActionView;
        this.promoteReviewDailyDescriptionTextView = promoteReviewDailyDescriptionTextView;
        this.promoteReviewDailyTotalBudgetLabelValueTextView = promoteReviewDailyTotalBudgetLabelValueTextView;
        this.promoteReviewDailyTotalBudgetTitleTextView = promoteReviewDailyTotalBudgetTitleTextView;
        this.promoteReviewDailyTotalBudgetValueTextView = promoteReviewDailyTotalBudgetValueTextView;
        this.promoteTaxesPerDayValueTextView = promoteTaxesPerDayValueTextView;
        this.promoteTotalBudgetTextView = promoteTotalBudgetTextView;
        this.promoteTotalBudgetValueTextView = promoteTotalBudgetValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call, which is the view that was originally given to
        // bind().
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromoteReviewDailyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a row with no parent and no attachment. With a null parent, the inflater has no
        // parent type from which to build the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteReviewDailyBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is passed with attach set to false, so the inflater can build the root's
        // layout parameters for that parent without adding it. This inflate() call then returns
        // the layout's own root rather than the parent, which is the view bind() expects.
        View root = inflater.inflate(R.layout.recyclerview_promote_review_daily_budget, parent, false);
        // The parent may be null only when attachToParent is false; passing true with a null
        // parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteReviewDailyBudgetBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block, so after a break it still holds the resource
        // id of the lookup that failed, and the message after the block names that id.
        int id;
        // Code falls out of this block only through a break, that is, only when a view is missing.
        // For example, if the fourth lookup (CreditsTextView) returns null, id keeps that resource
        // id, the remaining fifteen lookups are skipped, and the exception below names it.
        missingId: {
            id = R.id.promoteReviewDailyBudgetBiddingCapTextView;
            GalvoToTextView promoteReviewDailyBudgetBiddingCapTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetBiddingCapTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetBiddingCapTitleTextView;
            GalvoToTextView promoteReviewDailyBudgetBiddingCapTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetBiddingCapTitleTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetBiddingCapValueTextView;
            GalvoToTextView promoteReviewDailyBudgetBiddingCapValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetBiddingCapValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetCreditsTextView;
            GalvoToTextView promoteReviewDailyBudgetCreditsTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetCreditsTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetCreditsTitleTextView;
            GalvoToTextView promoteReviewDailyBudgetCreditsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetCreditsTitleTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetCreditsValueTextView;
            GalvoToTextView promoteReviewDailyBudgetCreditsValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetCreditsValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetDiscountLabelValueTextView;
            GalvoToTextView promoteReviewDailyBudgetDiscountLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetDiscountLabelValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetDiscountTitleTextView;
            GalvoToTextView promoteReviewDailyBudgetDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetDiscountTitleTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetDiscountValueTextView;
            GalvoToTextView promoteReviewDailyBudgetDiscountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetDiscountValueTextView == null) {
                break missingId;
            }

            // Typed as View to match the field, so no particular subclass is required under this
            // id.
            id = R.id.promoteReviewDailyBudgetLineView;
            View promoteReviewDailyBudgetLineView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetLineView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetTaxesPerDayTextView;
            GalvoToTextView promoteReviewDailyBudgetTaxesPerDayTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetTaxesPerDayTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyBudgetTitleEditActionView;
            TitleEditActionView promoteReviewDailyBudgetTitleEditActionView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyBudgetTitleEditActionView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyDescriptionTextView;
            GalvoToTextView promoteReviewDailyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyTotalBudgetLabelValueTextView;
            GalvoToTextView promoteReviewDailyTotalBudgetLabelValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyTotalBudgetLabelValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyTotalBudgetTitleTextView;
            GalvoToTextView promoteReviewDailyTotalBudgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyTotalBudgetTitleTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewDailyTotalBudgetValueTextView;
            GalvoToTextView promoteReviewDailyTotalBudgetValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewDailyTotalBudgetValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteTaxesPerDayValueTextView;
            GalvoToTextView promoteTaxesPerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteTaxesPerDayValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteTotalBudgetTextView;
            GalvoToTextView promoteTotalBudgetTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteTotalBudgetTextView == null) {
                break missingId;
            }

            id = R.id.promoteTotalBudgetValueTextView;
            GalvoToTextView promoteTotalBudgetValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteTotalBudgetValueTextView == null) {
                break missingId;
            }

            // The cast runs only after all nineteen lookups have succeeded. A root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // exception.
            return new RecyclerviewPromoteReviewDailyBudgetBinding((ConstraintLayout) rootView,
                    promoteReviewDailyBudgetBiddingCapTextView, promoteReviewDailyBudgetBiddingCapTitleTextView,
                    promoteReviewDailyBudgetBiddingCapValueTextView, promoteReviewDailyBudgetCreditsTextView,
                    promoteReviewDailyBudgetCreditsTitleTextView, promoteReviewDailyBudgetCreditsValueTextView,
                    promoteReviewDailyBudgetDiscountLabelValueTextView, promoteReviewDailyBudgetDiscountTitleTextView,
                    promoteReviewDailyBudgetDiscountValueTextView, promoteReviewDailyBudgetLineView,
                    promoteReviewDailyBudgetTaxesPerDayTextView, promoteReviewDailyBudgetTitleEditActionView,
                    promoteReviewDailyDescriptionTextView, promoteReviewDailyTotalBudgetLabelValueTextView,
                    promoteReviewDailyTotalBudgetTitleTextView, promoteReviewDailyTotalBudgetValueTextView,
                    promoteTaxesPerDayValueTextView, promoteTotalBudgetTextView, promoteTotalBudgetValueTextView);
        }
        // getResourceName returns the full name in package:type/entry form, and it throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name found above, so the failing id can be read
        // directly from the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
