/*
 * Wraps the OFAC information sheet layout in typed view fields. inflate builds
 * R.layout.fragment_information_ofac_sheet, optionally adds it to a parent, and hands the root to
 * bind. bind checks nine children in a fixed order, from background through the title text view.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * first missing id. The header indicator child is wrapped in a nested
 * RecyclerviewIndicatorHeaderBinding, and the root itself is kept as a ConstraintLayout.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInformationOfacSheetBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike the other fields it is not found
     * by id.
     */
    private final ConstraintLayout rootView;
    public final View background;
    /**
     * Nested binding over the child with id headerIndicatorView, giving access to that child's own
     * views.
     */
    public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;
    public final LoadingButtonView informationOFACActionPrimaryButton;
    public final LoadingButtonView informationOFACActionSecondaryButton;
    public final GalvoToTextView informationOFACDescriptionImplicationsTextView;
    public final GalvoToTextView informationOFACDescriptionReasonsTextView;
    public final GalvoToTextView informationOFACDescriptionRestrictionTextView;
    public final GalvoToTextView informationOFACDescriptionTextView;
    public final GalvoToTextView informationOFACTitleTextView;

    private FragmentInformationOfacSheetBinding(
            ConstraintLayout rootView,
            View background,
            RecyclerviewIndicatorHeaderBinding headerIndicatorView,
            LoadingButtonView informationOFACActionPrimaryButton,
            LoadingButtonView informationOFACActionSecondaryButton,
            GalvoToTextView informationOFACDescriptionImplicationsTextView,
            GalvoToTextView informationOFACDescriptionReasonsTextView,
            GalvoToTextView informationOFACDescriptionRestrictionTextView,
            GalvoToTextView informationOFACDescriptionTextView,
            GalvoToTextView informationOFACTitleTextView) {
        this.rootView = rootView;
        this.background = background;
        this.headerIndicatorView = headerIndicatorView;
        this.informationOFACActionPrimaryButton = informationOFACActionPrimaryButton;
        this.informationOFACActionSecondaryButton = informationOFACActionSecondaryButton;
        this.informationOFACDescriptionImplicationsTextView = informationOFACDescriptionImplicationsTextView;
        this.informationOFACDescriptionReasonsTextView = informationOFACDescriptionReasonsTextView;
        this.informationOFACDescriptionRestrictionTextView = informationOFACDescriptionRestrictionTextView;
        this.informationOFACDescriptionTextView = informationOFACDescriptionTextView;
        this.informationOFACTitleTextView = informationOFACTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, which is also what inflate attached when
        // asked.
        return rootView;
    }

    public static FragmentInformationOfacSheetBinding inflate(LayoutInflater layoutInflater) {
        // Null parent with false means the addView branch never runs, so no parent is needed.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInformationOfacSheetBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the call returns the new root rather than the parent.
        // When attachToParent is true the root is added by hand, and parent must then be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_information_ofac_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentInformationOfacSheetBinding bind(View view) {
        // Each step stores the id before searching, so the throw below reports the id of the
        // lookup that failed. If only the reasons text view is missing, id is
        // R.id.informationOFACDescriptionReasonsTextView when control reaches the throw.
        int id = R.id.background;
        View background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.headerIndicatorView;
            View indicatorView = ViewBindings.findChildViewById(view, id);
            if (indicatorView != null) {
                // The nested binding is built as soon as its view is found, before the later
                // lookups run.
                RecyclerviewIndicatorHeaderBinding headerIndicatorView =
                        RecyclerviewIndicatorHeaderBinding.bind(indicatorView);
                id = R.id.informationOFACActionPrimaryButton;
                // Casting a null result is allowed in Java, so the null check right after it is
                // what catches a missing button.
                LoadingButtonView informationOFACActionPrimaryButton =
                        (LoadingButtonView) ViewBindings.findChildViewById(view, id);
                if (informationOFACActionPrimaryButton != null) {
                    id = R.id.informationOFACActionSecondaryButton;
                    LoadingButtonView informationOFACActionSecondaryButton =
                            (LoadingButtonView) ViewBindings.findChildViewById(view, id);
                    if (informationOFACActionSecondaryButton != null) {
                        id = R.id.informationOFACDescriptionImplicationsTextView;
                        GalvoToTextView informationOFACDescriptionImplicationsTextView =
                                (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                        if (informationOFACDescriptionImplicationsTextView != null) {
                            id = R.id.informationOFACDescriptionReasonsTextView;
                            GalvoToTextView informationOFACDescriptionReasonsTextView =
                                    (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                            if (informationOFACDescriptionReasonsTextView != null) {
                                id = R.id.informationOFACDescriptionRestrictionTextView;
                                GalvoToTextView informationOFACDescriptionRestrictionTextView =
                                        (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                                if (informationOFACDescriptionRestrictionTextView != null) {
                                    id = R.id.informationOFACDescriptionTextView;
                                    GalvoToTextView informationOFACDescriptionTextView =
                                            (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                                    if (informationOFACDescriptionTextView != null) {
                                        // The title view is the last check, so its absence is
                                        // reported only when every earlier child exists.
                                        id = R.id.informationOFACTitleTextView;
                                        GalvoToTextView informationOFACTitleTextView =
                                                (GalvoToTextView) ViewBindings.findChildViewById(view, id);
                                        if (informationOFACTitleTextView != null) {
                                            // The root cast happens only after all nine children
                                            // are found, so a missing child is reported before a
                                            // wrong root type would raise a ClassCastException.
                                            return new FragmentInformationOfacSheetBinding(
                                                    (ConstraintLayout) view,
                                                    background,
                                                    headerIndicatorView,
                                                    informationOFACActionPrimaryButton,
                                                    informationOFACActionSecondaryButton,
                                                    informationOFACDescriptionImplicationsTextView,
                                                    informationOFACDescriptionReasonsTextView,
                                                    informationOFACDescriptionRestrictionTextView,
                                                    informationOFACDescriptionTextView,
                                                    informationOFACTitleTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
