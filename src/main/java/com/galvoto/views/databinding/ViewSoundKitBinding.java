/*
 * Binds the view_sound_kit layout to its label, image, musician, name and price badge views. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up five children by
 * ID, checking each before moving on, and stores the root as both rootView and
 * soundKitViewContainer. If a child is absent, bind throws a NullPointerException naming its
 * resource name and never builds the binding.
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
import com.galvoto.views.components.figma.BadgeGroupView;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;
import com.galvoto.views.components.figma.SoundKitImageView;

public final class ViewSoundKitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView soundKitADTextView;

    @NonNull
    public final SoundKitImageView soundKitImageView;

    @NonNull
    public final SimpleMusicianLabelView soundKitMusicianView;

    @NonNull
    public final GalvoToTextView soundKitNameTextView;

    /**
     * Not a looked-up child: this holds the cast root view itself.
     */
    @NonNull
    public final ConstraintLayout soundKitViewContainer;

    /**
     * Found by its own ID, which is the last lookup bind performs.
     */
    @NonNull
    public final BadgeGroupView viewPriceGroupBadge;

    /**
     * Private, so only bind creates instances, after all its checks pass.
     */
    private ViewSoundKitBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView soundKitADTextView,
            @NonNull SoundKitImageView soundKitImageView,
            @NonNull SimpleMusicianLabelView soundKitMusicianView,
            @NonNull GalvoToTextView soundKitNameTextView,
            @NonNull ConstraintLayout soundKitViewContainer,
            @NonNull BadgeGroupView viewPriceGroupBadge) {
        this.rootView = rootView;
        this.soundKitADTextView = soundKitADTextView;
        this.soundKitImageView = soundKitImageView;
        this.soundKitMusicianView = soundKitMusicianView;
        this.soundKitNameTextView = soundKitNameTextView;
        this.soundKitViewContainer = soundKitViewContainer;
        this.viewPriceGroupBadge = viewPriceGroupBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSoundKitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSoundKitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching is left to the addView call below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_sound_kit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSoundKitBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID into id, so on a break id names the missing view. For
        // example, with no price badge in the layout, the first four lookups succeed and the cast
        // runs before id becomes R.id.viewPriceGroupBadge.
        missingId: {
            id = R.id.soundKitADTextView;
            GalvoToTextView soundKitADTextView = ViewBindings.findChildViewById(rootView, id);
            if (soundKitADTextView == null) {
                break missingId;
            }

            id = R.id.soundKitImageView;
            SoundKitImageView soundKitImageView = ViewBindings.findChildViewById(rootView, id);
            if (soundKitImageView == null) {
                break missingId;
            }

            id = R.id.soundKitMusicianView;
            SimpleMusicianLabelView soundKitMusicianView = ViewBindings.findChildViewById(rootView, id);
            if (soundKitMusicianView == null) {
                break missingId;
            }

            id = R.id.soundKitNameTextView;
            GalvoToTextView soundKitNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (soundKitNameTextView == null) {
                break missingId;
            }

            // The cast comes after four lookups and before the badge lookup; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout soundKitViewContainer = (ConstraintLayout) rootView;

            id = R.id.viewPriceGroupBadge;
            BadgeGroupView viewPriceGroupBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceGroupBadge == null) {
                break missingId;
            }

            return new ViewSoundKitBinding((ConstraintLayout) rootView, soundKitADTextView,
                    soundKitImageView, soundKitMusicianView, soundKitNameTextView,
                    soundKitViewContainer, viewPriceGroupBadge);
        }
        // The unresolved ID is turned into its resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
