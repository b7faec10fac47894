/*
 * Binding for the group user stats placeholder that exposes only its LinearLayout root. inflate
 * builds R.layout.placeholder_group_user_stats and optionally adds it to a parent, and bind wraps
 * the root without looking up any children.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galvoto.profile.R;

public final class PlaceholderGroupUserStatsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PlaceholderGroupUserStatsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlaceholderGroupUserStatsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PlaceholderGroupUserStatsBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.placeholder_group_user_stats, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaceholderGroupUserStatsBinding bind(View view) {
        // A cast of null would pass silently, so this explicit check keeps a binding from holding
        // a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PlaceholderGroupUserStatsBinding((LinearLayout) view);
    }
}
