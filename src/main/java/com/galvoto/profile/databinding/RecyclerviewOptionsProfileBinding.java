/*
 * Backs a profile options item with an image view, two text views and an image button, with the
 * ConstraintLayout root exposed as profileOptionsContainer. Both inflate methods feed the inflated
 * tree into bind, which finds four children by ID beneath the root and wraps them, together with
 * the root, in a binding with final fields. If any of the four is absent, bind throws a
 * NullPointerException whose message carries that child's resource name.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.SimpleMusicianImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOptionsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView locationTextView;

  @NonNull
  public final GalvoToImageButton openSheetButton;

  /**
   * Holds the root itself rather than a child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileOptionsContainer;

  @NonNull
  public final SimpleMusicianImageView userImageView;

  @NonNull
  public final GalvoToTextView userNameTextView;

  private RecyclerviewOptionsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView locationTextView,
      @NonNull GalvoToImageButton openSheetButton,
      @NonNull ConstraintLayout profileOptionsContainer,
      @NonNull SimpleMusicianImageView userImageView, @NonNull GalvoToTextView userNameTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.openSheetButton = openSheetButton;
    this.profileOptionsContainer = profileOptionsContainer;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOptionsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout_* attributes have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOptionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_options_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOptionsProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.locationTextView;
      GalvoToTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.openSheetButton;
      GalvoToImageButton openSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (openSheetButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type surfaces only after the location text
      // and the button were found; if either of those is missing, the missing-ID exception is
      // thrown first.
      ConstraintLayout profileOptionsContainer = (ConstraintLayout) rootView;

      id = R.id.userImageView;
      SimpleMusicianImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      GalvoToTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The second argument repeats the root cast, giving rootView and profileOptionsContainer the
      // same value.
      return new RecyclerviewOptionsProfileBinding((ConstraintLayout) rootView, locationTextView,
          openSheetButton, profileOptionsContainer, userImageView, userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
