/*
 * Gives typed access to the child views of the view_track_info layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and hand the root to bind. bind resolves the required children in a fixed order, reuses the root
 * as trackInfoContainer, and builds the binding through the private constructor. A missing child
 * stops the process with a NullPointerException naming that child's resource ID.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.shared.views.ContentVisibilityTextView;
import com.galvoto.content.tracks.views.TrackStateImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class ViewTrackInfoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayoutCompat rootView;

  /**
   * Despite its name, this is typed as a GalvoToImageView, and the cast in bind depends on that
   * type.
   */
  public final GalvoToImageView trackActiveContentIdMonetizationTextView;

  public final GalvoToTextView trackInfoBpmTextView;

  public final GalvoToTextView trackInfoCommentTextView;

  /**
   * Set from the root view in bind rather than from a lookup, so it is the same object getRoot
   * returns.
   */
  public final LinearLayoutCompat trackInfoContainer;

  public final LinearLayoutCompat trackInfoDescriptionContainer;

  public final TrackStateImageView trackInfoImageView;

  public final GalvoToTextView trackInfoLikesTextView;

  public final GalvoToTextView trackInfoPlaysTextView;

  public final GalvoToTextView trackInfoReleaseDateTextView;

  public final GalvoToTextView trackInfoRepostTextView;

  public final BadgeTextView trackInfoStatusBadgeTextView;

  public final LinearLayoutCompat trackInfoSubContainer;

  public final SimplePlayerTitleTextView trackInfoTitleTextView;

  public final ContentVisibilityTextView trackInfoVisibilityTextView;

  /**
   * Reached only from bind after all thirteen lookups succeed; every field is final, so a
   * binding's views cannot be swapped later.
   */
  private ViewTrackInfoBinding(LinearLayoutCompat rootView,
      GalvoToImageView trackActiveContentIdMonetizationTextView,
      GalvoToTextView trackInfoBpmTextView, GalvoToTextView trackInfoCommentTextView,
      LinearLayoutCompat trackInfoContainer,
      LinearLayoutCompat trackInfoDescriptionContainer, TrackStateImageView trackInfoImageView,
      GalvoToTextView trackInfoLikesTextView, GalvoToTextView trackInfoPlaysTextView,
      GalvoToTextView trackInfoReleaseDateTextView,
      GalvoToTextView trackInfoRepostTextView, BadgeTextView trackInfoStatusBadgeTextView,
      LinearLayoutCompat trackInfoSubContainer,
      SimplePlayerTitleTextView trackInfoTitleTextView,
      ContentVisibilityTextView trackInfoVisibilityTextView) {
    this.rootView = rootView;
    this.trackActiveContentIdMonetizationTextView = trackActiveContentIdMonetizationTextView;
    this.trackInfoBpmTextView = trackInfoBpmTextView;
    this.trackInfoCommentTextView = trackInfoCommentTextView;
    this.trackInfoContainer = trackInfoContainer;
    this.trackInfoDescriptionContainer = trackInfoDescriptionContainer;
    this.trackInfoImageView = trackInfoImageView;
    this.trackInfoLikesTextView = trackInfoLikesTextView;
    this.trackInfoPlaysTextView = trackInfoPlaysTextView;
    this.trackInfoReleaseDateTextView = trackInfoReleaseDateTextView;
    this.trackInfoRepostTextView = trackInfoRepostTextView;
    this.trackInfoStatusBadgeTextView = trackInfoStatusBadgeTextView;
    this.trackInfoSubContainer = trackInfoSubContainer;
    this.trackInfoTitleTextView = trackInfoTitleTextView;
    this.trackInfoVisibilityTextView = trackInfoVisibilityTextView;
  }

  /**
   * Overrides the ViewBinding contract with the narrower LinearLayoutCompat type.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so the returned root
   * is detached and has no parent-derived layout params.
   */
  public static ViewTrackInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTrackInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind casts
    // and searches. Attaching, when requested, is done separately with addView.
    View root = inflater.inflate(R.layout.view_track_info, parent, false);
    // When true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it contains every required child.
   */
  public static ViewTrackInfoBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labelled block gives one exit for all failed lookups: a break skips the constructor call
    // and lands on the code that turns id into a message.
    missingId: {
      // The order of these checks decides which ID is reported: if the BPM and visibility views
      // are both missing, only the BPM view's ID appears, because its check comes first.
      id = R.id.trackActiveContentIdMonetizationTextView;
      GalvoToImageView trackActiveContentIdMonetizationTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackActiveContentIdMonetizationTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoBpmTextView;
      // Assigning the generic lookup result to this typed local inserts a cast, so a same-ID view
      // of another class throws ClassCastException instead of counting as missing.
      GalvoToTextView trackInfoBpmTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoBpmTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoCommentTextView;
      GalvoToTextView trackInfoCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoCommentTextView == null) {
        break missingId;
      }

      // No search is made for the container; the root is cast directly, so this step cannot
      // trigger the missing-ID path.
      LinearLayoutCompat trackInfoContainer = (LinearLayoutCompat) rootView;

      // Checked after the root cast, so a root of the wrong class fails with ClassCastException
      // before any of the later IDs are examined.
      id = R.id.trackInfoDescriptionContainer;
      LinearLayoutCompat trackInfoDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.trackInfoImageView;
      TrackStateImageView trackInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoImageView == null) {
        break missingId;
      }

      id = R.id.trackInfoLikesTextView;
      GalvoToTextView trackInfoLikesTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoLikesTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoPlaysTextView;
      GalvoToTextView trackInfoPlaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoPlaysTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoReleaseDateTextView;
      GalvoToTextView trackInfoReleaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoReleaseDateTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoRepostTextView;
      GalvoToTextView trackInfoRepostTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoRepostTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoStatusBadgeTextView;
      BadgeTextView trackInfoStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoStatusBadgeTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoSubContainer;
      LinearLayoutCompat trackInfoSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoSubContainer == null) {
        break missingId;
      }

      id = R.id.trackInfoTitleTextView;
      SimplePlayerTitleTextView trackInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.trackInfoVisibilityTextView;
      ContentVisibilityTextView trackInfoVisibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoVisibilityTextView == null) {
        break missingId;
      }

      // All locals are non-null here; the root appears twice, as rootView and as
      // trackInfoContainer.
      return new ViewTrackInfoBinding((LinearLayoutCompat) rootView,
          trackActiveContentIdMonetizationTextView, trackInfoBpmTextView, trackInfoCommentTextView,
          trackInfoContainer, trackInfoDescriptionContainer, trackInfoImageView, trackInfoLikesTextView,
          trackInfoPlaysTextView, trackInfoReleaseDateTextView, trackInfoRepostTextView,
          trackInfoStatusBadgeTextView, trackInfoSubContainer, trackInfoTitleTextView,
          trackInfoVisibilityTextView);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
