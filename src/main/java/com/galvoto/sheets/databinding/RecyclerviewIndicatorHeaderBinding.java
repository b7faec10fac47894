/*
 * Binds the indicator header layout, whose ConstraintLayout root holds a GalvoToImageView. Both
 * inflate overloads load the layout and pass its root to bind. bind reuses the root as the
 * container field, looks up only the image view, and fails with that id's resource name when the
 * image view is absent.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewIndicatorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView indicatorImageView;

  private RecyclerviewIndicatorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageView indicatorImageView) {
    this.rootView = rootView;
    this.container = container;
    this.indicatorImageView = indicatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewIndicatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewIndicatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind; parent only supplies
    // layout params, and addView does the attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_indicator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewIndicatorHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The image view is the only lookup here, so a break always leaves id at indicatorImageView,
    // and that is the one name the error can carry.
    missingId: {
      // The container field is the root itself, so container and getRoot return one object. The
      // cast throws ClassCastException for any other root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicatorImageView;
      GalvoToImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      return new RecyclerviewIndicatorHeaderBinding((ConstraintLayout) rootView, container,
          indicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
