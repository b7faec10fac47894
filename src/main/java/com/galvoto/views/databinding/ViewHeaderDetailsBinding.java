/*
 * Binds the view_header_details layout and exposes its texts, avatar image, info button and play
 * image as final fields. bind checks seven children under the ConstraintLayout root in field order
 * and throws on the first one absent, naming it by resource name. inflate only creates the tree
 * and delegates to bind. headerDetailsViewContainer is not looked up: it is the root itself, so it
 * and getRoot return the same object.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewHeaderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout headerDetailsViewContainer;

  @NonNull
  public final BadgeTextView viewHeaderDetailsTextView;

  @NonNull
  public final AvatarImageView viewHeaderImageView;

  @NonNull
  public final GalvoToButton viewHeaderInfoBadgeButton;

  @NonNull
  public final GalvoToTextView viewHeaderLinkTextView;

  @NonNull
  public final GalvoToImageView viewHeaderPlayButton;

  @NonNull
  public final GalvoToTextView viewHeaderSubtitleTextView;

  @NonNull
  public final GalvoToTextView viewHeaderTitleTextView;

  /**
   * Takes the root twice, once as rootView and once as the container; bind passes the same view
   * for both.
   */
  private ViewHeaderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerDetailsViewContainer,
      @NonNull BadgeTextView viewHeaderDetailsTextView, @NonNull AvatarImageView viewHeaderImageView,
      @NonNull GalvoToButton viewHeaderInfoBadgeButton,
      @NonNull GalvoToTextView viewHeaderLinkTextView,
      @NonNull GalvoToImageView viewHeaderPlayButton,
      @NonNull GalvoToTextView viewHeaderSubtitleTextView,
      @NonNull GalvoToTextView viewHeaderTitleTextView) {
    this.rootView = rootView;
    this.headerDetailsViewContainer = headerDetailsViewContainer;
    this.viewHeaderDetailsTextView = viewHeaderDetailsTextView;
    this.viewHeaderImageView = viewHeaderImageView;
    this.viewHeaderInfoBadgeButton = viewHeaderInfoBadgeButton;
    this.viewHeaderLinkTextView = viewHeaderLinkTextView;
    this.viewHeaderPlayButton = viewHeaderPlayButton;
    this.viewHeaderSubtitleTextView = viewHeaderSubtitleTextView;
    this.viewHeaderTitleTextView = viewHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, so the caller supplies params
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent. Attaching, if
    // wanted, is done by addView just after.
    View root = inflater.inflate(R.layout.view_header_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout headerDetailsViewContainer = (ConstraintLayout) rootView;

      // findChildViewById searches below the root, not the root itself, so each child must sit
      // under it. The first null breaks out with its id kept.
      id = R.id.viewHeaderDetailsTextView;
      BadgeTextView viewHeaderDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDetailsTextView == null) {
        break missingId;
      }

      id = R.id.viewHeaderImageView;
      AvatarImageView viewHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderImageView == null) {
        break missingId;
      }

      id = R.id.viewHeaderInfoBadgeButton;
      GalvoToButton viewHeaderInfoBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderInfoBadgeButton == null) {
        break missingId;
      }

      id = R.id.viewHeaderLinkTextView;
      GalvoToTextView viewHeaderLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLinkTextView == null) {
        break missingId;
      }

      id = R.id.viewHeaderPlayButton;
      GalvoToImageView viewHeaderPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderPlayButton == null) {
        break missingId;
      }

      id = R.id.viewHeaderSubtitleTextView;
      GalvoToTextView viewHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.viewHeaderTitleTextView;
      GalvoToTextView viewHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which the @NonNull fields rely on.
      return new ViewHeaderDetailsBinding((ConstraintLayout) rootView, headerDetailsViewContainer,
          viewHeaderDetailsTextView, viewHeaderImageView, viewHeaderInfoBadgeButton,
          viewHeaderLinkTextView, viewHeaderPlayButton, viewHeaderSubtitleTextView,
          viewHeaderTitleTextView);
    }
    // For example, with only the title text missing, id holds R.id.viewHeaderTitleTextView and the
    // message ends in ":id/viewHeaderTitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
