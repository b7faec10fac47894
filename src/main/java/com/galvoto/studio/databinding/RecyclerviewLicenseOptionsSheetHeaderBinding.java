/*
 * Binds the header of the license options sheet: inflate loads the header layout and passes its
 * root to bind, which looks up four required children in a fixed order. The children are stored
 * with the ConstraintLayout root in final fields. Every public field is a child found by id, and
 * none of them aliases the root. bind either returns a fully filled instance or throws, naming the
 * first child it could not find.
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

public final class RecyclerviewLicenseOptionsSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any kind of view carrying this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final GalvoToTextView licenseArtworkTextView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Reached only through bind, which has already checked each argument for null.
   */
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
    // Uses no parent, so the header gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the header root itself. attachToParent true
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_license_options_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseOptionsSheetHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // When several children are missing, only the first in this order is reported. For example,
      // if both subtitleTextView and titleTextView are absent, the message names subtitleTextView.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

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

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. So a root that is not a ConstraintLayout
      // but has all four children fails with ClassCastException instead of the missing-view error.
      return new RecyclerviewLicenseOptionsSheetHeaderBinding((ConstraintLayout) rootView,
          backgroundView, licenseArtworkTextView, subtitleTextView, titleTextView);
    }
    // Converts the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
