/*
 * Binds the creators-title row layout, whose only required child is a GalvoToTextView. Both
 * inflate overloads end in bind, which finds that child under the root by id, casts the root to
 * ConstraintLayout and wraps both. When the child is absent, bind throws a NullPointerException
 * naming the id.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOnboardingCreatorsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView onBoardingCreatorTitleTextView;

  private RecyclerviewOnboardingCreatorsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView onBoardingCreatorTitleTextView) {
    this.rootView = rootView;
    this.onBoardingCreatorTitleTextView = onBoardingCreatorTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnboardingCreatorsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnboardingCreatorsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching.
    // addView below attaches only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_onboarding_creators_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnboardingCreatorsTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.onBoardingCreatorTitleTextView;
      GalvoToTextView onBoardingCreatorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingCreatorTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewOnboardingCreatorsTitleBinding((ConstraintLayout) rootView,
          onBoardingCreatorTitleTextView);
    }
    // Turning the id into its resource name makes the error readable instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
