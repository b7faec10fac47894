/*
 * Binds the date section header layout: inflate builds the view tree and bind pulls out its single
 * required text view. If that view is absent, bind throws a NullPointerException naming its
 * resource. The root ConstraintLayout is also exposed as notificationSectionContainer, so the two
 * are one object, and no lookup for R.id.notificationSectionContainer takes place.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewNotificationDateSectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id; bind stores the root here.
     */
    @NonNull
    public final ConstraintLayout notificationSectionContainer;
    @NonNull
    public final GalvoToTextView notificationSectionTextView;

    private RecyclerviewNotificationDateSectionBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ConstraintLayout notificationSectionContainer,
                                                       @NonNull GalvoToTextView notificationSectionTextView) {
        this.rootView = rootView;
        this.notificationSectionContainer = notificationSectionContainer;
        this.notificationSectionTextView = notificationSectionTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewNotificationDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewNotificationDateSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // LayoutInflater does not attach the view here, and a non-null parent only provides layout
        // params. addView below attaches only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.recyclerview_notification_date_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewNotificationDateSectionBinding bind(@NonNull View rootView) {
        // Casting first means a root of another type fails with ClassCastException before the
        // child lookup runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.notificationSectionTextView;
        GalvoToTextView section = ViewBindings.findChildViewById(rootView, id);
        if (section == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // root fills both the root and container arguments.
        return new RecyclerviewNotificationDateSectionBinding(root, root, section);
    }
}
