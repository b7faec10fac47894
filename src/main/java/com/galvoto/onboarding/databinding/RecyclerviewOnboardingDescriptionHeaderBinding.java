/*
 * Binds the description-header row layout, exposing its single header text view. inflate creates
 * the views from the layout and delegates to bind, which looks the text view up by id below the
 * root, casts the root to ConstraintLayout and returns both in a new instance. A missing text view
 * raises a NullPointerException naming the id.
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

public final class RecyclerviewOnboardingDescriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every built instance, because bind returns only after its lookup succeeded.
   */
  @NonNull
  public final GalvoToTextView onBoardingDescriptionHeaderTextView;

  private RecyclerviewOnboardingDescriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView onBoardingDescriptionHeaderTextView) {
    this.rootView = rootView;
    this.onBoardingDescriptionHeaderTextView = onBoardingDescriptionHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnboardingDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnboardingDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_onboarding_description_header, parent, false);
    // Attaching here rather than through inflate means bind always receives the inflated layout
    // root, not the parent. When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnboardingDescriptionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before the lookup so the failure branch after the block can report it.
      id = R.id.onBoardingDescriptionHeaderTextView;
      GalvoToTextView onBoardingDescriptionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescriptionHeaderTextView == null) {
        break missingId;
      }

      return new RecyclerviewOnboardingDescriptionHeaderBinding((ConstraintLayout) rootView,
          onBoardingDescriptionHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
