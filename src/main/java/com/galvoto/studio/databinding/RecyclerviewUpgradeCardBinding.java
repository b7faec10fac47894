/*
 * Binds the upgrade card layout: a top LinearLayout with a star image and title, a description,
 * and a button, all held as final fields. inflate builds the view tree and calls bind. bind checks
 * five ids in a fixed order and casts the root, which also serves as the container, to
 * ConstraintLayout. The first id that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name.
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

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewUpgradeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton upgradeCardButton;

  /**
   * Same object as rootView; bind reuses the root rather than finding a child with this id.
   */
  @NonNull
  public final ConstraintLayout upgradeCardContainer;

  @NonNull
  public final GalvoToTextView upgradeCardDescriptionTextView;

  @NonNull
  public final GalvoToImageView upgradeCardStarImageView;

  @NonNull
  public final GalvoToTextView upgradeCardTitleTextView;

  @NonNull
  public final LinearLayout upgradeCardTopContainer;

  private RecyclerviewUpgradeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton upgradeCardButton,
      @NonNull ConstraintLayout upgradeCardContainer,
      @NonNull GalvoToTextView upgradeCardDescriptionTextView,
      @NonNull GalvoToImageView upgradeCardStarImageView,
      @NonNull GalvoToTextView upgradeCardTitleTextView,
      @NonNull LinearLayout upgradeCardTopContainer) {
    this.rootView = rootView;
    this.upgradeCardButton = upgradeCardButton;
    this.upgradeCardContainer = upgradeCardContainer;
    this.upgradeCardDescriptionTextView = upgradeCardDescriptionTextView;
    this.upgradeCardStarImageView = upgradeCardStarImageView;
    this.upgradeCardTitleTextView = upgradeCardTitleTextView;
    this.upgradeCardTopContainer = upgradeCardTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the card's root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static RecyclerviewUpgradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false; attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_upgrade_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewUpgradeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: button, root cast, description, star, title, top container. The
    // exception therefore names the earliest of these ids that is missing; for example, with both
    // title and star absent, it reports the star.
    missingId: {
      id = R.id.upgradeCardButton;
      GalvoToButton upgradeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardButton == null) {
        break missingId;
      }

      // The cast sits after the button check, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before the remaining ids are checked, provided the button was
      // found.
      ConstraintLayout upgradeCardContainer = (ConstraintLayout) rootView;

      id = R.id.upgradeCardDescriptionTextView;
      GalvoToTextView upgradeCardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.upgradeCardStarImageView;
      GalvoToImageView upgradeCardStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardStarImageView == null) {
        break missingId;
      }

      id = R.id.upgradeCardTitleTextView;
      GalvoToTextView upgradeCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.upgradeCardTopContainer;
      // The view under this id must be a LinearLayout; any other class fails with
      // ClassCastException on assignment, not with the missing-id error.
      LinearLayout upgradeCardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardTopContainer == null) {
        break missingId;
      }

      return new RecyclerviewUpgradeCardBinding((ConstraintLayout) rootView, upgradeCardButton,
          upgradeCardContainer, upgradeCardDescriptionTextView, upgradeCardStarImageView,
          upgradeCardTitleTextView, upgradeCardTopContainer);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
