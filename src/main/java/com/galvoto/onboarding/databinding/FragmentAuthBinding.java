/*
 * Gives callers typed references to the views of the fragment_auth layout so they need no lookups
 * of their own. Both inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root, then looks up each required child by id in a fixed order. It stops at the first child
 * that is absent and reports that view's resource name in a NullPointerException. The private
 * constructor sets every field once, and bind is the only caller.
 */
package com.galvoto.onboarding.databinding;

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

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root view itself, not a child: bind fills it by casting rootView with no id
   * lookup, so it and getRoot() return the same object.
   */
  @NonNull
  public final CoordinatorLayout authContainer;

  @NonNull
  public final GalvoToImageView galvoToIconImageView;

  @NonNull
  public final GalvoToTextView continueTextView;

  @NonNull
  public final ConstraintLayout fragmentAuthViewContainer;

  @NonNull
  public final GalvoToButton loginButton;

  @NonNull
  public final GalvoToButton registerButton;

  @NonNull
  public final ProgressBar signInProgress;

  @NonNull
  public final GalvoToTextView titleTextView;

  private FragmentAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authContainer, @NonNull GalvoToImageView galvoToIconImageView,
      @NonNull GalvoToTextView continueTextView,
      @NonNull ConstraintLayout fragmentAuthViewContainer, @NonNull GalvoToButton loginButton,
      @NonNull GalvoToButton registerButton, @NonNull ProgressBar signInProgress,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.galvoToIconImageView = galvoToIconImageView;
    this.continueTextView = continueTextView;
    this.fragmentAuthViewContainer = fragmentAuthViewContainer;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.signInProgress = signInProgress;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; attaching is
   * done by addView afterwards. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before any missing id can be reported.
    CoordinatorLayout authContainer = (CoordinatorLayout) rootView;

    // Declared outside the labeled block so the failure path after it can read the id of whichever
    // lookup broke out.
    int id;
    // Each null check below breaks out of this block, so only the first missing view in this order
    // is reported, even if several are absent.
    missingId: {
      id = R.id.galvoToIconImageView;
      // The result is cast to the local's declared type, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      GalvoToImageView galvoToIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (galvoToIconImageView == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      GalvoToTextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.fragmentAuthViewContainer;
      ConstraintLayout fragmentAuthViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthViewContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      GalvoToButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      GalvoToButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInProgress;
      ProgressBar signInProgress = ViewBindings.findChildViewById(rootView, id);
      if (signInProgress == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so no field of the new binding is null.
      return new FragmentAuthBinding((CoordinatorLayout) rootView, authContainer,
          galvoToIconImageView, continueTextView, fragmentAuthViewContainer, loginButton,
          registerButton, signInProgress, titleTextView);
    }
    // Example: if continueTextView is absent, id still holds R.id.continueTextView, and
    // getResourceName returns its full name in package:type/entry form, ending in
    // id/continueTextView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
