/*
 * Gives typed access to the 18 views of the fragment_publishing_presentation layout. inflate
 * builds the view tree, optionally adds it to a parent, and passes the root to bind. bind casts
 * the root, fetches 17 children by id and hands all of them to the private constructor. Instances
 * come only from bind, so each public field is non-null and fixed for the life of the binding. The
 * root is held twice, as the private rootView behind getRoot and as the public container field. A
 * missing child ends bind with a NullPointerException naming the child's resource, and a root that
 * is not a ConstraintLayout fails at the cast.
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
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentPublishingPresentationBinding implements ViewBinding {
    /**
     * Returned by getRoot. The only constructor call, in bind, passes this same object as
     * container, so the two fields never differ.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GalvoToCheckBox publishingPresentationAcceptTermsCheckbox;

    @NonNull
    public final GalvoToTextView publishingPresentationAcceptTermsTextView;

    @NonNull
    public final LoadingButtonView publishingPresentationBeginGalvoToButton;

    /**
     * The Designed, Free and Maximize groups each hold a description text, an image and a title
     * text. They are declared, passed and looked up in that same alphabetical order.
     */
    @NonNull
    public final GalvoToTextView publishingPresentationDesignedDescriptionTextView;

    @NonNull
    public final GalvoToImageView publishingPresentationDesignedImageView;

    @NonNull
    public final GalvoToTextView publishingPresentationDesignedTitleTextView;

    @NonNull
    public final GalvoToTextView publishingPresentationFreeDescriptionTextView;

    @NonNull
    public final GalvoToImageView publishingPresentationFreeImageView;

    @NonNull
    public final GalvoToTextView publishingPresentationFreeTitleTextView;

    @NonNull
    public final GalvoToTextView publishingPresentationFreeTrialInfoTextView;

    @NonNull
    public final GalvoToImageView publishingPresentationHeaderImageView;

    @NonNull
    public final GalvoToImageView publishingPresentationLogoImageView;

    @NonNull
    public final GalvoToTextView publishingPresentationMaximizeDescriptionTextView;

    @NonNull
    public final GalvoToImageView publishingPresentationMaximizeImageView;

    @NonNull
    public final GalvoToTextView publishingPresentationMaximizeTitleTextView;

    @NonNull
    public final GalvoToTextView publishingPresentationReadTermsTextView;

    @NonNull
    public final GalvoToTextView publishingPresentationTitleHeaderTextView;

    /**
     * Most parameters share the types GalvoToTextView or GalvoToImageView. Swapping two of the
     * same type compiles and runs, leaving a field pointing at the wrong view, so keep names and
     * positions matched.
     */
    private FragmentPublishingPresentationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull GalvoToCheckBox publishingPresentationAcceptTermsCheckbox,
            @NonNull GalvoToTextView publishingPresentationAcceptTermsTextView,
            @NonNull LoadingButtonView publishingPresentationBeginGalvoToButton,
            @NonNull GalvoToTextView publishingPresentationDesignedDescriptionTextView,
            @NonNull GalvoToImageView publishingPresentationDesignedImageView,
            @NonNull GalvoToTextView publishingPresentationDesignedTitleTextView,
            @NonNull GalvoToTextView publishingPresentationFreeDescriptionTextView,
            @NonNull GalvoToImageView publishingPresentationFreeImageView,
            @NonNull GalvoToTextView publishingPresentationFreeTitleTextView,
            @NonNull GalvoToTextView publishingPresentationFreeTrialInfoTextView,
            @NonNull GalvoToImageView publishingPresentationHeaderImageView,
            @NonNull GalvoToImageView publishingPresentationLogoImageView,
            @NonNull GalvoToTextView publishingPresentationMaximizeDescriptionTextView,
            @NonNull GalvoToImageView publishingPresentationMaximizeImageView,
            @NonNull GalvoToTextView publishingPresentationMaximizeTitleTextView,
            @NonNull GalvoToTextView publishingPresentationReadTermsTextView,
            @NonNull GalvoToTextView publishingPresentationTitleHeaderTextView) {
        // Stores each argument as received with no null checks, because bind only reaches this
        // constructor after all 17 lookups have returned non-null.
        this.rootView = rootView;
        this.container = container;
        this.publishingPresentationAcceptTermsCheckbox = publishingPresentationAcceptTermsCheckbox;
        this.publishingPresentationAcceptTermsTextView = publishingPresentationAcceptTermsTextView;
        this.publishingPresentationBeginGalvoToButton = publishingPresentationBeginGalvoToButton;
        this.publishingPresentationDesignedDescriptionTextView = publishingPresentationDesignedDescriptionTextView;
        this.publishingPresentationDesignedImageView = publishingPresentationDesignedImageView;
        this.publishingPresentationDesignedTitleTextView = publishingPresentationDesignedTitleTextView;
        this.publishingPresentationFreeDescriptionTextView = publishingPresentationFreeDescriptionTextView;
        this.publishingPresentationFreeImageView = publishingPresentationFreeImageView;
        this.publishingPresentationFreeTitleTextView = publishingPresentationFreeTitleTextView;
        this.publishingPresentationFreeTrialInfoTextView = publishingPresentationFreeTrialInfoTextView;
        this.publishingPresentationHeaderImageView = publishingPresentationHeaderImageView;
        this.publishingPresentationLogoImageView = publishingPresentationLogoImageView;
        this.publishingPresentationMaximizeDescriptionTextView = publishingPresentationMaximizeDescriptionTextView;
        this.publishingPresentationMaximizeImageView = publishingPresentationMaximizeImageView;
        this.publishingPresentationMaximizeTitleTextView = publishingPresentationMaximizeTitleTextView;
        this.publishingPresentationReadTermsTextView = publishingPresentationReadTermsTextView;
        this.publishingPresentationTitleHeaderTextView = publishingPresentationTitleHeaderTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is added to any hierarchy
     * and the caller decides where the root goes.
     */
    @NonNull
    public static FragmentPublishingPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishingPresentationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters and is told not to attach. Because
        // of that it returns the inflated root rather than parent, and bind always receives the
        // layout's own root. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_publishing_presentation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All validation lives in bind, so a root from inflate and a view passed to bind directly
        // go through the same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentPublishingPresentationBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Every null check breaks out of this label to the error path, and success leaves through
        // the return at its end. On failure no instance is created and the locals found so far are
        // simply dropped.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException even when every child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.publishingPresentationAcceptTermsCheckbox;
            // Null means no child carries this id. A child that has the id but is not a
            // GalvoToCheckBox throws ClassCastException on this assignment instead of reaching
            // the error below.
            GalvoToCheckBox publishingPresentationAcceptTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationAcceptTermsCheckbox == null) {
                break missingId;
            }

            // Each step overwrites id, so only the lookup that broke out reaches the message. For
            // example, a missing accept-terms text view is reported by that id even though the
            // checkbox was found.
            id = R.id.publishingPresentationAcceptTermsTextView;
            GalvoToTextView publishingPresentationAcceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationAcceptTermsTextView == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the field names, which is also the
            // constructor's parameter order.
            id = R.id.publishingPresentationBeginGalvoToButton;
            LoadingButtonView publishingPresentationBeginGalvoToButton = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationBeginGalvoToButton == null) {
                break missingId;
            }

            // The three groups are each fetched as description, image, title. A new view added to
            // a group needs its own lookup, null check and constructor argument, all in matching
            // positions.
            id = R.id.publishingPresentationDesignedDescriptionTextView;
            GalvoToTextView publishingPresentationDesignedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationDesignedDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationDesignedImageView;
            GalvoToImageView publishingPresentationDesignedImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationDesignedImageView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationDesignedTitleTextView;
            GalvoToTextView publishingPresentationDesignedTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationDesignedTitleTextView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationFreeDescriptionTextView;
            GalvoToTextView publishingPresentationFreeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationFreeDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationFreeImageView;
            GalvoToImageView publishingPresentationFreeImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationFreeImageView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationFreeTitleTextView;
            GalvoToTextView publishingPresentationFreeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationFreeTitleTextView == null) {
                break missingId;
            }

            // Tenth of 17 lookups. If it fails, the nine views already found are discarded, since
            // the error path uses only id.
            id = R.id.publishingPresentationFreeTrialInfoTextView;
            GalvoToTextView publishingPresentationFreeTrialInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationFreeTrialInfoTextView == null) {
                break missingId;
            }

            // The header and logo images share a declared type with the three group images, so the
            // type cannot catch an id mix-up. Only the id assigned before each lookup ties a local
            // to its view.
            id = R.id.publishingPresentationHeaderImageView;
            GalvoToImageView publishingPresentationHeaderImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationHeaderImageView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationLogoImageView;
            GalvoToImageView publishingPresentationLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationLogoImageView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationMaximizeDescriptionTextView;
            GalvoToTextView publishingPresentationMaximizeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationMaximizeDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationMaximizeImageView;
            GalvoToImageView publishingPresentationMaximizeImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationMaximizeImageView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationMaximizeTitleTextView;
            GalvoToTextView publishingPresentationMaximizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationMaximizeTitleTextView == null) {
                break missingId;
            }

            id = R.id.publishingPresentationReadTermsTextView;
            GalvoToTextView publishingPresentationReadTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationReadTermsTextView == null) {
                break missingId;
            }

            // Last lookup. When it passes, all 17 locals are non-null, which is the precondition
            // the constructor relies on.
            id = R.id.publishingPresentationTitleHeaderTextView;
            GalvoToTextView publishingPresentationTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingPresentationTitleHeaderTextView == null) {
                break missingId;
            }

            // Arguments match the constructor one for one: the root twice, as rootView and as
            // container, then the 17 children in lookup order.
            return new FragmentPublishingPresentationBinding((ConstraintLayout) rootView, container,
                    publishingPresentationAcceptTermsCheckbox, publishingPresentationAcceptTermsTextView,
                    publishingPresentationBeginGalvoToButton, publishingPresentationDesignedDescriptionTextView,
                    publishingPresentationDesignedImageView, publishingPresentationDesignedTitleTextView,
                    publishingPresentationFreeDescriptionTextView, publishingPresentationFreeImageView,
                    publishingPresentationFreeTitleTextView, publishingPresentationFreeTrialInfoTextView,
                    publishingPresentationHeaderImageView, publishingPresentationLogoImageView,
                    publishingPresentationMaximizeDescriptionTextView, publishingPresentationMaximizeImageView,
                    publishingPresentationMaximizeTitleTextView, publishingPresentationReadTermsTextView,
                    publishingPresentationTitleHeaderTextView);
        }
        // Reached only through a break. The message ends with id/ plus the missing entry, for
        // example id/publishingPresentationReadTermsTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and it
        // propagates to whoever inflated or bound the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
