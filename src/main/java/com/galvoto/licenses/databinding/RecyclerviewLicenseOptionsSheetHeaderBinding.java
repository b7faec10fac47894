/*
 * Wraps the recyclerview_license_options_sheet_header layout, exposing its root ConstraintLayout,
 * a plain background View and three text views for artwork, subtitle and title. Both inflate
 * overloads inflate the layout and call bind, which finds the four children by id in a fixed order
 * and stops at the first absent one. If all are present it builds the binding; otherwise it throws
 * a NullPointerException naming the missing id's resource.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLicenseOptionsSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final GalvoToTextView licenseArtworkTextView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewLicenseOptionsSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull GalvoToTextView licenseArtworkTextView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.licenseArtworkTextView = licenseArtworkTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while the inflater does not attach; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_license_options_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseOptionsSheetHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // backgroundView is typed as View, so any view type with this id is accepted.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Checked in the order background, artwork, subtitle, title; the first absent id in this
      // sequence is the one reported.
      id = R.id.licenseArtworkTextView;
      GalvoToTextView licenseArtworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseArtworkTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Reached only if the three earlier views were found.
      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children exist.
      return new RecyclerviewLicenseOptionsSheetHeaderBinding((ConstraintLayout) rootView,
          backgroundView, licenseArtworkTextView, subtitleTextView, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
