/*
 * Binds the view_simple_play_image layout, which holds a background image, a Lottie animation view
 * and an appearance image. inflate creates the layout and passes its root to bind; bind looks up
 * the three children by id and builds the binding only when all are present, otherwise it throws
 * naming the first missing id.
 */
package com.galvoto.playerviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.playerviews.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class ViewSimplePlayImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView viewSimpleBackgroundView;

  @NonNull
  public final LottieAnimationView viewSimplePlayAnimationView;

  @NonNull
  public final AvatarImageView viewSimplePlayAppearanceImageView;

  private ViewSimplePlayImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView viewSimpleBackgroundView,
      @NonNull LottieAnimationView viewSimplePlayAnimationView,
      @NonNull AvatarImageView viewSimplePlayAppearanceImageView) {
    this.rootView = rootView;
    this.viewSimpleBackgroundView = viewSimpleBackgroundView;
    this.viewSimplePlayAnimationView = viewSimplePlayAnimationView;
    this.viewSimplePlayAppearanceImageView = viewSimplePlayAppearanceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimplePlayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimplePlayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets it generate layout params for the root while attachment stays under
    // attachToParent.
    View root = inflater.inflate(R.layout.view_simple_play_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimplePlayImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // On a break, id still holds the id whose lookup returned null; falling through to the return
    // means all three children exist.
    missingId: {
      id = R.id.viewSimpleBackgroundView;
      GalvoToImageView viewSimpleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleBackgroundView == null) {
        break missingId;
      }

      id = R.id.viewSimplePlayAnimationView;
      // Typed through findChildViewById's generic return, so a view under this id that is not a
      // LottieAnimationView fails on the cast, not via the missing-id path.
      LottieAnimationView viewSimplePlayAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (viewSimplePlayAnimationView == null) {
        break missingId;
      }

      id = R.id.viewSimplePlayAppearanceImageView;
      AvatarImageView viewSimplePlayAppearanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewSimplePlayAppearanceImageView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing child is reported before
      // a wrong root type.
      return new ViewSimplePlayImageBinding((ConstraintLayout) rootView,
          viewSimpleBackgroundView, viewSimplePlayAnimationView, viewSimplePlayAppearanceImageView);
    }
    // If the background and animation views exist but the appearance image does not, id is the
    // appearance image's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
