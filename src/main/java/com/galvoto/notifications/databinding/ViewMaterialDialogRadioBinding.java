/*
 * Binds a dialog layout with a LinearLayout root holding a RadioGroup and three radio options.
 * inflate builds the tree without attaching it, adds it to parent only on request, and hands it to
 * bind. bind looks up the four views in a fixed order, group first and then options 1 to 3, and
 * throws a NullPointerException naming the first resource it cannot find. The root is cast to
 * LinearLayout last, after every lookup has passed.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;
import com.galvoto.views.components.basic.GalvoToRadioButton;

public final class ViewMaterialDialogRadioBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found by its own id rather than derived from the options, so the binding does not check that
     * the options sit inside this group.
     */
    @NonNull
    public final RadioGroup viewMaterialRadioGroup;
    /**
     * Only option 1 is typed as GalvoToRadioButton, while options 2 and 3 are plain RadioButton.
     * A view of a different class under any of these IDs fails the cast at lookup.
     */
    @NonNull
    public final GalvoToRadioButton viewMaterialRadioOption1;
    @NonNull
    public final RadioButton viewMaterialRadioOption2;
    @NonNull
    public final RadioButton viewMaterialRadioOption3;

    private ViewMaterialDialogRadioBinding(@NonNull LinearLayout rootView,
                                           @NonNull RadioGroup viewMaterialRadioGroup,
                                           @NonNull GalvoToRadioButton viewMaterialRadioOption1,
                                           @NonNull RadioButton viewMaterialRadioOption2,
                                           @NonNull RadioButton viewMaterialRadioOption3) {
        this.rootView = rootView;
        this.viewMaterialRadioGroup = viewMaterialRadioGroup;
        this.viewMaterialRadioOption1 = viewMaterialRadioOption1;
        this.viewMaterialRadioOption2 = viewMaterialRadioOption2;
        this.viewMaterialRadioOption3 = viewMaterialRadioOption3;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMaterialDialogRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMaterialDialogRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // A non-null parent only supplies layout params here. If attachToParent is true and parent
        // is null, the call fails at addView.
        View root = inflater.inflate(R.layout.view_material_dialog_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMaterialDialogRadioBinding bind(@NonNull View rootView) {
        // id is reassigned for each lookup so each message names its own resource. For example, if
        // only option 3 is absent, the name ends in id/viewMaterialRadioOption3.
        int id = R.id.viewMaterialRadioGroup;
        RadioGroup group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewMaterialRadioOption1;
        GalvoToRadioButton option1 = ViewBindings.findChildViewById(rootView, id);
        if (option1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewMaterialRadioOption2;
        RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
        if (option2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewMaterialRadioOption3;
        RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
        if (option3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after the four
        // lookups.
        return new ViewMaterialDialogRadioBinding((LinearLayout) rootView, group, option1, option2, option3);
    }
}
