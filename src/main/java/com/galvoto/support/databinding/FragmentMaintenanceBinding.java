/*
 * Holds the inflated maintenance layout together with its icon, title and subtitle views, so
 * callers need no repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes the new root to bind, or from bind directly on a view that is already inflated. bind
 * finds each required child by ID and throws a NullPointerException naming the first one it cannot
 * find. The root ConstraintLayout also fills maintenanceContainer, so both fields point to one
 * object.
 */
package com.galvoto.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.support.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout maintenanceContainer;
    public final AppCompatImageView maintenanceIconImageView;
    public final AppCompatTextView maintenanceSubtitleTextView;
    public final AppCompatTextView maintenanceTitleTextView;

    private FragmentMaintenanceBinding(ConstraintLayout rootView, ConstraintLayout maintenanceContainer, AppCompatImageView maintenanceIconImageView, AppCompatTextView maintenanceSubtitleTextView, AppCompatTextView maintenanceTitleTextView) {
        this.rootView = rootView;
        this.maintenanceContainer = maintenanceContainer;
        this.maintenanceIconImageView = maintenanceIconImageView;
        this.maintenanceSubtitleTextView = maintenanceSubtitleTextView;
        this.maintenanceTitleTextView = maintenanceTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false so that layout params come from parent while attaching
        // is left to the step below. Passing attachToParent true with a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMaintenanceBinding bind(View rootView) {
        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id is set again before each lookup, so when a lookup returns null the message below
        // names that exact view.
        int id = R.id.maintenanceIconImageView;
        AppCompatImageView maintenanceIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (maintenanceIconImageView != null) {
            id = R.id.maintenanceSubtitleTextView;
            AppCompatTextView maintenanceSubtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (maintenanceSubtitleTextView != null) {
                id = R.id.maintenanceTitleTextView;
                AppCompatTextView maintenanceTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (maintenanceTitleTextView != null) {
                    return new FragmentMaintenanceBinding(constraintLayout, constraintLayout, maintenanceIconImageView, maintenanceSubtitleTextView, maintenanceTitleTextView);
                }
            }
        }
        // Reached only after a failed lookup. For example, if the icon is found but the subtitle
        // is not, the message carries the subtitle's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
