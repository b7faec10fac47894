/*
 * Binds the onboarding header row layout, exposing its title and description text views. The
 * inflate overloads create the view tree and call bind, which checks the description first and
 * then the title. It returns an instance only when both exist under a ConstraintLayout root.
 * Otherwise it throws a NullPointerException for the first id, in that order, that could not be
 * found.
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

public final class RecyclerviewOnboardingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView descriptionTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewOnboardingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView descriptionTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_onboarding_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOnboardingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run description then title, so if both are missing only the description id is
      // reported.
      id = R.id.descriptionTextView;
      GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewOnboardingHeaderBinding((ConstraintLayout) rootView,
          descriptionTextView, titleTextView);
    }
    // Reached only through a break, when id holds the id of the missing view; getResourceName
    // resolves it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
