/*
 * Binds the views of the user header layout to typed final fields, so callers reach each child
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves the required children in a fixed order and builds the instance only after all fourteen
 * lookups succeed. The first missing id stops it with an exception that names that id. The root
 * ConstraintLayout is held privately and returned by getRoot, and the same object is also exposed
 * as the public container field.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.SocialStatView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, through the private constructor, so every public field holds a
 * view that was actually found in the layout.
 */
public final class RecyclerviewUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerLeftView;

  @NonNull
  public final View dividerRightView;

  @NonNull
  public final SocialStatView followersSocialStatView;

  @NonNull
  public final SocialStatView followingSocialStatView;

  @NonNull
  public final SocialStatView playsSocialStatView;

  @NonNull
  public final AvatarImageView profileAvatarImageView;

  @NonNull
  public final GalvoToTextView profileDisplayNameTextView;

  @NonNull
  public final GalvoToImageButton profileEditImageView;

  @NonNull
  public final GalvoToTextView profilePermalinkTextView;

  @NonNull
  public final BadgeTextView profilePlanBadgeTextView;

  @NonNull
  public final GalvoToImageButton profileShareImageButton;

  @NonNull
  public final LoadingButtonView profileUpgradePlanButton;

  @NonNull
  public final GalvoToButton profileWalletBalanceButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Stores the views exactly as given; all null checks happen in bind before this constructor
   * runs.
   */
  private RecyclerviewUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerLeftView,
      @NonNull View dividerRightView, @NonNull SocialStatView followersSocialStatView,
      @NonNull SocialStatView followingSocialStatView, @NonNull SocialStatView playsSocialStatView,
      @NonNull AvatarImageView profileAvatarImageView,
      @NonNull GalvoToTextView profileDisplayNameTextView,
      @NonNull GalvoToImageButton profileEditImageView,
      @NonNull GalvoToTextView profilePermalinkTextView,
      @NonNull BadgeTextView profilePlanBadgeTextView,
      @NonNull GalvoToImageButton profileShareImageButton,
      @NonNull LoadingButtonView profileUpgradePlanButton,
      @NonNull GalvoToButton profileWalletBalanceButton,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.dividerLeftView = dividerLeftView;
    this.dividerRightView = dividerRightView;
    this.followersSocialStatView = followersSocialStatView;
    this.followingSocialStatView = followingSocialStatView;
    this.playsSocialStatView = playsSocialStatView;
    this.profileAvatarImageView = profileAvatarImageView;
    this.profileDisplayNameTextView = profileDisplayNameTextView;
    this.profileEditImageView = profileEditImageView;
    this.profilePermalinkTextView = profilePermalinkTextView;
    this.profilePlanBadgeTextView = profilePlanBadgeTextView;
    this.profileShareImageButton = profileShareImageButton;
    this.profileUpgradePlanButton = profileUpgradePlanButton;
    this.profileWalletBalanceButton = profileWalletBalanceButton;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach it itself.
   */
  @NonNull
  public static RecyclerviewUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it;
   * attaching is done here with addView rather than by the inflater. Passing attachToParent as
   * true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static RecyclerviewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout missing any required view fails here in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewUserHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and breaks out of the block, this still
    // holds the id that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path after it, and reaching its end
    // returns the finished binding.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dividerLeftView;
      // findChildViewById searches only below the root, so an id carried by the root view itself
      // would not count as found.
      View dividerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeftView == null) {
        break missingId;
      }

      id = R.id.dividerRightView;
      View dividerRightView = ViewBindings.findChildViewById(rootView, id);
      if (dividerRightView == null) {
        break missingId;
      }

      id = R.id.followersSocialStatView;
      // The generic return type is inferred from the variable, so a view found under this id but
      // of another class fails at this assignment with ClassCastException.
      SocialStatView followersSocialStatView = ViewBindings.findChildViewById(rootView, id);
      if (followersSocialStatView == null) {
        break missingId;
      }

      id = R.id.followingSocialStatView;
      SocialStatView followingSocialStatView = ViewBindings.findChildViewById(rootView, id);
      if (followingSocialStatView == null) {
        break missingId;
      }

      id = R.id.playsSocialStatView;
      SocialStatView playsSocialStatView = ViewBindings.findChildViewById(rootView, id);
      if (playsSocialStatView == null) {
        break missingId;
      }

      id = R.id.profileAvatarImageView;
      AvatarImageView profileAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.profileDisplayNameTextView;
      GalvoToTextView profileDisplayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.profileEditImageView;
      GalvoToImageButton profileEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileEditImageView == null) {
        break missingId;
      }

      id = R.id.profilePermalinkTextView;
      GalvoToTextView profilePermalinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePermalinkTextView == null) {
        break missingId;
      }

      id = R.id.profilePlanBadgeTextView;
      BadgeTextView profilePlanBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePlanBadgeTextView == null) {
        break missingId;
      }

      id = R.id.profileShareImageButton;
      GalvoToImageButton profileShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileShareImageButton == null) {
        break missingId;
      }

      id = R.id.profileUpgradePlanButton;
      LoadingButtonView profileUpgradePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUpgradePlanButton == null) {
        break missingId;
      }

      id = R.id.profileWalletBalanceButton;
      GalvoToButton profileWalletBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletBalanceButton == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Casts the root again instead of reusing container; both refer to the same object.
      return new RecyclerviewUserHeaderBinding((ConstraintLayout) rootView, container,
          dividerLeftView, dividerRightView, followersSocialStatView, followingSocialStatView,
          playsSocialStatView, profileAvatarImageView, profileDisplayNameTextView,
          profileEditImageView, profilePermalinkTextView, profilePlanBadgeTextView,
          profileShareImageButton, profileUpgradePlanButton, profileWalletBalanceButton,
          shimmerViewContainer);
    }
    // Turns the failing int id into its resource name, of the form package:id/entry, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are absent as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
