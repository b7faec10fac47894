/*
 * Binds the tag row layout, exposing the tag container and its text view. inflate creates the
 * views and calls bind, which treats the root itself as the container and looks up only the text
 * view by id. An instance is returned when the text view exists; otherwise a NullPointerException
 * names its id.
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

public final class RecyclerviewOnboardingTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, typed for direct use.
   */
  @NonNull
  public final ConstraintLayout onBoardingTagContainer;

  @NonNull
  public final GalvoToTextView onBoardingTagTextView;

  private RecyclerviewOnboardingTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onBoardingTagContainer,
      @NonNull GalvoToTextView onBoardingTagTextView) {
    this.rootView = rootView;
    this.onBoardingTagContainer = onBoardingTagContainer;
    this.onBoardingTagTextView = onBoardingTagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnboardingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnboardingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_onboarding_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnboardingTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root, so it is cast rather than searched for; findChildViewById looks
      // only below the root and would not match the root's own id.
      ConstraintLayout onBoardingTagContainer = (ConstraintLayout) rootView;

      id = R.id.onBoardingTagTextView;
      GalvoToTextView onBoardingTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTagTextView == null) {
        break missingId;
      }

      return new RecyclerviewOnboardingTagBinding((ConstraintLayout) rootView,
          onBoardingTagContainer, onBoardingTagTextView);
    }
    // id is always assigned before a break here, since the only break follows the text view
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
