/*
 * Wraps the view_segmented_bar layout, whose root is a RelativeLayout with no child views to look
 * up. Both fields hold that same root object. bind only checks for null and casts, so it never
 * reports a missing view.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;

public final class ViewSegmentedBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout segmentedBarContainer;

    /**
     * Private; only bind constructs instances.
     */
    private ViewSegmentedBarBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout segmentedBarContainer) {
        this.rootView = rootView;
        this.segmentedBarContainer = segmentedBarContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSegmentedBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSegmentedBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching is done by the addView call below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_segmented_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSegmentedBarBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout; the same cast is repeated
        // for the root field.
        RelativeLayout segmentedBarContainer = (RelativeLayout) rootView;

        return new ViewSegmentedBarBinding((RelativeLayout) rootView, segmentedBarContainer);
    }
}
