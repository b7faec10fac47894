/*
 * Binds the notification sheet header layout, whose only required child is a
 * NotificationHeaderView found by R.id.headerView. inflate creates the tree unattached, adds it to
 * parent only when asked, and delegates to bind. bind throws a NullPointerException naming the
 * resource when the header is absent.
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
import com.galvoto.notifications.views.NotificationHeaderView;

public final class RecyclerviewNotificationSheetHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final NotificationHeaderView headerView;

    private RecyclerviewNotificationSheetHeaderBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull NotificationHeaderView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewNotificationSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewNotificationSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // A given parent only supplies layout params here. If attachToParent is true and parent is
        // null, the call fails at addView.
        View root = inflater.inflate(R.layout.recyclerview_notification_sheet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewNotificationSheetHeaderBinding bind(@NonNull View rootView) {
        // The root is cast only after this lookup, so a missing header is reported before a wrong
        // root type would be.
        int id = R.id.headerView;
        NotificationHeaderView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new RecyclerviewNotificationSheetHeaderBinding((ConstraintLayout) rootView, header);
    }
}
