/*
 * Binds the share link row: a copy button, a link text view and a title view inside a root
 * ConstraintLayout. inflate makes the row and passes it to bind, attaching it to the parent only
 * when asked. bind requires the button, link text and title, in that order, and throws a
 * NullPointerException naming the first one missing. This binding has no container field; the root
 * is reachable only through getRoot.
 */
package com.galvoto.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.support.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewShareLinkBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final GalvoToImageButton shareLinkButton;
    public final GalvoToTextView shareLinkTextView;
    public final GalvoToTextView shareLinkTitleTextView;

    private RecyclerviewShareLinkBinding(ConstraintLayout rootView, GalvoToImageButton shareLinkButton, GalvoToTextView shareLinkTextView, GalvoToTextView shareLinkTitleTextView) {
        this.rootView = rootView;
        this.shareLinkButton = shareLinkButton;
        this.shareLinkTextView = shareLinkTextView;
        this.shareLinkTitleTextView = shareLinkTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewShareLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewShareLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach false so that the explicit addView below is the only attach.
        // Layout params still come from parent.
        View root = inflater.inflate(R.layout.recyclerview_share_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewShareLinkBinding bind(View rootView) {
        // Every lookup runs before the root is cast. A missing child is reported even when the
        // root is not a ConstraintLayout.
        int id = R.id.shareLinkButton;
        GalvoToImageButton shareLinkButton = (GalvoToImageButton) ViewBindings.findChildViewById(rootView, id);
        if (shareLinkButton != null) {
            id = R.id.shareLinkTextView;
            GalvoToTextView shareLinkTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareLinkTextView != null) {
                id = R.id.shareLinkTitleTextView;
                GalvoToTextView shareLinkTitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
                if (shareLinkTitleTextView != null) {
                    // The root is cast here, only after all three children are found. A root of
                    // another type throws ClassCastException at this point.
                    return new RecyclerviewShareLinkBinding((ConstraintLayout) rootView, shareLinkButton, shareLinkTextView, shareLinkTitleTextView);
                }
            }
        }
        // The message names whichever of the button, link text or title was being looked up when
        // the null came back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
