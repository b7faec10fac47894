/*
 * Turns the recyclerview_display_full_badge_extra_large_image layout into six typed fields:
 * inflate creates the view tree and passes its root to bind, which looks up five required children
 * by id in a fixed order and then wraps them with the root in a holder of final fields. The first
 * child that cannot be found stops the search and becomes the subject of the exception, so later
 * children are not examined. The container field and the private root are the same object.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDisplayFullBadgeExtraLargeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView fullBadgeExtraLargeAvatarImageView;

  @NonNull
  public final BadgeTextView fullBadgeExtraLargeBadgeTextView;

  @NonNull
  public final GalvoToImageButton fullBadgeExtraLargeButton;

  @NonNull
  public final GalvoToTextView fullBadgeExtraLargeSubtitleTextView;

  @NonNull
  public final GalvoToTextView fullBadgeExtraLargeTitleTextView;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fullBadgeExtraLargeViewContainer;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private RecyclerviewDisplayFullBadgeExtraLargeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView fullBadgeExtraLargeAvatarImageView,
      @NonNull BadgeTextView fullBadgeExtraLargeBadgeTextView,
      @NonNull GalvoToImageButton fullBadgeExtraLargeButton,
      @NonNull GalvoToTextView fullBadgeExtraLargeSubtitleTextView,
      @NonNull GalvoToTextView fullBadgeExtraLargeTitleTextView,
      @NonNull ConstraintLayout fullBadgeExtraLargeViewContainer) {
    this.rootView = rootView;
    this.fullBadgeExtraLargeAvatarImageView = fullBadgeExtraLargeAvatarImageView;
    this.fullBadgeExtraLargeBadgeTextView = fullBadgeExtraLargeBadgeTextView;
    this.fullBadgeExtraLargeButton = fullBadgeExtraLargeButton;
    this.fullBadgeExtraLargeSubtitleTextView = fullBadgeExtraLargeSubtitleTextView;
    this.fullBadgeExtraLargeTitleTextView = fullBadgeExtraLargeTitleTextView;
    this.fullBadgeExtraLargeViewContainer = fullBadgeExtraLargeViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDisplayFullBadgeExtraLargeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds the returned root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDisplayFullBadgeExtraLargeImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, while a non-null parent still shapes
    // the root's layout params; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_display_full_badge_extra_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDisplayFullBadgeExtraLargeImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The labelled block lets every failed lookup break to one shared error path; id is set before
    // each lookup, so after a break it names the view that was being searched for.
    missingId: {
      id = R.id.fullBadgeExtraLargeAvatarImageView;
      AvatarImageView fullBadgeExtraLargeAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullBadgeExtraLargeAvatarImageView == null) {
        break missingId;
      }

      id = R.id.fullBadgeExtraLargeBadgeTextView;
      BadgeTextView fullBadgeExtraLargeBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullBadgeExtraLargeBadgeTextView == null) {
        break missingId;
      }

      id = R.id.fullBadgeExtraLargeButton;
      GalvoToImageButton fullBadgeExtraLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (fullBadgeExtraLargeButton == null) {
        break missingId;
      }

      id = R.id.fullBadgeExtraLargeSubtitleTextView;
      GalvoToTextView fullBadgeExtraLargeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullBadgeExtraLargeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.fullBadgeExtraLargeTitleTextView;
      GalvoToTextView fullBadgeExtraLargeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullBadgeExtraLargeTitleTextView == null) {
        break missingId;
      }

      // This cast comes after all five lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout fullBadgeExtraLargeViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewDisplayFullBadgeExtraLargeImageBinding((ConstraintLayout) rootView, fullBadgeExtraLargeAvatarImageView, fullBadgeExtraLargeBadgeTextView, fullBadgeExtraLargeButton, fullBadgeExtraLargeSubtitleTextView, fullBadgeExtraLargeTitleTextView, fullBadgeExtraLargeViewContainer);
    }
    // Example: if the avatar and badge are found but fullBadgeExtraLargeButton is not, id still
    // holds R.id.fullBadgeExtraLargeButton and the message ends with id/fullBadgeExtraLargeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
