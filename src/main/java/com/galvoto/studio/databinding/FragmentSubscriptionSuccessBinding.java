/*
 * Gives typed access to the three required child views of fragment_subscription_success, whose
 * root must be a ConstraintLayout. inflate builds the tree from the layout and hands it to bind.
 * bind looks up each child by id and either returns a complete binding or throws for the first
 * missing one.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingButtonView;

public final class FragmentSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView subscriptionSuccessButton;

  @NonNull
  public final LinearLayout subscriptionSuccessContainer;

  @NonNull
  public final LottieAnimationView subscriptionSuccessLottieView;

  private FragmentSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView subscriptionSuccessButton,
      @NonNull LinearLayout subscriptionSuccessContainer,
      @NonNull LottieAnimationView subscriptionSuccessLottieView) {
    this.rootView = rootView;
    this.subscriptionSuccessButton = subscriptionSuccessButton;
    this.subscriptionSuccessContainer = subscriptionSuccessContainer;
    this.subscriptionSuccessLottieView = subscriptionSuccessLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added with addView if asked, so the returned root is the layout's
    // top view, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, so the error names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.subscriptionSuccessButton;
      LoadingButtonView subscriptionSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSuccessButton == null) {
        break missingId;
      }

      id = R.id.subscriptionSuccessContainer;
      LinearLayout subscriptionSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSuccessContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionSuccessLottieView;
      LottieAnimationView subscriptionSuccessLottieView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSuccessLottieView == null) {
        break missingId;
      }

      // The root's type is checked only here, by the cast: a root that is not a ConstraintLayout
      // throws ClassCastException even when all three children were found.
      return new FragmentSubscriptionSuccessBinding((ConstraintLayout) rootView,
          subscriptionSuccessButton, subscriptionSuccessContainer, subscriptionSuccessLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
