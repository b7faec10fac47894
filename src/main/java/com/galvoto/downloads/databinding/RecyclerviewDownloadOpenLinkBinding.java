/*
 * Wraps an inflated download open-link row, holding its ConstraintLayout root and its one button.
 * The inflate overloads hand the root to bind, which finds the button by id and throws a
 * NullPointerException naming the id when it is absent.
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
import com.galvoto.views.components.basic.GalvoToButton;

/**
 * Typed references to the views of recyclerview_download_open_link.
 */
public final class RecyclerviewDownloadOpenLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton downloadOpenLinkButton;

  private RecyclerviewDownloadOpenLinkBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToButton downloadOpenLinkButton) {
    this.rootView = rootView;
    this.downloadOpenLinkButton = downloadOpenLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadOpenLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadOpenLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_download_open_link, parent, false);
    // The add happens after inflating, not inside the inflater, so the inflated root rather than
    // the parent reaches bind; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadOpenLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloadOpenLinkButton;
      GalvoToButton downloadOpenLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadOpenLinkButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // the missing-view error.
      return new RecyclerviewDownloadOpenLinkBinding((ConstraintLayout) rootView, downloadOpenLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
