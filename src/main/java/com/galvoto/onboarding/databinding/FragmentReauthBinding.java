/*
 * Wraps the views of the fragment_reauth layout. inflate builds the tree, attaching it to a parent
 * only on request, and bind checks five children by id before the private constructor stores them
 * along with the root. The root doubles as the container field. A missing child stops bind with a
 * NullPointerException that names its resource.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentReauthBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind passes the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GalvoToButton continueButton;

    @NonNull
    public final AvatarImageView formAvatarImageView;

    @NonNull
    public final GalvoToTextView titleTextView;

    @NonNull
    public final GalvoToButton useDifferentAccountButton;

    @NonNull
    public final GalvoToTextView valueTextView;

    /**
     * Two GalvoToButton and two GalvoToTextView parameters can be swapped without a compile
     * error, so keep positions matched to the fields.
     */
    private FragmentReauthBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull GalvoToButton continueButton,
            @NonNull AvatarImageView formAvatarImageView, @NonNull GalvoToTextView titleTextView,
            @NonNull GalvoToButton useDifferentAccountButton,
            @NonNull GalvoToTextView valueTextView) {
        this.rootView = rootView;
        this.container = container;
        this.continueButton = continueButton;
        this.formAvatarImageView = formAvatarImageView;
        this.titleTextView = titleTextView;
        this.useDifferentAccountButton = useDifferentAccountButton;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReauthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent, which is
        // the view bind expects. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reauth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReauthBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Breaking out of this label skips the return and reaches the error lines below, with id
        // holding the first lookup that returned null.
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The lookup order is continueButton, formAvatarImageView, titleTextView,
            // useDifferentAccountButton, valueTextView. If both buttons are missing, only
            // continueButton is reported.
            id = R.id.continueButton;
            GalvoToButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.formAvatarImageView;
            AvatarImageView formAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (formAvatarImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // This has the same declared type as continueButton, so only the id tells the two
            // buttons apart. Pointing both lookups at one id would pass every check and bind one
            // view to both fields.
            id = R.id.useDifferentAccountButton;
            GalvoToButton useDifferentAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (useDifferentAccountButton == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            GalvoToTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // Passes the locals in the constructor's order. The root appears twice, cast for
            // rootView and as container.
            return new FragmentReauthBinding((ConstraintLayout) rootView, container, continueButton,
                    formAvatarImageView, titleTextView, useDifferentAccountButton, valueTextView);
        }
        // Only a break reaches here. For a missing title, the message ends in id/titleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
