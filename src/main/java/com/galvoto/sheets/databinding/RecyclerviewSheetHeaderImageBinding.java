/*
 * Binds the header-with-image row, a ConstraintLayout root holding an avatar image and title and
 * description text views. Both inflate overloads load the layout and pass its root to bind. bind
 * finds each child in turn, reuses the root as container, and builds the binding, or throws naming
 * the first child it cannot find.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView descriptionTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewSheetHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView descriptionTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects; parent only
    // supplies layout params, and addView attaches when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetHeaderImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order is avatarImageView, descriptionTextView, titleTextView. For example, with the
    // avatar present and both text views absent, id stops at descriptionTextView, and that is the
    // name reported.
    missingId: {
      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // container is the root itself, not a child; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the text views are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSheetHeaderImageBinding((ConstraintLayout) rootView, avatarImageView,
          container, descriptionTextView, titleTextView);
    }
    // Converts the id left by the break into its full name, package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
