/*
 * Binds the activity_signin layout: the background and icon images, gradient view, welcome text,
 * login and register buttons, a progress bar and a container, all under a CoordinatorLayout root.
 * inflate creates the tree, and bind looks up the eight child views in declaration order before
 * building the object through the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id and no binding is created.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GalvoToImageView signInBackgroundImageView;

  /**
   * A child found by id in bind, not the root; the CoordinatorLayout root is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout signInContainer;

  @NonNull
  public final View signInGradientView;

  @NonNull
  public final GalvoToImageView signInIconImageView;

  @NonNull
  public final GalvoToButton signInLoginButton;

  @NonNull
  public final ProgressBar signInProgressLoader;

  @NonNull
  public final GalvoToButton signInRegisterButton;

  @NonNull
  public final GalvoToTextView signInWelcomeTextView;

  private ActivitySigninBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GalvoToImageView signInBackgroundImageView,
      @NonNull ConstraintLayout signInContainer, @NonNull View signInGradientView,
      @NonNull GalvoToImageView signInIconImageView, @NonNull GalvoToButton signInLoginButton,
      @NonNull ProgressBar signInProgressLoader, @NonNull GalvoToButton signInRegisterButton,
      @NonNull GalvoToTextView signInWelcomeTextView) {
    this.rootView = rootView;
    this.signInBackgroundImageView = signInBackgroundImageView;
    this.signInContainer = signInContainer;
    this.signInGradientView = signInGradientView;
    this.signInIconImageView = signInIconImageView;
    this.signInLoginButton = signInLoginButton;
    this.signInProgressLoader = signInProgressLoader;
    this.signInRegisterButton = signInRegisterButton;
    this.signInWelcomeTextView = signInWelcomeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and only after inflation has
    // given it the parent's layout params.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the alphabetical field order. If the login and register buttons are both
      // absent, bind breaks at signInLoginButton first, and that name appears in the message.
      id = R.id.signInBackgroundImageView;
      GalvoToImageView signInBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (signInBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.signInContainer;
      ConstraintLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.signInGradientView;
      View signInGradientView = ViewBindings.findChildViewById(rootView, id);
      if (signInGradientView == null) {
        break missingId;
      }

      id = R.id.signInIconImageView;
      GalvoToImageView signInIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (signInIconImageView == null) {
        break missingId;
      }

      id = R.id.signInLoginButton;
      GalvoToButton signInLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signInLoginButton == null) {
        break missingId;
      }

      id = R.id.signInProgressLoader;
      // Any view with this id that is not a ProgressBar fails with ClassCastException on
      // assignment, not with the missing-view error.
      ProgressBar signInProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressLoader == null) {
        break missingId;
      }

      id = R.id.signInRegisterButton;
      GalvoToButton signInRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (signInRegisterButton == null) {
        break missingId;
      }

      id = R.id.signInWelcomeTextView;
      GalvoToTextView signInWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInWelcomeTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // CoordinatorLayout is found last, as a ClassCastException.
      return new ActivitySigninBinding((CoordinatorLayout) rootView, signInBackgroundImageView,
          signInContainer, signInGradientView, signInIconImageView, signInLoginButton,
          signInProgressLoader, signInRegisterButton, signInWelcomeTextView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // getResourceName maps the id to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
