/*
 * Binds the recyclerview_subscription_card layout, exposing its root ConstraintLayout and eight
 * children (text views, an image, two buttons and a separator) as final typed fields for a
 * subscription card row. Both inflation and direct binding end in bind, which casts the root,
 * looks up the eight children in a fixed order and stops at the first one that is absent. Only
 * when all eight are found does the private constructor run, so each public field of a returned
 * binding is non-null and points into the same tree as getRoot.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so this field and getRoot are one
   * object.
   */
  @NonNull
  public final ConstraintLayout subscriptionCardContainer;

  @NonNull
  public final GalvoToTextView subscriptionCardDescriptionTextView;

  @NonNull
  public final GalvoToImageView subscriptionCardImageView;

  @NonNull
  public final GalvoToTextView subscriptionCardManageSubscriptionsTextView;

  @NonNull
  public final GalvoToButton subscriptionCardRenewSubscriptionButton;

  @NonNull
  public final GalvoToButton subscriptionCardSeePlansButton;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View subscriptionCardSeparatorView;

  @NonNull
  public final GalvoToTextView subscriptionCardSubtitleTextView;

  @NonNull
  public final GalvoToTextView subscriptionCardTitleTextView;

  /**
   * Private; bind is the only caller and passes arguments already checked for null.
   */
  private RecyclerviewSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subscriptionCardContainer,
      @NonNull GalvoToTextView subscriptionCardDescriptionTextView,
      @NonNull GalvoToImageView subscriptionCardImageView,
      @NonNull GalvoToTextView subscriptionCardManageSubscriptionsTextView,
      @NonNull GalvoToButton subscriptionCardRenewSubscriptionButton,
      @NonNull GalvoToButton subscriptionCardSeePlansButton, @NonNull View subscriptionCardSeparatorView,
      @NonNull GalvoToTextView subscriptionCardSubtitleTextView,
      @NonNull GalvoToTextView subscriptionCardTitleTextView) {
    this.rootView = rootView;
    this.subscriptionCardContainer = subscriptionCardContainer;
    this.subscriptionCardDescriptionTextView = subscriptionCardDescriptionTextView;
    this.subscriptionCardImageView = subscriptionCardImageView;
    this.subscriptionCardManageSubscriptionsTextView = subscriptionCardManageSubscriptionsTextView;
    this.subscriptionCardRenewSubscriptionButton = subscriptionCardRenewSubscriptionButton;
    this.subscriptionCardSeePlansButton = subscriptionCardSeePlansButton;
    this.subscriptionCardSeparatorView = subscriptionCardSeparatorView;
    this.subscriptionCardSubtitleTextView = subscriptionCardSubtitleTextView;
    this.subscriptionCardTitleTextView = subscriptionCardTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the item root rather than parent. parent
    // only shapes LayoutParams, and with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSubscriptionCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root of the wrong type surfaces as
      // ClassCastException, never as the missing-ID message.
      ConstraintLayout subscriptionCardContainer = (ConstraintLayout) rootView;

      // Order matters for error reports: with both the image and title views absent, the exception
      // names subscriptionCardImageView, the earlier lookup.
      id = R.id.subscriptionCardDescriptionTextView;
      GalvoToTextView subscriptionCardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionCardImageView;
      GalvoToImageView subscriptionCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionCardManageSubscriptionsTextView;
      GalvoToTextView subscriptionCardManageSubscriptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardManageSubscriptionsTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionCardRenewSubscriptionButton;
      GalvoToButton subscriptionCardRenewSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardRenewSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscriptionCardSeePlansButton;
      GalvoToButton subscriptionCardSeePlansButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardSeePlansButton == null) {
        break missingId;
      }

      // The separator is checked like the others, so a layout without it makes bind fail for the
      // whole card.
      id = R.id.subscriptionCardSeparatorView;
      View subscriptionCardSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardSeparatorView == null) {
        break missingId;
      }

      id = R.id.subscriptionCardSubtitleTextView;
      GalvoToTextView subscriptionCardSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionCardTitleTextView;
      GalvoToTextView subscriptionCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSubscriptionCardBinding((ConstraintLayout) rootView,
          subscriptionCardContainer, subscriptionCardDescriptionTextView, subscriptionCardImageView,
          subscriptionCardManageSubscriptionsTextView, subscriptionCardRenewSubscriptionButton,
          subscriptionCardSeePlansButton, subscriptionCardSeparatorView, subscriptionCardSubtitleTextView,
          subscriptionCardTitleTextView);
    }
    // Only a break reaches here, leaving id at the failed lookup; getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
