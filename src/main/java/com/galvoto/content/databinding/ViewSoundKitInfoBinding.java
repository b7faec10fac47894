/*
 * Holds typed references to the child views of the view_sound_kit_info layout, so callers read
 * public fields instead of searching the view tree. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * every required child by resource ID and uses the root itself as the outer container before
 * calling the private constructor. If a required child is absent, no binding is created and a
 * NullPointerException carries that ID's resource name.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSoundKitInfoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayoutCompat rootView;

  public final GalvoToTextView soundKitInfProKitsBannerTextView;

  public final GalvoToTextView soundKitInfoCommentTextView;

  /**
   * Not found by ID: bind stores the root view here, so this field and getRoot refer to the same
   * LinearLayoutCompat.
   */
  public final LinearLayoutCompat soundKitInfoContainer;

  public final AvatarImageView soundKitInfoImageView;

  public final GalvoToTextView soundKitInfoItemsTextView;

  public final GalvoToTextView soundKitInfoLikesTextView;

  public final GalvoToTextView soundKitInfoPlaysTextView;

  public final GalvoToTextView soundKitInfoReleaseDateTextView;

  public final GalvoToTextView soundKitInfoRepostTextView;

  public final BadgeTextView soundKitInfoStatusBadgeTextView;

  public final LinearLayoutCompat soundKitInfoSubContainer;

  public final GalvoToTextView soundKitInfoTitleTextView;

  public final ContentVisibilityTextView soundKitInfoVisibilityTextView;

  public final LinearLayoutCompat soundKitInfodescriptionContainer;

  /**
   * Private, so instances come from bind, which reaches this call only after every looked-up child
   * has passed its null check.
   */
  private ViewSoundKitInfoBinding(LinearLayoutCompat rootView,
      GalvoToTextView soundKitInfProKitsBannerTextView,
      GalvoToTextView soundKitInfoCommentTextView, LinearLayoutCompat soundKitInfoContainer,
      AvatarImageView soundKitInfoImageView, GalvoToTextView soundKitInfoItemsTextView,
      GalvoToTextView soundKitInfoLikesTextView, GalvoToTextView soundKitInfoPlaysTextView,
      GalvoToTextView soundKitInfoReleaseDateTextView,
      GalvoToTextView soundKitInfoRepostTextView, BadgeTextView soundKitInfoStatusBadgeTextView,
      LinearLayoutCompat soundKitInfoSubContainer, GalvoToTextView soundKitInfoTitleTextView,
      ContentVisibilityTextView soundKitInfoVisibilityTextView,
      LinearLayoutCompat soundKitInfodescriptionContainer) {
    this.rootView = rootView;
    this.soundKitInfProKitsBannerTextView = soundKitInfProKitsBannerTextView;
    this.soundKitInfoCommentTextView = soundKitInfoCommentTextView;
    this.soundKitInfoContainer = soundKitInfoContainer;
    this.soundKitInfoImageView = soundKitInfoImageView;
    this.soundKitInfoItemsTextView = soundKitInfoItemsTextView;
    this.soundKitInfoLikesTextView = soundKitInfoLikesTextView;
    this.soundKitInfoPlaysTextView = soundKitInfoPlaysTextView;
    this.soundKitInfoReleaseDateTextView = soundKitInfoReleaseDateTextView;
    this.soundKitInfoRepostTextView = soundKitInfoRepostTextView;
    this.soundKitInfoStatusBadgeTextView = soundKitInfoStatusBadgeTextView;
    this.soundKitInfoSubContainer = soundKitInfoSubContainer;
    this.soundKitInfoTitleTextView = soundKitInfoTitleTextView;
    this.soundKitInfoVisibilityTextView = soundKitInfoVisibilityTextView;
    this.soundKitInfodescriptionContainer = soundKitInfodescriptionContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use it as a layout
   * without casting.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root. Use the three-argument
   * overload when the target ViewGroup is known.
   */
  public static ViewSoundKitInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSoundKitInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attachment is left to addView, so the returned view is the layout's own root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_sound_kit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat; otherwise the cast for soundKitInfoContainer throws
   * ClassCastException once the first two lookups pass.
   */
  public static ViewSoundKitInfoBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the ID of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the earliest is
      // named. For example, if the comment and title views are both absent, the message names the
      // comment view's ID.
      id = R.id.soundKitInfProKitsBannerTextView;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class fails with ClassCastException rather than yielding null.
      GalvoToTextView soundKitInfProKitsBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfProKitsBannerTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoCommentTextView;
      GalvoToTextView soundKitInfoCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoCommentTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check and is not among the
      // IDs that can be reported missing.
      LinearLayoutCompat soundKitInfoContainer = (LinearLayoutCompat) rootView;

      id = R.id.soundKitInfoImageView;
      AvatarImageView soundKitInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoImageView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoItemsTextView;
      GalvoToTextView soundKitInfoItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoItemsTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoLikesTextView;
      GalvoToTextView soundKitInfoLikesTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoLikesTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoPlaysTextView;
      GalvoToTextView soundKitInfoPlaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoPlaysTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoReleaseDateTextView;
      GalvoToTextView soundKitInfoReleaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoReleaseDateTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoRepostTextView;
      GalvoToTextView soundKitInfoRepostTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoRepostTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoStatusBadgeTextView;
      BadgeTextView soundKitInfoStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoStatusBadgeTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoSubContainer;
      LinearLayoutCompat soundKitInfoSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoSubContainer == null) {
        break missingId;
      }

      id = R.id.soundKitInfoTitleTextView;
      GalvoToTextView soundKitInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfoVisibilityTextView;
      ContentVisibilityTextView soundKitInfoVisibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfoVisibilityTextView == null) {
        break missingId;
      }

      id = R.id.soundKitInfodescriptionContainer;
      LinearLayoutCompat soundKitInfodescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundKitInfodescriptionContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed both as rootView and as
      // soundKitInfoContainer.
      return new ViewSoundKitInfoBinding((LinearLayoutCompat) rootView,
          soundKitInfProKitsBannerTextView, soundKitInfoCommentTextView, soundKitInfoContainer,
          soundKitInfoImageView, soundKitInfoItemsTextView, soundKitInfoLikesTextView,
          soundKitInfoPlaysTextView, soundKitInfoReleaseDateTextView, soundKitInfoRepostTextView,
          soundKitInfoStatusBadgeTextView, soundKitInfoSubContainer, soundKitInfoTitleTextView,
          soundKitInfoVisibilityTextView, soundKitInfodescriptionContainer);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
