/*
 * Binds one list row that reviews a payment method to typed references to its child views.
 * inflate() builds the row from its layout resource, adds it to a parent if asked, and passes the
 * root to bind(). bind() first casts the root to ConstraintLayout and then looks up eleven
 * required children by id, in order. It stops at the first missing one and throws a
 * NullPointerException that names it. The root itself fills two slots in the constructor: as the
 * value returned by getRoot() and as the container field.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.TitleEditActionView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Every public field is final and marked non-null, because the constructor is reached only after
 * every lookup in bind() has returned a view.
 */
public final class RecyclerviewPromoteReviewPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is not looked up by id: bind() passes the root view here, so this field and
     * getRoot() refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout promotePaymentMethodContainer;

    @NonNull
    public final CardView promoteReviewPaymentCardView;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentMethodBrandTextView;

    /**
     * The lookup's generic result is assigned to GalvoToCheckBox. A different view class under
     * this id would fail on assignment with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final GalvoToCheckBox promoteReviewPaymentMethodCheckBox;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentMethodCheckBoxNameTextView;

    @NonNull
    public final GalvoToImageView promoteReviewPaymentMethodIconImageView;

    @NonNull
    public final TitleEditActionView promoteReviewPaymentMethodTitleEditActionView;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentMethodValueTextView;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentNoMethodAddedTextView;

    @NonNull
    public final GalvoToImageView promoteReviewPaymentRequiredImageView;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentRequiredMessageTextView;

    @NonNull
    public final GalvoToTextView promoteReviewPaymentRequiredTitleTextView;

    /**
     * Keep the parameter order matched to the call at the end of bind(). Several neighbouring
     * parameters share GalvoToTextView, and a swap would still compile.
     */
    private RecyclerviewPromoteReviewPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout promotePaymentMethodContainer, @NonNull CardView promoteReviewPaymentCardView, @NonNull GalvoToTextView promoteReviewPaymentMethodBrandTextView,
            @NonNull GalvoToCheckBox promoteReviewPaymentMethodCheckBox, @NonNull GalvoToTextView promoteReviewPaymentMethodCheckBoxNameTextView, @NonNull GalvoToImageView promoteReviewPaymentMethodIconImageView,
            @NonNull TitleEditActionView promoteReviewPaymentMethodTitleEditActionView, @NonNull GalvoToTextView promoteReviewPaymentMethodValueTextView, @NonNull GalvoToTextView promoteReviewPaymentNoMethodAddedTextView,
            @NonNull GalvoToImageView promoteReviewPaymentRequiredImageView, @NonNull GalvoToTextView promoteReviewPaymentRequiredMessageTextView, @NonNull GalvoToTextView promoteReviewPaymentRequiredTitleTextView) {
        this.rootView = rootView;
        this.promotePaymentMethodContainer = promotePaymentMethodContainer;
        this.promoteReviewPaymentCardView = promoteReviewPaymentCardView;
        this.promoteReviewPaymentMethodBrandTextView = promoteReviewPaymentMethodBrandTextView;
        this.promoteReviewPaymentMethodCheckBox = promoteReviewPaymentMethodCheckBox;
        this.promoteReviewPaymentMethodCheckBoxNameTextView = promoteReviewPaymentMethodCheckBoxNameTextView;
        this.promoteReviewPaymentMethodIconImageView = promoteReviewPaymentMethodIconImageView;
        this.promoteReviewPaymentMethodTitleEditActionView = promoteReviewPaymentMethodTitleEditActionView;
        this.promoteReviewPaymentMethodValueTextView = promoteReviewPaymentMethodValueTextView;
        this.promoteReviewPaymentNoMethodAddedTextView = promoteReviewPaymentNoMethodAddedTextView;
        this.promoteReviewPaymentRequiredImageView = promoteReviewPaymentRequiredImageView;
        this.promoteReviewPaymentRequiredMessageTextView = promoteReviewPaymentRequiredMessageTextView;
        this.promoteReviewPaymentRequiredTitleTextView = promoteReviewPaymentRequiredTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind(), which is the same object held in
        // promotePaymentMethodContainer.
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromoteReviewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with a null parent, so the root gets no layout parameters built
        // from a parent type.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteReviewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build the root's layout parameters.
        // Attachment is done separately, so bind() always receives the layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.recyclerview_promote_review_payment_method, parent, false);
        // attachToParent set to true requires a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteReviewPaymentMethodBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the message below can name the
        // view that was missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
            // with a ClassCastException before any id is checked.
            ConstraintLayout view = (ConstraintLayout) rootView;

            id = R.id.promoteReviewPaymentCardView;
            CardView promoteReviewPaymentCardView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentCardView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodBrandTextView;
            GalvoToTextView promoteReviewPaymentMethodBrandTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodBrandTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodCheckBox;
            GalvoToCheckBox promoteReviewPaymentMethodCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodCheckBox == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodCheckBoxNameTextView;
            GalvoToTextView promoteReviewPaymentMethodCheckBoxNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodCheckBoxNameTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodIconImageView;
            GalvoToImageView promoteReviewPaymentMethodIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodIconImageView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodTitleEditActionView;
            TitleEditActionView promoteReviewPaymentMethodTitleEditActionView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodTitleEditActionView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentMethodValueTextView;
            GalvoToTextView promoteReviewPaymentMethodValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentMethodValueTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentNoMethodAddedTextView;
            GalvoToTextView promoteReviewPaymentNoMethodAddedTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentNoMethodAddedTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentRequiredImageView;
            GalvoToImageView promoteReviewPaymentRequiredImageView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentRequiredImageView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentRequiredMessageTextView;
            GalvoToTextView promoteReviewPaymentRequiredMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentRequiredMessageTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewPaymentRequiredTitleTextView;
            GalvoToTextView promoteReviewPaymentRequiredTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewPaymentRequiredTitleTextView == null) {
                break missingId;
            }

            // The root appears twice, once as the root and once as view for the container
            // parameter. The remaining eleven arguments must stay in constructor order, since
            // several adjacent ones are GalvoToTextView.
            return new RecyclerviewPromoteReviewPaymentMethodBinding((ConstraintLayout) rootView, view,
                    promoteReviewPaymentCardView, promoteReviewPaymentMethodBrandTextView,
                    promoteReviewPaymentMethodCheckBox, promoteReviewPaymentMethodCheckBoxNameTextView,
                    promoteReviewPaymentMethodIconImageView, promoteReviewPaymentMethodTitleEditActionView,
                    promoteReviewPaymentMethodValueTextView, promoteReviewPaymentNoMethodAddedTextView,
                    promoteReviewPaymentRequiredImageView, promoteReviewPaymentRequiredMessageTextView,
                    promoteReviewPaymentRequiredTitleTextView);
        }
        // Reached only after a break. getResourceName gives the package:type/entry name, and it
        // throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
