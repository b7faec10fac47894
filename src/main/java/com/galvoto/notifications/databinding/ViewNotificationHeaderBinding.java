/*
 * Binds the notification header layout to typed fields for its description text, musician avatar
 * and type icon. Both inflate overloads end in bind, which looks up each child by ID and builds
 * the binding only when all three are found. If one is absent, bind throws with the name of the
 * first absent ID.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView notificationHeaderDescriptionTextView;

  @NonNull
  public final AvatarImageView notificationHeaderMusicianAvatarImageView;

  @NonNull
  public final GalvoToImageView notificationHeaderTypeImageView;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ViewNotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView notificationHeaderDescriptionTextView,
      @NonNull AvatarImageView notificationHeaderMusicianAvatarImageView,
      @NonNull GalvoToImageView notificationHeaderTypeImageView) {
    this.rootView = rootView;
    this.notificationHeaderDescriptionTextView = notificationHeaderDescriptionTextView;
    this.notificationHeaderMusicianAvatarImageView = notificationHeaderMusicianAvatarImageView;
    this.notificationHeaderTypeImageView = notificationHeaderTypeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the new root
    // rather than the parent, and the root is then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so it can be reported if missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Lookups run in order, so if
    // the description view is present but the avatar is absent, id holds the avatar ID at the
    // break and the message names it.
    missingId: {
      id = R.id.notificationHeaderDescriptionTextView;
      GalvoToTextView notificationHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationHeaderMusicianAvatarImageView;
      AvatarImageView notificationHeaderMusicianAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderMusicianAvatarImageView == null) {
        break missingId;
      }

      id = R.id.notificationHeaderTypeImageView;
      GalvoToImageView notificationHeaderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderTypeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewNotificationHeaderBinding((ConstraintLayout) rootView,
          notificationHeaderDescriptionTextView, notificationHeaderMusicianAvatarImageView,
          notificationHeaderTypeImageView);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
