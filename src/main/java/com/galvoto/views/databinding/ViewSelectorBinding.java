/*
 * Binds the view_selector layout to two image views, a plain view and the root container. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the three children
 * by ID before casting the root to ConstraintLayout for both root fields. The first child it
 * cannot find causes a NullPointerException that carries that child's resource name.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;

public final class ViewSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView selectorOffImageView;

    @NonNull
    public final AppCompatImageView selectorOnImageView;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View selectorView;

    /**
     * Same object as rootView; bind fills it from the cast root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout selectorViewContainer;

    /**
     * Private; bind calls it only after all three lookups return non-null views.
     */
    private ViewSelectorBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView selectorOffImageView,
                                @NonNull AppCompatImageView selectorOnImageView,
                                @NonNull View selectorView,
                                @NonNull ConstraintLayout selectorViewContainer) {
        this.rootView = rootView;
        this.selectorOffImageView = selectorOffImageView;
        this.selectorOnImageView = selectorOnImageView;
        this.selectorView = selectorView;
        this.selectorViewContainer = selectorViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; parent serves only for layout params, and the addView
        // below does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectorBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup's ID when a break happens. For example, a layout lacking
        // selectorView reaches the throw with id equal to R.id.selectorView, after both image
        // views were found.
        missingId: {
            id = R.id.selectorOffImageView;
            AppCompatImageView selectorOffImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectorOffImageView == null) {
                break missingId;
            }

            id = R.id.selectorOnImageView;
            AppCompatImageView selectorOnImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectorOnImageView == null) {
                break missingId;
            }

            id = R.id.selectorView;
            View selectorView = ViewBindings.findChildViewById(rootView, id);
            if (selectorView == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root of the wrong type raises
            // ClassCastException only when every child exists.
            ConstraintLayout selectorViewContainer = (ConstraintLayout) rootView;

            return new ViewSelectorBinding((ConstraintLayout) rootView, selectorOffImageView,
                    selectorOnImageView, selectorView, selectorViewContainer);
        }
        // Turns the unresolved numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
