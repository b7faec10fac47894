/*
 * Binds the asset grid item layout to typed view references. inflate builds the tree from
 * R.layout.recyclerview_asset_grid_item and passes the root to bind, which finds the image,
 * subtitle and title children in that order and stops at the first missing one. The root itself is
 * stored as fileItemContainer, so that field and getRoot() return the same ConstraintLayout.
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
 * Every field is final and non-null because the only constructor is private and is reached only
 * after bind has found all children.
 */
public final class RecyclerviewAssetGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fileItemContainer;

  @NonNull
  public final AvatarImageView fileItemImageView;

  @NonNull
  public final GalvoToTextView fileItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView fileItemTitleTextView;

  /**
   * The subtitle and title parameters share a type, so swapping them in bind's call would still
   * compile but put each text in the other view.
   */
  private RecyclerviewAssetGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileItemContainer, @NonNull AvatarImageView fileItemImageView,
      @NonNull GalvoToTextView fileItemSubtitleTextView,
      @NonNull GalvoToTextView fileItemTitleTextView) {
    this.rootView = rootView;
    this.fileItemContainer = fileItemContainer;
    this.fileItemImageView = fileItemImageView;
    this.fileItemSubtitleTextView = fileItemSubtitleTextView;
    this.fileItemTitleTextView = fileItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAssetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAssetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens only through addView below, while the
    // parent still supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_asset_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAssetGridItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout fileItemContainer = (ConstraintLayout) rootView;

      // Lookups stop at the first null. If both the image and the subtitle are missing, only the
      // image is reported.
      id = R.id.fileItemImageView;
      AvatarImageView fileItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileItemImageView == null) {
        break missingId;
      }

      id = R.id.fileItemSubtitleTextView;
      GalvoToTextView fileItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.fileItemTitleTextView;
      GalvoToTextView fileItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileItemTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewAssetGridItemBinding((ConstraintLayout) rootView, fileItemContainer,
          fileItemImageView, fileItemSubtitleTextView, fileItemTitleTextView);
    }
    // The message uses the full resource name of the id that failed, for example one ending in
    // id/fileItemSubtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
