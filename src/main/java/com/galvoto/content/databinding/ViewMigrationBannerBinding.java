/*
 * Inflates or binds the view_migration_banner layout and keeps typed references to its root and
 * four child views. The root is also exposed a second time as migrationBannerContainer. Both
 * inflate overloads end in bind, which checks each required child in a fixed order. bind returns a
 * binding from the private constructor only when every child is found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewMigrationBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView migrationBannerActionTextView;

  @NonNull
  public final ConstraintLayout migrationBannerContainer;

  @NonNull
  public final GalvoToTextView migrationBannerDescriptionTextView;

  @NonNull
  public final GalvoToImageView migrationBannerLogoImageView;

  @NonNull
  public final GalvoToTextView migrationBannerTitleTextView;

  private ViewMigrationBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView migrationBannerActionTextView,
      @NonNull ConstraintLayout migrationBannerContainer,
      @NonNull GalvoToTextView migrationBannerDescriptionTextView,
      @NonNull GalvoToImageView migrationBannerLogoImageView,
      @NonNull GalvoToTextView migrationBannerTitleTextView) {
    this.rootView = rootView;
    this.migrationBannerActionTextView = migrationBannerActionTextView;
    this.migrationBannerContainer = migrationBannerContainer;
    this.migrationBannerDescriptionTextView = migrationBannerDescriptionTextView;
    this.migrationBannerLogoImageView = migrationBannerLogoImageView;
    this.migrationBannerTitleTextView = migrationBannerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMigrationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMigrationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the lines below, so the parent only supplies layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_migration_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMigrationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.migrationBannerActionTextView;
      GalvoToTextView migrationBannerActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (migrationBannerActionTextView == null) {
        break missingId;
      }

      // The container is not looked up: it is the root cast to ConstraintLayout. Because this cast
      // runs after the action lookup, a missing action view reports the missing id. If the action
      // view is found but the root has another type, ClassCastException is thrown before the other
      // lookups.
      ConstraintLayout migrationBannerContainer = (ConstraintLayout) rootView;

      id = R.id.migrationBannerDescriptionTextView;
      GalvoToTextView migrationBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (migrationBannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.migrationBannerLogoImageView;
      GalvoToImageView migrationBannerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (migrationBannerLogoImageView == null) {
        break missingId;
      }

      id = R.id.migrationBannerTitleTextView;
      GalvoToTextView migrationBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (migrationBannerTitleTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as migrationBannerContainer, so
      // getRoot and the container field always refer to one view.
      return new ViewMigrationBannerBinding((ConstraintLayout) rootView,
          migrationBannerActionTextView, migrationBannerContainer, migrationBannerDescriptionTextView,
          migrationBannerLogoImageView, migrationBannerTitleTextView);
    }
    // id holds the last id assigned before the break, which is the view that was missing. For
    // example, a layout that lacks only the logo reports migrationBannerLogoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
