/*
 * Wraps an inflated download options controls row, holding its ConstraintLayout root and its
 * confirm button. The inflate overloads pass the inflated root to bind, which finds the button by
 * id and throws a NullPointerException naming the id if it is absent.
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
 * Typed references to the views of recyclerview_download_controls_options.
 */
public final class RecyclerviewDownloadControlsOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton downloadOptionsConfirmButton;

  private RecyclerviewDownloadControlsOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToButton downloadOptionsConfirmButton) {
    this.rootView = rootView;
    this.downloadOptionsConfirmButton = downloadOptionsConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadControlsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadControlsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params; the add is done here,
    // so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.recyclerview_download_controls_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadControlsOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloadOptionsConfirmButton;
      // A null result means no view with this id under the root, and the break takes the error
      // path below.
      GalvoToButton downloadOptionsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionsConfirmButton == null) {
        break missingId;
      }

      return new RecyclerviewDownloadControlsOptionsBinding((ConstraintLayout) rootView, downloadOptionsConfirmButton);
    }
    // id still holds the confirm button's id here, since it is the only view this binding
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
