/*
 * Binds the recyclerview_track_bulk_sheet_header_old layout to typed fields for its root and two
 * text views. inflate turns the layout resource into views and defers to bind. bind resolves each
 * child by id, in a fixed order, before building the binding.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackBulkSheetHeaderOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView licenseArtworkTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewTrackBulkSheetHeaderOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView licenseArtworkTextView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.licenseArtworkTextView = licenseArtworkTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackBulkSheetHeaderOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackBulkSheetHeaderOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so that root is the layout's top view;
    // with attachToParent true and a null parent, addView would throw.
    View root = inflater.inflate(R.layout.recyclerview_track_bulk_sheet_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackBulkSheetHeaderOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself acts as the container, cast without any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.licenseArtworkTextView;
      GalvoToTextView licenseArtworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseArtworkTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // Only the first missing view is reported. If both text views are absent, the break after
      // licenseArtworkTextView leaves id on that id.
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTrackBulkSheetHeaderOldBinding((ConstraintLayout) rootView, container,
          licenseArtworkTextView, titleTextView);
    }
    // getResourceName gives the full "package:id/name" form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
