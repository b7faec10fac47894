/*
 * Binds the user stats placeholder layout, whose two text views are the only required children.
 * inflate builds R.layout.placeholder_user_stats, optionally adds it to a parent, and passes the
 * root to bind. bind finds placeholder1TextView then placeholder2TextView and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderUserStatsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final GalvoToTextView placeholder1TextView;
    public final GalvoToTextView placeholder2TextView;

    private PlaceholderUserStatsBinding(
            ConstraintLayout rootView,
            GalvoToTextView placeholder1TextView,
            GalvoToTextView placeholder2TextView) {
        this.rootView = rootView;
        this.placeholder1TextView = placeholder1TextView;
        this.placeholder2TextView = placeholder2TextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaceholderUserStatsBinding inflate(LayoutInflater layoutInflater) {
        // With null and false the attach branch is skipped, so the parent is never touched.
        return inflate(layoutInflater, null, false);
    }

    public static PlaceholderUserStatsBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.placeholder_user_stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaceholderUserStatsBinding bind(View view) {
        // id is updated before each search, so a missing second text view leaves
        // R.id.placeholder2TextView for the message below.
        int id = R.id.placeholder1TextView;
        GalvoToTextView placeholder1TextView = (GalvoToTextView) ViewBindings.findChildViewById(view, id);
        if (placeholder1TextView != null) {
            id = R.id.placeholder2TextView;
            GalvoToTextView placeholder2TextView =
                    (GalvoToTextView) ViewBindings.findChildViewById(view, id);
            if (placeholder2TextView != null) {
                // The root is cast only after both children are found; a root that is not a
                // ConstraintLayout then throws ClassCastException.
                return new PlaceholderUserStatsBinding(
                        (ConstraintLayout) view,
                        placeholder1TextView,
                        placeholder2TextView);
            }
        }
        // getResourceName converts the failed id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
