/*
 * Binds the recyclerview_seller_info_item layout: an avatar, an arrow image and two text views,
 * plus sellerInfoItemContainer, which is the root ConstraintLayout itself. bind resolves the four
 * child IDs in order, taking the container from the root between the second and third lookups. It
 * builds the binding only when all four are present.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSellerInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView sellerInfoArrowImageView;

  @NonNull
  public final AvatarImageView sellerInfoAvatarImageView;

  /**
   * Holds the same object as rootView, so setting listeners or padding on either affects the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout sellerInfoItemContainer;

  @NonNull
  public final GalvoToTextView sellerInfoSubtitleTextView;

  @NonNull
  public final GalvoToTextView sellerInfoUsernameTextView;

  private RecyclerviewSellerInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView sellerInfoArrowImageView,
      @NonNull AvatarImageView sellerInfoAvatarImageView,
      @NonNull ConstraintLayout sellerInfoItemContainer,
      @NonNull GalvoToTextView sellerInfoSubtitleTextView,
      @NonNull GalvoToTextView sellerInfoUsernameTextView) {
    this.rootView = rootView;
    this.sellerInfoArrowImageView = sellerInfoArrowImageView;
    this.sellerInfoAvatarImageView = sellerInfoAvatarImageView;
    this.sellerInfoItemContainer = sellerInfoItemContainer;
    this.sellerInfoSubtitleTextView = sellerInfoSubtitleTextView;
    this.sellerInfoUsernameTextView = sellerInfoUsernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSellerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not turned into layout parameters;
    // the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSellerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the item root itself, then attaches manually
    // below if asked.
    View root = inflater.inflate(R.layout.recyclerview_seller_info_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSellerInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sellerInfoArrowImageView;
      // The type is inferred from the variable, so a view that is not a GalvoToImageView at this
      // ID throws ClassCastException instead of breaking to the error path.
      GalvoToImageView sellerInfoArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoArrowImageView == null) {
        break missingId;
      }

      id = R.id.sellerInfoAvatarImageView;
      AvatarImageView sellerInfoAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoAvatarImageView == null) {
        break missingId;
      }

      // The root layout itself is the item container
      ConstraintLayout sellerInfoItemContainer = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast above has already thrown
      // ClassCastException before this third lookup.
      id = R.id.sellerInfoSubtitleTextView;
      GalvoToTextView sellerInfoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sellerInfoUsernameTextView;
      GalvoToTextView sellerInfoUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoUsernameTextView == null) {
        break missingId;
      }

      return new RecyclerviewSellerInfoItemBinding((ConstraintLayout) rootView,
          sellerInfoArrowImageView, sellerInfoAvatarImageView, sellerInfoItemContainer,
          sellerInfoSubtitleTextView, sellerInfoUsernameTextView);
    }
    // For instance, when only sellerInfoUsernameTextView is missing, id was last set to its ID and
    // the message ends with id/sellerInfoUsernameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
