/*
 * Wraps an inflated download header, holding its ConstraintLayout root, an avatar and two text
 * views for details and title. The inflate overloads pass the root to bind. bind finds the avatar,
 * then the details view, then the title by id, and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galvoto.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.downloads.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of recyclerview_download_header.
 */
public final class RecyclerviewDownloadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView downloadHeaderAvatarImageView;

  @NonNull
  public final GalvoToTextView downloadHeaderDetailsTextView;

  @NonNull
  public final GalvoToTextView downloadHeaderTitleTextView;

  private RecyclerviewDownloadHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarImageView downloadHeaderAvatarImageView, @NonNull GalvoToTextView downloadHeaderDetailsTextView, @NonNull GalvoToTextView downloadHeaderTitleTextView) {
    this.rootView = rootView;
    this.downloadHeaderAvatarImageView = downloadHeaderAvatarImageView;
    this.downloadHeaderDetailsTextView = downloadHeaderDetailsTextView;
    this.downloadHeaderTitleTextView = downloadHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent, when given, still shapes the root's layout params, and
    // attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_download_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.downloadHeaderAvatarImageView;
      AvatarImageView downloadHeaderAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeaderAvatarImageView == null) {
        break missingId;
      }

      id = R.id.downloadHeaderDetailsTextView;
      GalvoToTextView downloadHeaderDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeaderDetailsTextView == null) {
        break missingId;
      }

      id = R.id.downloadHeaderTitleTextView;
      GalvoToTextView downloadHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeaderTitleTextView == null) {
        // Reached only with avatar and details present; if the title alone is missing, the message
        // names the title id.
        break missingId;
      }

      return new RecyclerviewDownloadHeaderBinding((ConstraintLayout) rootView, downloadHeaderAvatarImageView, downloadHeaderDetailsTextView, downloadHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
