/*
 * Binds the views of the fragment_info_show layout to typed fields. That layout holds a Lottie
 * animation, two text views and an image button. Both inflate methods end in bind, which resolves
 * four required child views by id in a fixed order and takes the root itself as dialogContainer.
 * The first view that is absent ends the lookup with an exception naming its id.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.dialogs.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInfoShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView dialogConfettiAnimationView;

  /**
   * The same object as rootView and getRoot(), because bind takes it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout dialogContainer;

  @NonNull
  public final GalvoToTextView dialogInfoDescriptionTextView;

  /**
   * Typed GalvoToImageButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final GalvoToImageButton dialogInfoImageView;

  @NonNull
  public final GalvoToTextView dialogInfoTitleTextView;

  private FragmentInfoShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView dialogConfettiAnimationView,
      @NonNull CoordinatorLayout dialogContainer,
      @NonNull GalvoToTextView dialogInfoDescriptionTextView,
      @NonNull GalvoToImageButton dialogInfoImageView,
      @NonNull GalvoToTextView dialogInfoTitleTextView) {
    this.rootView = rootView;
    this.dialogConfettiAnimationView = dialogConfettiAnimationView;
    this.dialogContainer = dialogContainer;
    this.dialogInfoDescriptionTextView = dialogInfoDescriptionTextView;
    this.dialogInfoImageView = dialogInfoImageView;
    this.dialogInfoTitleTextView = dialogInfoTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root for bind; parent, if given, only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_info_show, parent, false);
    // Precondition: attaching requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoShowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the error names the absent view.
    int id;
    missingId: {
      id = R.id.dialogConfettiAnimationView;
      LottieAnimationView dialogConfettiAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfettiAnimationView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, once the animation
      // view has been found.
      CoordinatorLayout dialogContainer = (CoordinatorLayout) rootView;

      id = R.id.dialogInfoDescriptionTextView;
      GalvoToTextView dialogInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogInfoImageView;
      GalvoToImageButton dialogInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoImageView == null) {
        break missingId;
      }

      id = R.id.dialogInfoTitleTextView;
      GalvoToTextView dialogInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTitleTextView == null) {
        break missingId;
      }

      return new FragmentInfoShowBinding((CoordinatorLayout) rootView, dialogConfettiAnimationView,
          dialogContainer, dialogInfoDescriptionTextView, dialogInfoImageView,
          dialogInfoTitleTextView);
    }
    // For example, if dialogInfoImageView is absent, the description lookup has passed, id holds
    // the image view's id, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
