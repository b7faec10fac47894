/*
 * Binds the recyclerview_promote_onboarding layout, exposing one image view and two text views for
 * an onboarding row. inflate creates the view tree and hands its root to bind, which looks up the
 * three children in a fixed order. bind builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.SimpleImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleImageView onBoardingImageView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewPromoteOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleImageView onBoardingImageView, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.onBoardingImageView = onBoardingImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the returned root is detached and carries no layout params from a container.
   */
  @NonNull
  public static RecyclerviewPromoteOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_promote_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run image, subtitle, title. If both the subtitle and the title are absent, only the
    // subtitle ID is reported, because the block is left at the first null.
    missingId: {
      id = R.id.onBoardingImageView;
      SimpleImageView onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException rather than the missing-view message.
      return new RecyclerviewPromoteOnboardingBinding((ConstraintLayout) rootView,
          onBoardingImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
