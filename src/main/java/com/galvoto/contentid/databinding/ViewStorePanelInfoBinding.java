/*
 * Wraps the view_store_panel_info layout, a ConstraintLayout root holding two text views found by
 * id. inflate loads the layout and passes the root to bind, which looks up both views in order and
 * stops at the first one missing. A binding is built only when both exist, so its public fields
 * are never null.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewStorePanelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView viewStatsYoutubeStoreTextView;

  @NonNull
  public final GalvoToTextView viewStatsYoutubeStoreValueTextView;

  private ViewStorePanelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView viewStatsYoutubeStoreTextView,
      @NonNull GalvoToTextView viewStatsYoutubeStoreValueTextView) {
    this.rootView = rootView;
    this.viewStatsYoutubeStoreTextView = viewStatsYoutubeStoreTextView;
    this.viewStatsYoutubeStoreValueTextView = viewStatsYoutubeStoreValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStorePanelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStorePanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, addView attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_store_panel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStorePanelInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.viewStatsYoutubeStoreTextView;
      GalvoToTextView viewStatsYoutubeStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsYoutubeStoreTextView == null) {
        break missingId;
      }

      id = R.id.viewStatsYoutubeStoreValueTextView;
      // If the first view was found but this one was not, id is
      // R.id.viewStatsYoutubeStoreValueTextView and the message ends with
      // ":id/viewStatsYoutubeStoreValueTextView".
      GalvoToTextView viewStatsYoutubeStoreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsYoutubeStoreValueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewStorePanelInfoBinding((ConstraintLayout) rootView,
          viewStatsYoutubeStoreTextView, viewStatsYoutubeStoreValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
