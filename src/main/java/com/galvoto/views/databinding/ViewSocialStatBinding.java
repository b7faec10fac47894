/*
 * Binds the view_social_stat layout to its title and value text views. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind looks up both text views by ID
 * and throws a NullPointerException naming the first one missing. The root is cast to
 * ConstraintLayout only once both are found.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSocialStatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView viewSocialStatTitleTextView;

    @NonNull
    public final GalvoToTextView viewSocialStatValueTextView;

    /**
     * Private; reached only from bind, after both lookups succeed.
     */
    private ViewSocialStatBinding(@NonNull ConstraintLayout rootView,
        @NonNull GalvoToTextView viewSocialStatTitleTextView,
        @NonNull GalvoToTextView viewSocialStatValueTextView) {
        this.rootView = rootView;
        this.viewSocialStatTitleTextView = viewSocialStatTitleTextView;
        this.viewSocialStatValueTextView = viewSocialStatValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSocialStatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSocialStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the parent only supplies layout params, and the addView below
        // attaches the view, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_social_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSocialStatBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; a break leaves it on the missing view, for example the
        // value view's ID when the title was found but the value was not.
        missingId: {
            id = R.id.viewSocialStatTitleTextView;
            GalvoToTextView viewSocialStatTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewSocialStatTitleTextView == null) {
                break missingId;
            }

            id = R.id.viewSocialStatValueTextView;
            GalvoToTextView viewSocialStatValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewSocialStatValueTextView == null) {
                break missingId;
            }

            // The root cast happens only here, so a root of the wrong type yields
            // ClassCastException after both children are found.
            return new ViewSocialStatBinding((ConstraintLayout) rootView,
                    viewSocialStatTitleTextView, viewSocialStatValueTextView);
        }
        // Converts the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
