/*
 * Inflates or binds the view_review_content_info layout and keeps typed references to five child
 * views and the root. The root is also exposed as viewReviewInfoContainer. Both inflate overloads
 * end in bind, which looks up the children by id in a fixed order: avatar, badge, description,
 * subtitle, title. bind returns a binding built by the private constructor when all are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.CoverImageView;

public final class ViewReviewContentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView viewReviewInfoAvatarImageView;

  @NonNull
  public final BadgeTextView viewReviewInfoBadgeTextView;

  @NonNull
  public final ConstraintLayout viewReviewInfoContainer;

  @NonNull
  public final GalvoToTextView viewReviewInfoDescriptionTextView;

  @NonNull
  public final GalvoToTextView viewReviewInfoSubtitleTextView;

  @NonNull
  public final GalvoToTextView viewReviewInfoTitleTextView;

  private ViewReviewContentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView viewReviewInfoAvatarImageView,
      @NonNull BadgeTextView viewReviewInfoBadgeTextView,
      @NonNull ConstraintLayout viewReviewInfoContainer,
      @NonNull GalvoToTextView viewReviewInfoDescriptionTextView,
      @NonNull GalvoToTextView viewReviewInfoSubtitleTextView,
      @NonNull GalvoToTextView viewReviewInfoTitleTextView) {
    this.rootView = rootView;
    this.viewReviewInfoAvatarImageView = viewReviewInfoAvatarImageView;
    this.viewReviewInfoBadgeTextView = viewReviewInfoBadgeTextView;
    this.viewReviewInfoContainer = viewReviewInfoContainer;
    this.viewReviewInfoDescriptionTextView = viewReviewInfoDescriptionTextView;
    this.viewReviewInfoSubtitleTextView = viewReviewInfoSubtitleTextView;
    this.viewReviewInfoTitleTextView = viewReviewInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach; attaching
    // happens below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_review_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewContentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. Only the first
      // failure stops the search, so later views are never checked.
      id = R.id.viewReviewInfoAvatarImageView;
      CoverImageView viewReviewInfoAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfoAvatarImageView == null) {
        break missingId;
      }

      id = R.id.viewReviewInfoBadgeTextView;
      BadgeTextView viewReviewInfoBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfoBadgeTextView == null) {
        break missingId;
      }

      // The container is the root itself, cast here after the avatar and badge lookups. If either
      // of those is missing, the missing-id error wins. Otherwise, a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups.
      ConstraintLayout viewReviewInfoContainer = (ConstraintLayout) rootView;

      id = R.id.viewReviewInfoDescriptionTextView;
      GalvoToTextView viewReviewInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.viewReviewInfoSubtitleTextView;
      GalvoToTextView viewReviewInfoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.viewReviewInfoTitleTextView;
      GalvoToTextView viewReviewInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfoTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewReviewInfoContainer, so both refer to one
      // view.
      return new ViewReviewContentInfoBinding((ConstraintLayout) rootView,
          viewReviewInfoAvatarImageView, viewReviewInfoBadgeTextView, viewReviewInfoContainer,
          viewReviewInfoDescriptionTextView, viewReviewInfoSubtitleTextView,
          viewReviewInfoTitleTextView);
    }
    // id was last set before the lookup that returned null. For example, if avatar, badge and
    // description exist but the subtitle does not, the message names
    // viewReviewInfoSubtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
