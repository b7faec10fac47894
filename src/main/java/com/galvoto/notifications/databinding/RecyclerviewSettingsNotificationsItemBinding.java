/*
 * Binds one row of the notification settings list: a checkbox and a title under a ConstraintLayout
 * root that is also exposed as container. bind looks up the two children in order, checkbox first,
 * and stops at the first missing one with a NullPointerException naming its resource. inflate
 * builds the row unattached, adds it to parent only when asked, then delegates to bind, so both
 * entry points run the same checks.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSettingsNotificationsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind does not search for R.id.container.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final GalvoToCheckBox isEnableCheckBox;
    @NonNull
    public final GalvoToTextView titleTextView;

    private RecyclerviewSettingsNotificationsItemBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull ConstraintLayout container,
                                                         @NonNull GalvoToCheckBox isEnableCheckBox,
                                                         @NonNull GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.isEnableCheckBox = isEnableCheckBox;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // A given parent only shapes layout params here. If attachToParent is true and parent is
        // null, the call fails at addView.
        View root = inflater.inflate(R.layout.recyclerview_settings_notifications_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsItemBinding bind(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is reassigned for each lookup so the message names the resource that failed. For
        // example, if only the checkbox is present, the name ends in id/titleTextView.
        int id = R.id.isEnableCheckBox;
        GalvoToCheckBox enabled = ViewBindings.findChildViewById(rootView, id);
        if (enabled == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleTextView;
        GalvoToTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // root fills both the root and container arguments.
        return new RecyclerviewSettingsNotificationsItemBinding(root, root, enabled, title);
    }
}
