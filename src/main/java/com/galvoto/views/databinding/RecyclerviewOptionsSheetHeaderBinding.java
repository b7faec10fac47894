/*
 * Binds the recyclerview_options_sheet_header layout, giving typed access to a plain background
 * View, an AvatarImageView, a featured GalvoToImageView and title and subtitle GalvoToTextViews
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks the five
 * children up by id and builds the binding only if every one is found. The first absent id, in the
 * order the lookups run, ends bind with a NullPointerException.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOptionsSheetHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so whatever view class carries this id binds without a cast failure;
     * the other children must be instances of their declared types or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final AvatarImageView sheetHeaderAvatarImageView;

    @NonNull
    public final GalvoToImageView sheetHeaderFeaturedImageView;

    @NonNull
    public final GalvoToTextView sheetHeaderSubtitleTextView;

    @NonNull
    public final GalvoToTextView sheetHeaderTitleTextView;

    private RecyclerviewOptionsSheetHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundView, @NonNull AvatarImageView sheetHeaderAvatarImageView,
            @NonNull GalvoToImageView sheetHeaderFeaturedImageView,
            @NonNull GalvoToTextView sheetHeaderSubtitleTextView,
            @NonNull GalvoToTextView sheetHeaderTitleTextView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.sheetHeaderAvatarImageView = sheetHeaderAvatarImageView;
        this.sheetHeaderFeaturedImageView = sheetHeaderFeaturedImageView;
        this.sheetHeaderSubtitleTextView = sheetHeaderSubtitleTextView;
        this.sheetHeaderTitleTextView = sheetHeaderTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewOptionsSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewOptionsSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_options_sheet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewOptionsSheetHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The five lookups run in field order, and each assigns id before searching. When one
            // returns null, the break leaves id pointing at exactly that view: a missing featured
            // image yields the name of R.id.sheetHeaderFeaturedImageView even though subtitle and
            // title were never checked.
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.sheetHeaderAvatarImageView;
            AvatarImageView sheetHeaderAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (sheetHeaderAvatarImageView == null) {
                break missingId;
            }

            id = R.id.sheetHeaderFeaturedImageView;
            GalvoToImageView sheetHeaderFeaturedImageView = ViewBindings.findChildViewById(rootView, id);
            if (sheetHeaderFeaturedImageView == null) {
                break missingId;
            }

            id = R.id.sheetHeaderSubtitleTextView;
            GalvoToTextView sheetHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (sheetHeaderSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.sheetHeaderTitleTextView;
            GalvoToTextView sheetHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (sheetHeaderTitleTextView == null) {
                break missingId;
            }

            return new RecyclerviewOptionsSheetHeaderBinding((ConstraintLayout) rootView, backgroundView,
                    sheetHeaderAvatarImageView, sheetHeaderFeaturedImageView, sheetHeaderSubtitleTextView,
                    sheetHeaderTitleTextView);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the thrown
        // message shows the id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
