/*
 * Binds the cart badge layout, a FrameLayout root holding one text view found by
 * R.id.badgeCartTextView. inflate creates the tree unattached, adds it to parent only when asked,
 * and passes it to bind. bind throws a NullPointerException naming the resource if the text view
 * is absent.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCartBadgeBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final GalvoToTextView badgeCartTextView;

    private ViewCartBadgeBinding(@NonNull FrameLayout rootView,
                                  @NonNull GalvoToTextView badgeCartTextView) {
        this.rootView = rootView;
        this.badgeCartTextView = badgeCartTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.view_cart_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartBadgeBinding bind(@NonNull View rootView) {
        int id = R.id.badgeCartTextView;
        GalvoToTextView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The FrameLayout cast runs after the lookup, so a missing text view is reported before a
        // wrong root type.
        return new ViewCartBadgeBinding((FrameLayout) rootView, badge);
    }
}
