/*
 * Binds the notification badge layout, a FrameLayout root holding one image view found by
 * R.id.badge. inflate creates the tree unattached, adds it to parent only when attachToParent is
 * true, and hands it to bind. bind throws a NullPointerException naming the resource if the image
 * is missing.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewNotificationBadgeBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final GalvoToImageView badge;

    private ViewNotificationBadgeBinding(@NonNull FrameLayout rootView,
                                         @NonNull GalvoToImageView badge) {
        this.rootView = rootView;
        this.badge = badge;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.view_notification_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationBadgeBinding bind(@NonNull View rootView) {
        int id = R.id.badge;
        GalvoToImageView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to FrameLayout comes after the lookup, so a missing badge is reported first. A
        // root of another type then throws ClassCastException.
        return new ViewNotificationBadgeBinding((FrameLayout) rootView, badge);
    }
}
