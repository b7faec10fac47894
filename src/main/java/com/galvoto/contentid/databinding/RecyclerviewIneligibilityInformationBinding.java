/*
 * Binds a layout whose root is itself an IneligibilityInformationView, so no child lookups are
 * needed. bind checks for a null root, casts it, and stores the same object as both the root and
 * the single public field.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.contentid.R;
import com.galvoto.contentid.views.IneligibilityInformationView;

public final class RecyclerviewIneligibilityInformationBinding implements ViewBinding {
    @NonNull
    private final IneligibilityInformationView rootView;
    @NonNull
    public final IneligibilityInformationView ineligibilityInformationView;

    private RecyclerviewIneligibilityInformationBinding(@NonNull final IneligibilityInformationView rootView,
            @NonNull final IneligibilityInformationView ineligibilityInformationView) {
        this.rootView = rootView;
        this.ineligibilityInformationView = ineligibilityInformationView;
    }

    @Override
    @NonNull
    public IneligibilityInformationView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewIneligibilityInformationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewIneligibilityInformationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false returns the inflated view rather than parent, which bind needs for
        // its cast; attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.recyclerview_ineligibility_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewIneligibilityInformationBinding bind(@NonNull final View rootView) {
        // Without this check a null root would pass the cast and be stored; a non-null root of
        // another type throws ClassCastException at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final IneligibilityInformationView ineligibilityInformationView = (IneligibilityInformationView) rootView;

        return new RecyclerviewIneligibilityInformationBinding((IneligibilityInformationView) rootView,
                ineligibilityInformationView);
    }
}
