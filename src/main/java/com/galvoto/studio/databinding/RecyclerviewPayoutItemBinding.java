/*
 * Gives typed access to the views of one recyclerview_payout_item row. inflate builds the row and
 * calls bind, which finds each child in a fixed order and takes the root itself as
 * payoutListItemContainer. On the first child it cannot find, bind throws an exception naming that
 * view's resource. The private constructor ensures every binding has all of its views.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is stored in payoutListItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imagesContainer;

  @NonNull
  public final GalvoToImageView paymentBadgeImageView;

  @NonNull
  public final GalvoToImageView paymentImageView;

  /**
   * Assigned from the root by a cast, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout payoutListItemContainer;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Only stores references that bind has already found and checked.
   */
  private RecyclerviewPayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imagesContainer, @NonNull GalvoToImageView paymentBadgeImageView,
      @NonNull GalvoToImageView paymentImageView,
      @NonNull ConstraintLayout payoutListItemContainer,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.paymentBadgeImageView = paymentBadgeImageView;
    this.paymentImageView = paymentImageView;
    this.payoutListItemContainer = payoutListItemContainer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself; any attach is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_payout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block past the return, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.imagesContainer;
      RelativeLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.paymentBadgeImageView;
      GalvoToImageView paymentBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBadgeImageView == null) {
        break missingId;
      }

      id = R.id.paymentImageView;
      GalvoToImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      // A cast placed between lookups: it sets no id and does no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the three image-related lookups
      // have passed.
      ConstraintLayout payoutListItemContainer = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded. The root is passed as both rootView
      // and payoutListItemContainer.
      return new RecyclerviewPayoutItemBinding((ConstraintLayout) rootView, imagesContainer,
          paymentBadgeImageView, paymentImageView, payoutListItemContainer, subtitleTextView,
          titleTextView);
    }
    // id is the last one assigned before the break. If titleTextView is missing, the message ends
    // with id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
