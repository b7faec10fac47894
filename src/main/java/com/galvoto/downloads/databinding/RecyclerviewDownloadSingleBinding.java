/*
 * Binds the views of the downloads list item layout to typed fields. inflate loads the layout and
 * hands the root to bind, which looks up each required child by id and builds the binding only if
 * every lookup succeeds; otherwise it throws. Callers then reach the views through the final
 * fields, and getRoot returns the layout root.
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
import com.galvoto.downloads.views.DownloadSingleActionButton;
import com.galvoto.downloads.views.DownloadSingleStatusTextView;
import com.galvoto.downloads.views.DownloadSingleSubtitleTextView;
import com.galvoto.downloads.views.DownloadSingleTypeImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDownloadSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as downloadSingleItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadSingleActionButton downloadSingleActionButton;

  /**
   * Not a separate child: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout downloadSingleItemContainer;

  @NonNull
  public final DownloadSingleStatusTextView downloadSingleStatusTextView;

  @NonNull
  public final DownloadSingleSubtitleTextView downloadSingleSubtitleTextView;

  @NonNull
  public final GalvoToTextView downloadSingleTitleTextView;

  @NonNull
  public final DownloadSingleTypeImageView downloadTypeImageView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has returned a non-null view.
   */
  private RecyclerviewDownloadSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadSingleActionButton downloadSingleActionButton,
      @NonNull ConstraintLayout downloadSingleItemContainer,
      @NonNull DownloadSingleStatusTextView downloadSingleStatusTextView,
      @NonNull DownloadSingleSubtitleTextView downloadSingleSubtitleTextView,
      @NonNull GalvoToTextView downloadSingleTitleTextView,
      @NonNull DownloadSingleTypeImageView downloadTypeImageView) {
    this.rootView = rootView;
    this.downloadSingleActionButton = downloadSingleActionButton;
    this.downloadSingleItemContainer = downloadSingleItemContainer;
    this.downloadSingleStatusTextView = downloadSingleStatusTextView;
    this.downloadSingleSubtitleTextView = downloadSingleSubtitleTextView;
    this.downloadSingleTitleTextView = downloadSingleTitleTextView;
    this.downloadTypeImageView = downloadTypeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root tag are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching is done
    // below as a separate step. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_download_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadSingleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found; the binding is returned only after all five lookups
    // succeed.
    missingId: {
      id = R.id.downloadSingleActionButton;
      DownloadSingleActionButton downloadSingleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadSingleActionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout downloadSingleItemContainer = (ConstraintLayout) rootView;

      id = R.id.downloadSingleStatusTextView;
      DownloadSingleStatusTextView downloadSingleStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSingleStatusTextView == null) {
        break missingId;
      }

      id = R.id.downloadSingleSubtitleTextView;
      DownloadSingleSubtitleTextView downloadSingleSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSingleSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.downloadSingleTitleTextView;
      GalvoToTextView downloadSingleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSingleTitleTextView == null) {
        break missingId;
      }

      id = R.id.downloadTypeImageView;
      DownloadSingleTypeImageView downloadTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeImageView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, so both fields hold
      // the same view.
      return new RecyclerviewDownloadSingleBinding((ConstraintLayout) rootView,
          downloadSingleActionButton, downloadSingleItemContainer, downloadSingleStatusTextView,
          downloadSingleSubtitleTextView, downloadSingleTitleTextView, downloadTypeImageView);
    }
    // Reached only through a break; the numeric id becomes its full resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
