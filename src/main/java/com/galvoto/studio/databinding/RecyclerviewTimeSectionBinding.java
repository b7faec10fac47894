/*
 * Binds the recyclerview_time_section layout, whose ConstraintLayout root holds one text view,
 * timeSectionTextView. inflate creates the layout and calls bind. bind finds that child by id and
 * either wraps it with the root or throws a NullPointerException naming the missing id.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTimeSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView timeSectionTextView;

    private RecyclerviewTimeSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView timeSectionTextView) {
        this.rootView = rootView;
        this.timeSectionTextView = timeSectionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewTimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root, and then adds it to
        // parent itself when asked. This requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.recyclerview_time_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, the root is cast only inside the constructor call, after the
     * lookup. A non-ConstraintLayout root that contains the text view therefore throws
     * ClassCastException at the return, not earlier.
     */
    @NonNull
    public static RecyclerviewTimeSectionBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.timeSectionTextView;
            GalvoToTextView timeSectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionTextView == null) {
                break missingId;
            }

            return new RecyclerviewTimeSectionBinding((ConstraintLayout) rootView, timeSectionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
