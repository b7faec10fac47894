/*
 * Binds the view_separator_or layout: a text view between two plain separator views. The inflate
 * overloads inflate the layout and call bind with its root. bind resolves the three children by ID
 * in order and builds the binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSeparatorOrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView separatorTextView;

    /**
     * Plain View fields: only view-level properties are available on the two separator lines.
     */
    @NonNull
    public final View separatorView1;

    @NonNull
    public final View separatorView2;

    /**
     * Private; bind is the only way to obtain an instance.
     */
    private ViewSeparatorOrBinding(@NonNull ConstraintLayout rootView,
        @NonNull GalvoToTextView separatorTextView, @NonNull View separatorView1,
        @NonNull View separatorView2) {
        this.rootView = rootView;
        this.separatorTextView = separatorTextView;
        this.separatorView1 = separatorView1;
        this.separatorView2 = separatorView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSeparatorOrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSeparatorOrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_separator_or, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSeparatorOrBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break reports exactly the view that was missing,
        // for example separatorView2 when the first two were found.
        missingId: {
            id = R.id.separatorTextView;
            GalvoToTextView separatorTextView = ViewBindings.findChildViewById(rootView, id);
            if (separatorTextView == null) {
                break missingId;
            }

            id = R.id.separatorView1;
            View separatorView1 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView1 == null) {
                break missingId;
            }

            id = R.id.separatorView2;
            View separatorView2 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView2 == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new ViewSeparatorOrBinding((ConstraintLayout) rootView, separatorTextView,
                    separatorView1, separatorView2);
        }
        // Resolves the failing ID to its resource name so the exception states which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
