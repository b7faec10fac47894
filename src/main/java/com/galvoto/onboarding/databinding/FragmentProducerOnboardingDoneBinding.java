/*
 * Gives callers typed references to the views of the fragment_producer_onboarding_done layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind. bind finds six required children by id in a fixed order. The root itself also fills
 * onboardingProducerDoneContainer. If a child is missing, bind throws a NullPointerException
 * naming that id's resource, and the private constructor is never reached.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentProducerOnboardingDoneBinding implements ViewBinding {
  /**
   * The same object as onboardingProducerDoneContainer; bind sets both from one rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton onboardingProducerDoneButton;

  /**
   * Not a child view: it holds the root, so getRoot() and this field return the same object.
   */
  @NonNull
  public final ConstraintLayout onboardingProducerDoneContainer;

  @NonNull
  public final RelativeLayout onboardingProducerDoneHeaderContainer;

  @NonNull
  public final GalvoToImageView onboardingProducerDoneImageView;

  @NonNull
  public final GalvoToTextView onboardingProducerDoneSubtitleTextView;

  @NonNull
  public final GalvoToTextView onboardingProducerDoneTitleTextView;

  @NonNull
  public final GalvoToImageView onboardingProducerTypeImageView;

  private FragmentProducerOnboardingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton onboardingProducerDoneButton,
      @NonNull ConstraintLayout onboardingProducerDoneContainer,
      @NonNull RelativeLayout onboardingProducerDoneHeaderContainer,
      @NonNull GalvoToImageView onboardingProducerDoneImageView,
      @NonNull GalvoToTextView onboardingProducerDoneSubtitleTextView,
      @NonNull GalvoToTextView onboardingProducerDoneTitleTextView,
      @NonNull GalvoToImageView onboardingProducerTypeImageView) {
    this.rootView = rootView;
    this.onboardingProducerDoneButton = onboardingProducerDoneButton;
    this.onboardingProducerDoneContainer = onboardingProducerDoneContainer;
    this.onboardingProducerDoneHeaderContainer = onboardingProducerDoneHeaderContainer;
    this.onboardingProducerDoneImageView = onboardingProducerDoneImageView;
    this.onboardingProducerDoneSubtitleTextView = onboardingProducerDoneSubtitleTextView;
    this.onboardingProducerDoneTitleTextView = onboardingProducerDoneTitleTextView;
    this.onboardingProducerTypeImageView = onboardingProducerTypeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProducerOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProducerOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when asked. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_producer_onboarding_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProducerOnboardingDoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can build the error message from the
    // last id tried.
    int id;
    // Lookups stop at the first null and jump past the constructor call, so only the earliest
    // missing view in this order is reported.
    missingId: {
      id = R.id.onboardingProducerDoneButton;
      // The result is cast to GalvoToButton on assignment, so a view of another class under this
      // id throws ClassCastException, not the missing-id error.
      GalvoToButton onboardingProducerDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerDoneButton == null) {
        break missingId;
      }

      // The root is cast with no id lookup, after the first lookup succeeds. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, and a missing done button is
      // reported before the root's type is ever checked.
      ConstraintLayout onboardingProducerDoneContainer = (ConstraintLayout) rootView;

      id = R.id.onboardingProducerDoneHeaderContainer;
      RelativeLayout onboardingProducerDoneHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerDoneHeaderContainer == null) {
        break missingId;
      }

      id = R.id.onboardingProducerDoneImageView;
      GalvoToImageView onboardingProducerDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerDoneImageView == null) {
        break missingId;
      }

      id = R.id.onboardingProducerDoneSubtitleTextView;
      GalvoToTextView onboardingProducerDoneSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerDoneSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingProducerDoneTitleTextView;
      GalvoToTextView onboardingProducerDoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerDoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingProducerTypeImageView;
      GalvoToImageView onboardingProducerTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProducerTypeImageView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is cast again for the private root
      // field, so the root is held in two fields.
      return new FragmentProducerOnboardingDoneBinding((ConstraintLayout) rootView,
          onboardingProducerDoneButton, onboardingProducerDoneContainer,
          onboardingProducerDoneHeaderContainer, onboardingProducerDoneImageView,
          onboardingProducerDoneSubtitleTextView, onboardingProducerDoneTitleTextView,
          onboardingProducerTypeImageView);
    }
    // Example: if onboardingProducerTypeImageView is absent, the last lookup breaks, id holds
    // R.id.onboardingProducerTypeImageView, and the thrown message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
