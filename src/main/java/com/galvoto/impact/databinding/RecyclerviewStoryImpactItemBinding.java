/*
 * Holds typed references to the views of the recyclerview_story_impact_item layout: three
 * LottieAnimationView children and the root. Both inflate overloads pass the inflated root to
 * bind. bind looks up the three animation views by ID in a fixed order, throws on the first
 * missing one, and then treats the root, which must be a RelativeLayout, as
 * storyImpactItemContainer.
 */
package com.galvoto.impact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.impact.R;

public final class RecyclerviewStoryImpactItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView dummyFeedLottieAnimationView;

    @NonNull
    public final LottieAnimationView dummyStoryLottieAnimationView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * Not looked up by ID. bind sets it to the root itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout storyImpactItemContainer;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private RecyclerviewStoryImpactItemBinding(@NonNull RelativeLayout rootView,
                                               @NonNull LottieAnimationView dummyFeedLottieAnimationView,
                                               @NonNull LottieAnimationView dummyStoryLottieAnimationView,
                                               @NonNull LottieAnimationView lottieAnimationView,
                                               @NonNull RelativeLayout storyImpactItemContainer) {
        this.rootView = rootView;
        this.dummyFeedLottieAnimationView = dummyFeedLottieAnimationView;
        this.dummyStoryLottieAnimationView = dummyStoryLottieAnimationView;
        this.lottieAnimationView = lottieAnimationView;
        this.storyImpactItemContainer = storyImpactItemContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewStoryImpactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewStoryImpactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. A given parent only supplies layout params.
        View root = inflater.inflate(R.layout.recyclerview_story_impact_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewStoryImpactItemBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so after a break the error path names the view that was not
        // found.
        int id;
        // A failed lookup breaks to the throw below. Lookups run in order, so with
        // dummyStoryLottieAnimationView missing, the feed view passes and the story view is
        // reported.
        missingId:
        {
            id = R.id.dummyFeedLottieAnimationView;
            LottieAnimationView dummyFeedLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (dummyFeedLottieAnimationView == null) {
                break missingId;
            }

            id = R.id.dummyStoryLottieAnimationView;
            LottieAnimationView dummyStoryLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (dummyStoryLottieAnimationView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root is cast only after all three animation views are found. A missing child is
            // therefore reported before a root that is not a RelativeLayout fails with
            // ClassCastException.
            RelativeLayout storyImpactItemContainer = (RelativeLayout) rootView;

            return new RecyclerviewStoryImpactItemBinding((RelativeLayout) rootView,
                    dummyFeedLottieAnimationView, dummyStoryLottieAnimationView, lottieAnimationView,
                    storyImpactItemContainer);
        }
        // Converts the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
