/*
 * Binds the file row layout, R.layout.recyclerview_file_item, to typed references for its
 * description, title, file image and file-type image. inflate builds the tree and gives the root
 * to bind, which looks children up in a fixed order and throws naming the first one missing. The
 * root is also stored as fileItemViewContainer, so that field and getRoot() share one object.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Every field is final and non-null because construction happens only after bind finds every
 * child.
 */
public final class RecyclerviewFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView descriptionTextView;

  @NonNull
  public final AvatarImageView fileImageView;

  @NonNull
  public final ConstraintLayout fileItemViewContainer;

  @NonNull
  public final AvatarImageView fileTypeImageView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Two parameters share the avatar image type and two share the text type. A swapped pair in
   * bind's call would compile silently and bind the wrong views.
   */
  private RecyclerviewFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView descriptionTextView, @NonNull AvatarImageView fileImageView,
      @NonNull ConstraintLayout fileItemViewContainer, @NonNull AvatarImageView fileTypeImageView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.fileImageView = fileImageView;
    this.fileItemViewContainer = fileItemViewContainer;
    this.fileTypeImageView = fileTypeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's layout_ attributes until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does it, and the parent still shapes
    // the layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFileItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The description and file image are checked before the root cast. A wrong root type with
      // either child missing therefore reports the missing view.
      id = R.id.descriptionTextView;
      GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      AvatarImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout fileItemViewContainer = (ConstraintLayout) rootView;

      id = R.id.fileTypeImageView;
      AvatarImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFileItemBinding((ConstraintLayout) rootView, descriptionTextView,
          fileImageView, fileItemViewContainer, fileTypeImageView, titleTextView);
    }
    // The resource name comes from id as left by the failed lookup, for example one ending in
    // id/fileTypeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
