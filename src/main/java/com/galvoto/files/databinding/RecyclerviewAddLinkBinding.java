/*
 * Binds the add-link row layout to typed view references. inflate builds the tree from
 * R.layout.recyclerview_add_link and hands its root to bind, which looks up the image and title
 * children, fails on the first one absent, and wraps them with the root in one holder. The root
 * also serves as addLinkViewContainer, so getRoot() and that field return the same object.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Instances come only from bind through the private constructor, so every field is set and
 * non-null once one exists.
 */
public final class RecyclerviewAddLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLinkViewContainer;

  @NonNull
  public final GalvoToImageView fileImageView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewAddLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLinkViewContainer, @NonNull GalvoToImageView fileImageView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.addLinkViewContainer = addLinkViewContainer;
    this.fileImageView = fileImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done once below instead. The
    // parent is still passed so the root gets layout params that suit it. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_add_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddLinkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout addLinkViewContainer = (ConstraintLayout) rootView;

      id = R.id.fileImageView;
      GalvoToImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewAddLinkBinding((ConstraintLayout) rootView, addLinkViewContainer,
          fileImageView, titleTextView);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a
    // missing title yields a name ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
