/*
 * Gives typed access to the views of fragment_upgrade_galvoto_subscription. Both inflate overloads
 * end in bind. bind walks the seven child ids in the fixed order of its locals and returns a
 * binding only when every lookup succeeded. The root itself is not looked up; it is cast to
 * ConstraintLayout when the binding is built and is returned by getRoot.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Binding for fragment_upgrade_galvoto_subscription. All seven child views are required, so
 * every public field is non-null on a built instance.
 */
public final class FragmentUpgradeGalvotoSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView subscriptionsFragmentContainer;

  @NonNull
  public final GalvoToButton upgradeGalvoToSubscriptionCloseButton;

  @NonNull
  public final GalvoToTextView upgradeGalvoToSubscriptionDescriptionTextView;

  @NonNull
  public final GalvoToImageView upgradeGalvoToSubscriptionImageView;

  @NonNull
  public final GalvoToButton upgradeGalvoToSubscriptionManageButton;

  @NonNull
  public final GalvoToTextView upgradeGalvoToSubscriptionSubtitleTextView;

  @NonNull
  public final GalvoToTextView upgradeGalvoToSubscriptionTitleTextView;

  /**
   * Private, so every instance passes through bind and its null checks before any field is set.
   */
  private FragmentUpgradeGalvotoSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView subscriptionsFragmentContainer,
      @NonNull GalvoToButton upgradeGalvoToSubscriptionCloseButton,
      @NonNull GalvoToTextView upgradeGalvoToSubscriptionDescriptionTextView,
      @NonNull GalvoToImageView upgradeGalvoToSubscriptionImageView,
      @NonNull GalvoToButton upgradeGalvoToSubscriptionManageButton,
      @NonNull GalvoToTextView upgradeGalvoToSubscriptionSubtitleTextView,
      @NonNull GalvoToTextView upgradeGalvoToSubscriptionTitleTextView) {
    this.rootView = rootView;
    this.subscriptionsFragmentContainer = subscriptionsFragmentContainer;
    this.upgradeGalvoToSubscriptionCloseButton = upgradeGalvoToSubscriptionCloseButton;
    this.upgradeGalvoToSubscriptionDescriptionTextView = upgradeGalvoToSubscriptionDescriptionTextView;
    this.upgradeGalvoToSubscriptionImageView = upgradeGalvoToSubscriptionImageView;
    this.upgradeGalvoToSubscriptionManageButton = upgradeGalvoToSubscriptionManageButton;
    this.upgradeGalvoToSubscriptionSubtitleTextView = upgradeGalvoToSubscriptionSubtitleTextView;
    this.upgradeGalvoToSubscriptionTitleTextView = upgradeGalvoToSubscriptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach. The root comes back
   * unattached, without layout params derived from a parent, so the caller adds it to a container.
   */
  @NonNull
  public static FragmentUpgradeGalvotoSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeGalvotoSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so root is the inflated
    // top view, which bind needs, rather than parent, which inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_upgrade_galvoto_subscription, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeGalvotoSubscriptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a break leaves the block, it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.subscriptionsFragmentContainer;
      // findChildViewById returns null when no view below the root has this id, which sends
      // control to the error path instead of storing a null field.
      NestedScrollView subscriptionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionCloseButton;
      GalvoToButton upgradeGalvoToSubscriptionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionCloseButton == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionDescriptionTextView;
      GalvoToTextView upgradeGalvoToSubscriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionImageView;
      GalvoToImageView upgradeGalvoToSubscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionImageView == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionManageButton;
      GalvoToButton upgradeGalvoToSubscriptionManageButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionManageButton == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionSubtitleTextView;
      GalvoToTextView upgradeGalvoToSubscriptionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.upgradeGalvoToSubscriptionTitleTextView;
      GalvoToTextView upgradeGalvoToSubscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGalvoToSubscriptionTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check of the root's type, and it runs after all
      // seven lookups, so a wrong root type with all children present ends in ClassCastException.
      return new FragmentUpgradeGalvotoSubscriptionBinding((ConstraintLayout) rootView,
          subscriptionsFragmentContainer, upgradeGalvoToSubscriptionCloseButton,
          upgradeGalvoToSubscriptionDescriptionTextView, upgradeGalvoToSubscriptionImageView,
          upgradeGalvoToSubscriptionManageButton, upgradeGalvoToSubscriptionSubtitleTextView,
          upgradeGalvoToSubscriptionTitleTextView);
    }
    // Only reached by a break. The resource name gives a message such as "Missing required view
    // with ID: …:id/upgradeGalvoToSubscriptionManageButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
