/*
 * Gives callers typed references to every view of the fragment_navigation_dialog_buttons layout.
 * Both inflate overloads inflate it and pass the root to bind, which resolves eleven children by
 * id in a fixed order. The root itself also fills navigationDialogOuterContainer, so that field
 * and getRoot() share one object. The first child that cannot be found ends bind with a
 * NullPointerException naming its resource. No binding is ever built with a null field.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.ButtonsNavigationView;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.StepperDotsView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.gradient.FullscreenColorLayerGradientView;

public final class FragmentNavigationDialogButtonsBinding implements ViewBinding {
  /**
   * The same object as navigationDialogOuterContainer; both are set from the one rootView passed
   * to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar navigationDialogActionBar;

  @NonNull
  public final ButtonsNavigationView navigationDialogButtons;

  @NonNull
  public final ConstraintLayout navigationDialogConstraintLayout;

  @NonNull
  public final FrameLayout navigationDialogContainer;

  @NonNull
  public final GalvoToImageView navigationDialogFullscreenBackgroundImageView;

  @NonNull
  public final FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class and cannot fail on
   * a type mismatch.
   */
  @NonNull
  public final View navigationDialogLineActionBar;

  @NonNull
  public final ProgressBar navigationDialogLoaderProgressBar;

  @NonNull
  public final LoadingView navigationDialogLoadingView;

  /**
   * Holds the root rather than a looked-up child, so it never triggers the missing-id error.
   */
  @NonNull
  public final CoordinatorLayout navigationDialogOuterContainer;

  @NonNull
  public final StepperDotsView navigationDialogStepperDotsView;

  @NonNull
  public final GalvoToTextView navigationDialogTitleTextView;

  /**
   * Private, and bind is its only caller, invoking it once all eleven lookups have succeeded.
   */
  private FragmentNavigationDialogButtonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar navigationDialogActionBar,
      @NonNull ButtonsNavigationView navigationDialogButtons,
      @NonNull ConstraintLayout navigationDialogConstraintLayout,
      @NonNull FrameLayout navigationDialogContainer,
      @NonNull GalvoToImageView navigationDialogFullscreenBackgroundImageView,
      @NonNull FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView,
      @NonNull View navigationDialogLineActionBar,
      @NonNull ProgressBar navigationDialogLoaderProgressBar,
      @NonNull LoadingView navigationDialogLoadingView,
      @NonNull CoordinatorLayout navigationDialogOuterContainer,
      @NonNull StepperDotsView navigationDialogStepperDotsView,
      @NonNull GalvoToTextView navigationDialogTitleTextView) {
    this.rootView = rootView;
    this.navigationDialogActionBar = navigationDialogActionBar;
    this.navigationDialogButtons = navigationDialogButtons;
    this.navigationDialogConstraintLayout = navigationDialogConstraintLayout;
    this.navigationDialogContainer = navigationDialogContainer;
    this.navigationDialogFullscreenBackgroundImageView = navigationDialogFullscreenBackgroundImageView;
    this.navigationDialogFullscreenColorGradientView = navigationDialogFullscreenColorGradientView;
    this.navigationDialogLineActionBar = navigationDialogLineActionBar;
    this.navigationDialogLoaderProgressBar = navigationDialogLoaderProgressBar;
    this.navigationDialogLoadingView = navigationDialogLoadingView;
    this.navigationDialogOuterContainer = navigationDialogOuterContainer;
    this.navigationDialogStepperDotsView = navigationDialogStepperDotsView;
    this.navigationDialogTitleTextView = navigationDialogTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView call below does it. Passing
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_navigation_dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDialogButtonsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null below breaks out of this block at once, so later views are not looked up and only
    // the first missing one is named.
    missingId: {
      id = R.id.navigationDialogActionBar;
      // The generic result is cast to Toolbar on assignment. A view of another class with this id
      // throws ClassCastException, not the missing-id error; the same holds for each typed lookup
      // below.
      Toolbar navigationDialogActionBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogActionBar == null) {
        break missingId;
      }

      id = R.id.navigationDialogButtons;
      ButtonsNavigationView navigationDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogButtons == null) {
        break missingId;
      }

      id = R.id.navigationDialogConstraintLayout;
      ConstraintLayout navigationDialogConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogConstraintLayout == null) {
        break missingId;
      }

      id = R.id.navigationDialogContainer;
      FrameLayout navigationDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogContainer == null) {
        break missingId;
      }

      id = R.id.navigationDialogFullscreenBackgroundImageView;
      GalvoToImageView navigationDialogFullscreenBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogFullscreenBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.navigationDialogFullscreenColorGradientView;
      FullscreenColorLayerGradientView navigationDialogFullscreenColorGradientView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogFullscreenColorGradientView == null) {
        break missingId;
      }

      id = R.id.navigationDialogLineActionBar;
      View navigationDialogLineActionBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogLineActionBar == null) {
        break missingId;
      }

      id = R.id.navigationDialogLoaderProgressBar;
      ProgressBar navigationDialogLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogLoaderProgressBar == null) {
        break missingId;
      }

      id = R.id.navigationDialogLoadingView;
      LoadingView navigationDialogLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogLoadingView == null) {
        break missingId;
      }

      // No lookup here: the root fills this field with an unchecked cast, placed between lookups.
      // A root that is not a CoordinatorLayout therefore throws ClassCastException at this point,
      // but only after the first nine lookups have succeeded.
      CoordinatorLayout navigationDialogOuterContainer = (CoordinatorLayout) rootView;

      // The id is reassigned only for the lookups that can fail, so a break from here onward still
      // reports the correct view.
      id = R.id.navigationDialogStepperDotsView;
      StepperDotsView navigationDialogStepperDotsView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogStepperDotsView == null) {
        break missingId;
      }

      id = R.id.navigationDialogTitleTextView;
      GalvoToTextView navigationDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDialogTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and
      // navigationDialogOuterContainer refer to the same object.
      return new FragmentNavigationDialogButtonsBinding((CoordinatorLayout) rootView,
          navigationDialogActionBar, navigationDialogButtons, navigationDialogConstraintLayout,
          navigationDialogContainer, navigationDialogFullscreenBackgroundImageView,
          navigationDialogFullscreenColorGradientView, navigationDialogLineActionBar,
          navigationDialogLoaderProgressBar, navigationDialogLoadingView,
          navigationDialogOuterContainer, navigationDialogStepperDotsView,
          navigationDialogTitleTextView);
    }
    // Example: if navigationDialogStepperDotsView is absent, id holds
    // R.id.navigationDialogStepperDotsView, and the thrown message ends with that id's full
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
