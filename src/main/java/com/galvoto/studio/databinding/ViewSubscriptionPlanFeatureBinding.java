/*
 * Binds the view_subscription_plan_feature layout, whose LinearLayout root is also exposed as
 * subscriptionPlanFeatureContainer, along with one image view and one text view. inflate builds
 * the tree and delegates to bind, which takes the container straight from the root. It then finds
 * the other two views by id and fails on the first that is absent.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSubscriptionPlanFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind never searches for it, so it is never the id named in the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout subscriptionPlanFeatureContainer;

  @NonNull
  public final GalvoToImageView subscriptionPlanFeatureImageView;

  @NonNull
  public final GalvoToTextView subscriptionPlanFeatureTextView;

  private ViewSubscriptionPlanFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subscriptionPlanFeatureContainer,
      @NonNull GalvoToImageView subscriptionPlanFeatureImageView,
      @NonNull GalvoToTextView subscriptionPlanFeatureTextView) {
    this.rootView = rootView;
    this.subscriptionPlanFeatureContainer = subscriptionPlanFeatureContainer;
    this.subscriptionPlanFeatureImageView = subscriptionPlanFeatureImageView;
    this.subscriptionPlanFeatureTextView = subscriptionPlanFeatureTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPlanFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionPlanFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned root is what bind receives, and the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_subscription_plan_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionPlanFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child is reported.
      LinearLayout subscriptionPlanFeatureContainer = (LinearLayout) rootView;

      id = R.id.subscriptionPlanFeatureImageView;
      GalvoToImageView subscriptionPlanFeatureImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanFeatureImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanFeatureTextView;
      GalvoToTextView subscriptionPlanFeatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanFeatureTextView == null) {
        break missingId;
      }

      return new ViewSubscriptionPlanFeatureBinding((LinearLayout) rootView,
          subscriptionPlanFeatureContainer, subscriptionPlanFeatureImageView, subscriptionPlanFeatureTextView);
    }
    // If the image view is missing, id is R.id.subscriptionPlanFeatureImageView and the text view
    // is not searched. If only the text view is missing, id names it instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
