/*
 * Binds the wallet balance placeholder layout, whose LinearLayout root is also exposed as
 * profileWalletPlaceholderContainer. inflate builds R.layout.placeholder_wallet_textview and
 * optionally adds it to a parent. bind finds the one required child, the placeholder balance text
 * view, and throws a NullPointerException with its resource name when it is absent.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderWalletTextviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GalvoToTextView profileWalletBalancePlaceholderTextView;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout profileWalletPlaceholderContainer;

    private PlaceholderWalletTextviewBinding(
            LinearLayout rootView,
            GalvoToTextView profileWalletBalancePlaceholderTextView,
            LinearLayout profileWalletPlaceholderContainer) {
        this.rootView = rootView;
        this.profileWalletBalancePlaceholderTextView = profileWalletBalancePlaceholderTextView;
        this.profileWalletPlaceholderContainer = profileWalletPlaceholderContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlaceholderWalletTextviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PlaceholderWalletTextviewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.placeholder_wallet_textview, parent, false);
        // Runs only when attachToParent is true, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaceholderWalletTextviewBinding bind(View view) {
        int id = R.id.profileWalletBalancePlaceholderTextView;
        GalvoToTextView profileWalletBalancePlaceholderTextView =
                (GalvoToTextView) ViewBindings.findChildViewById(view, id);
        if (profileWalletBalancePlaceholderTextView != null) {
            // Cast once and reused for both the root and container arguments, so a root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout rootView = (LinearLayout) view;
            return new PlaceholderWalletTextviewBinding(
                    rootView,
                    profileWalletBalancePlaceholderTextView,
                    rootView);
        }
        // Reached only when the text view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
