/*
 * Binds the details content-header layout, exposing a badge, an avatar image, a shimmer wrapper,
 * subtitle and title text views, and the root container. inflate builds the tree, attaches it by
 * hand when asked, and passes the root to bind. bind looks up five children in a fixed order,
 * casting the root partway through, and throws on the first child it cannot find. The holder only
 * keeps references once built.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewDetailsContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView detailsHeaderContentBadgeTextView;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout detailsHeaderContentContainer;

  @NonNull
  public final AvatarImageView detailsHeaderContentImageViewView;

  /**
   * Found by id among the root's children like the other views, so the shimmer must sit inside the
   * root and not be the root.
   */
  @NonNull
  public final ShimmerFrameLayout detailsHeaderContentShimmer;

  @NonNull
  public final GalvoToTextView detailsHeaderContentSubtitleTextView;

  @NonNull
  public final SimplePlayerTitleTextView detailsHeaderContentTitleTextView;

  private RecyclerviewDetailsContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView detailsHeaderContentBadgeTextView,
      @NonNull ConstraintLayout detailsHeaderContentContainer,
      @NonNull AvatarImageView detailsHeaderContentImageViewView,
      @NonNull ShimmerFrameLayout detailsHeaderContentShimmer,
      @NonNull GalvoToTextView detailsHeaderContentSubtitleTextView,
      @NonNull SimplePlayerTitleTextView detailsHeaderContentTitleTextView) {
    this.rootView = rootView;
    this.detailsHeaderContentBadgeTextView = detailsHeaderContentBadgeTextView;
    this.detailsHeaderContentContainer = detailsHeaderContentContainer;
    this.detailsHeaderContentImageViewView = detailsHeaderContentImageViewView;
    this.detailsHeaderContentShimmer = detailsHeaderContentShimmer;
    this.detailsHeaderContentSubtitleTextView = detailsHeaderContentSubtitleTextView;
    this.detailsHeaderContentTitleTextView = detailsHeaderContentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, because the inflater would then return
    // the parent and bind would get the wrong view.
    View root = inflater.inflate(R.layout.recyclerview_details_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsContentHeaderBinding bind(@NonNull View rootView) {
    // Lookups run badge, image, shimmer, subtitle, title, and id is reassigned before each, so the
    // exception names the first absent child in that order.
    int id;
    missingId: {
      id = R.id.detailsHeaderContentBadgeTextView;
      BadgeTextView detailsHeaderContentBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentBadgeTextView == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing badge is reported first, but once the badge is
      // found, a root that is not a ConstraintLayout throws ClassCastException before the image is
      // checked.
      ConstraintLayout detailsHeaderContentContainer = (ConstraintLayout) rootView;

      id = R.id.detailsHeaderContentImageViewView;
      AvatarImageView detailsHeaderContentImageViewView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentImageViewView == null) {
        break missingId;
      }

      id = R.id.detailsHeaderContentShimmer;
      ShimmerFrameLayout detailsHeaderContentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentShimmer == null) {
        break missingId;
      }

      id = R.id.detailsHeaderContentSubtitleTextView;
      GalvoToTextView detailsHeaderContentSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.detailsHeaderContentTitleTextView;
      SimplePlayerTitleTextView detailsHeaderContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewDetailsContentHeaderBinding((ConstraintLayout) rootView,
          detailsHeaderContentBadgeTextView, detailsHeaderContentContainer,
          detailsHeaderContentImageViewView, detailsHeaderContentShimmer,
          detailsHeaderContentSubtitleTextView, detailsHeaderContentTitleTextView);
    }
    // Only reached by leaving the block early, so id always refers to the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
