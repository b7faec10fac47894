/*
 * Binds the profile header layout, exposing its ConstraintLayout root and four child views:
 * display name, location, user image and verified badge. inflate creates the tree from the layout
 * and passes it to bind. bind resolves the children by id in declaration order and builds the
 * binding only when every one is present. Otherwise it throws with the missing view's name.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView displayNameTextView;

  @NonNull
  public final GalvoToTextView locationTextView;

  @NonNull
  public final AvatarImageView userImageView;

  @NonNull
  public final GalvoToTextView verifiedBadgeTextView;

  private RecyclerviewProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView displayNameTextView,
      @NonNull GalvoToTextView locationTextView, @NonNull AvatarImageView userImageView,
      @NonNull GalvoToTextView verifiedBadgeTextView) {
    this.rootView = rootView;
    this.displayNameTextView = displayNameTextView;
    this.locationTextView = locationTextView;
    this.userImageView = userImageView;
    this.verifiedBadgeTextView = verifiedBadgeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned on its own for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.recyclerview_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If only the badge text view is absent, three lookups
    // succeed, the fourth breaks, and the message names verifiedBadgeTextView.
    missingId: {
      id = R.id.displayNameTextView;
      GalvoToTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      GalvoToTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      AvatarImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.verifiedBadgeTextView;
      GalvoToTextView verifiedBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeTextView == null) {
        break missingId;
      }

      // The root is cast only here, so every lookup runs before a root of the wrong type throws
      // ClassCastException.
      return new RecyclerviewProfileHeaderBinding((ConstraintLayout) rootView, displayNameTextView,
          locationTextView, userImageView, verifiedBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
