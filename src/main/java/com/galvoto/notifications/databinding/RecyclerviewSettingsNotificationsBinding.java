/*
 * Binds the notification settings screen layout, which holds a RecyclerView under a
 * ConstraintLayout root. inflate creates the views, and bind finds the list by
 * R.id.settingsRecyclerView. If the list is absent, bind throws a NullPointerException with its
 * resource name. The root is exposed both through getRoot and as container, with no lookup for
 * R.id.container.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;

public final class RecyclerviewSettingsNotificationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind does not search for it by id.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView settingsRecyclerView;

    private RecyclerviewSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout container,
                                                     @NonNull RecyclerView settingsRecyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.settingsRecyclerView = settingsRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, addView is called on parent, so parent
        // must be non-null.
        View root = inflater.inflate(R.layout.recyclerview_settings_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSettingsNotificationsBinding bind(@NonNull View rootView) {
        // Casting before the lookup makes a wrong root type fail first, with ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.settingsRecyclerView;
        // The generic lookup casts the result to RecyclerView. A view of an unrelated class under
        // this id throws ClassCastException instead of reaching the null check.
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new RecyclerviewSettingsNotificationsBinding(root, root, list);
    }
}
