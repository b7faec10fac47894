/*
 * Wraps an inflated download bundle row: its ConstraintLayout root, an avatar image, status,
 * subtitle and title text views, and a container reference. The inflate overloads hand the root to
 * bind. bind looks up the four child views by id in the order avatar, status, subtitle, title, and
 * throws a NullPointerException naming the first absent one. The container is never looked up.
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
import com.galvoto.downloads.views.DownloadBundleStatusTextView;
import com.galvoto.downloads.views.DownloadBundleSubtitleTextView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of recyclerview_download_bundle.
 */
public final class RecyclerviewDownloadBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView downloadBundleAvatarImageView;

  /**
   * Set to the same object as rootView, so the row's container and its root are one view.
   */
  @NonNull
  public final ConstraintLayout downloadBundleItemContainer;

  @NonNull
  public final DownloadBundleStatusTextView downloadBundleStatusTextView;

  @NonNull
  public final DownloadBundleSubtitleTextView downloadBundleSubtitleTextView;

  @NonNull
  public final GalvoToTextView downloadBundleTitleTextView;

  private RecyclerviewDownloadBundleBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarImageView downloadBundleAvatarImageView, @NonNull ConstraintLayout downloadBundleItemContainer, @NonNull DownloadBundleStatusTextView downloadBundleStatusTextView, @NonNull DownloadBundleSubtitleTextView downloadBundleSubtitleTextView, @NonNull GalvoToTextView downloadBundleTitleTextView) {
    this.rootView = rootView;
    this.downloadBundleAvatarImageView = downloadBundleAvatarImageView;
    this.downloadBundleItemContainer = downloadBundleItemContainer;
    this.downloadBundleStatusTextView = downloadBundleStatusTextView;
    this.downloadBundleSubtitleTextView = downloadBundleSubtitleTextView;
    this.downloadBundleTitleTextView = downloadBundleTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is left to attachToParent,
    // and true with a null parent fails on that add.
    View root = inflater.inflate(R.layout.recyclerview_download_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadBundleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that
    // failed.
    missingId: {
      id = R.id.downloadBundleAvatarImageView;
      AvatarImageView downloadBundleAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadBundleAvatarImageView == null) {
        break missingId;
      }

      id = R.id.downloadBundleStatusTextView;
      DownloadBundleStatusTextView downloadBundleStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadBundleStatusTextView == null) {
        break missingId;
      }

      id = R.id.downloadBundleSubtitleTextView;
      DownloadBundleSubtitleTextView downloadBundleSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadBundleSubtitleTextView == null) {
        // For example, with avatar and status found but no subtitle view, the title is never
        // searched and the message names the subtitle id.
        break missingId;
      }

      id = R.id.downloadBundleTitleTextView;
      GalvoToTextView downloadBundleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadBundleTitleTextView == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as the container; a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      return new RecyclerviewDownloadBundleBinding((ConstraintLayout) rootView, downloadBundleAvatarImageView, (ConstraintLayout) rootView, downloadBundleStatusTextView, downloadBundleSubtitleTextView, downloadBundleTitleTextView);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
