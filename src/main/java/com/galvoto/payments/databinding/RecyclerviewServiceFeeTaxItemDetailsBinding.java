/*
 * Binds the service-fee tax item details layout. Its ConstraintLayout root holds an action button,
 * description, note and title texts, an input field, a nested RecyclerView and an option selector.
 * inflate inflates the layout detached, optionally adds it to the given parent, and passes the
 * root to bind. bind resolves the seven children one at a time; the first one not found ends the
 * search and raises a NullPointerException naming its id. Only when all seven are found is the
 * binding built, and every view is then reachable through final public fields.
 */
package com.galvoto.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.views.InputView;
import com.galvoto.payments.R;
import com.galvoto.payments.views.SelectOptionView;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewServiceFeeTaxItemDetailsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Not looked up: this is rootView cast to ConstraintLayout, so this field and getRoot refer to
     * one object.
     */
    public final ConstraintLayout serviceFeeTaxItemContainer;

    public final LoadingButtonView serviceFeeTaxItemDetailsActionButton;

    public final GalvoToTextView serviceFeeTaxItemDetailsDescriptionTextView;

    public final InputView serviceFeeTaxItemDetailsInputView;

    public final GalvoToTextView serviceFeeTaxItemDetailsNoteTextView;

    public final RecyclerView serviceFeeTaxItemDetailsRecyclerView;

    public final SelectOptionView serviceFeeTaxItemDetailsServiceFeeView;

    public final GalvoToTextView serviceFeeTaxItemDetailsTitleTextView;

    private RecyclerviewServiceFeeTaxItemDetailsBinding(
            ConstraintLayout rootView,
            ConstraintLayout serviceFeeTaxItemContainer,
            LoadingButtonView serviceFeeTaxItemDetailsActionButton,
            GalvoToTextView serviceFeeTaxItemDetailsDescriptionTextView,
            InputView serviceFeeTaxItemDetailsInputView,
            GalvoToTextView serviceFeeTaxItemDetailsNoteTextView,
            RecyclerView serviceFeeTaxItemDetailsRecyclerView,
            SelectOptionView serviceFeeTaxItemDetailsServiceFeeView,
            GalvoToTextView serviceFeeTaxItemDetailsTitleTextView
    ) {
        this.rootView = rootView;
        this.serviceFeeTaxItemContainer = serviceFeeTaxItemContainer;
        this.serviceFeeTaxItemDetailsActionButton = serviceFeeTaxItemDetailsActionButton;
        this.serviceFeeTaxItemDetailsDescriptionTextView = serviceFeeTaxItemDetailsDescriptionTextView;
        this.serviceFeeTaxItemDetailsInputView = serviceFeeTaxItemDetailsInputView;
        this.serviceFeeTaxItemDetailsNoteTextView = serviceFeeTaxItemDetailsNoteTextView;
        this.serviceFeeTaxItemDetailsRecyclerView = serviceFeeTaxItemDetailsRecyclerView;
        this.serviceFeeTaxItemDetailsServiceFeeView = serviceFeeTaxItemDetailsServiceFeeView;
        this.serviceFeeTaxItemDetailsTitleTextView = serviceFeeTaxItemDetailsTitleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;

    }

    /**
     * Shortcut with a null parent and no attachment; the root then has no layout params from a
     * parent until it is added to one.
     */
    @NonNull
    public static RecyclerviewServiceFeeTaxItemDetailsBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(
                inflater,
                null,
                false
        );
    }

    /**
     * attachToParent may be true only with a non-null parent; otherwise addView below throws
     * NullPointerException.
     */
    @NonNull
    public static RecyclerviewServiceFeeTaxItemDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment stays off during inflation because a true flag would make inflate return the
        // parent rather than the layout root that bind expects. The parent still supplies the
        // root's layout params.
        View root = inflater.inflate(
                R.layout.recyclerview_service_fee_tax_item_details,
                parent,
                false
        );

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RecyclerviewServiceFeeTaxItemDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order: action button, description, input, note, recycler,
            // service-fee selector, title. id always holds the current one, so a layout lacking
            // both the note and the title reports the note.
            id = R.id.serviceFeeTaxItemDetailsActionButton;
            // The root cast comes first and is unguarded, so a root of another type throws
            // ClassCastException before any child is searched.
            ConstraintLayout serviceFeeTaxItemContainer = (ConstraintLayout) rootView
            ;
            LoadingButtonView serviceFeeTaxItemDetailsActionButton = (LoadingButtonView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsActionButton == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsDescriptionTextView
            ;
            GalvoToTextView serviceFeeTaxItemDetailsDescriptionTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsInputView
            ;
            InputView serviceFeeTaxItemDetailsInputView = (InputView) ViewBindings.findChildViewById(rootView, id
            );
            if (serviceFeeTaxItemDetailsInputView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsNoteTextView
            ;
            GalvoToTextView serviceFeeTaxItemDetailsNoteTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsNoteTextView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsRecyclerView
            ;
            RecyclerView serviceFeeTaxItemDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsRecyclerView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsServiceFeeView
            ;
            // The selector is as required as the text views; a layout without it cannot be bound
            // even if every other child is present.
            SelectOptionView serviceFeeTaxItemDetailsServiceFeeView = (SelectOptionView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsServiceFeeView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemDetailsTitleTextView
            ;
            GalvoToTextView serviceFeeTaxItemDetailsTitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDetailsTitleTextView == null) {
                break missingId;
            }

            // Arguments follow the private constructor's parameter order. The root appears twice,
            // as rootView and as the container field, and swapping any two same-typed text views
            // here would silently mislabel them.
            return new RecyclerviewServiceFeeTaxItemDetailsBinding((ConstraintLayout) rootView,
                    serviceFeeTaxItemContainer, serviceFeeTaxItemDetailsActionButton,
                    serviceFeeTaxItemDetailsDescriptionTextView, serviceFeeTaxItemDetailsInputView,
                    serviceFeeTaxItemDetailsNoteTextView, serviceFeeTaxItemDetailsRecyclerView,
                    serviceFeeTaxItemDetailsServiceFeeView,
                    serviceFeeTaxItemDetailsTitleTextView);
        }
        // Reached only by break. getResourceName turns the numeric id into its full package, type
        // and entry name for the exception message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)
        );
    }
}
