/*
 * Wraps an inflated download option row, holding its ConstraintLayout root and its single
 * checkbox. inflate hands the root to bind, which finds the checkbox by id and throws a
 * NullPointerException naming that id when it is absent.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;

/**
 * Typed references to the views of recyclerview_download_check_option.
 */
public final class RecyclerviewDownloadCheckOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox downloadOptionCheckButton;

  private RecyclerviewDownloadCheckOptionBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToCheckBox downloadOptionCheckButton) {
    this.rootView = rootView;
    this.downloadOptionCheckButton = downloadOptionCheckButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadCheckOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadCheckOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit add below; true with a null parent fails on that
    // add.
    View root = inflater.inflate(R.layout.recyclerview_download_check_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadCheckOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloadOptionCheckButton;
      GalvoToCheckBox downloadOptionCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionCheckButton == null) {
        break missingId;
      }

      // With one required view this return is the only success path; the root must be a
      // ConstraintLayout or the cast throws.
      return new RecyclerviewDownloadCheckOptionBinding((ConstraintLayout) rootView, downloadOptionCheckButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
