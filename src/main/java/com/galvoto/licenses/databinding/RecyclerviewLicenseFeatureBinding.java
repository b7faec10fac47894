/*
 * Wraps the recyclerview_license_feature layout, a ConstraintLayout root with one text view for a
 * feature. Both inflate overloads inflate the layout and defer to bind, which looks up the text
 * view by id and returns the binding, or throws a NullPointerException naming the id when it is
 * absent.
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

public final class RecyclerviewLicenseFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView featureTextView;

  private RecyclerviewLicenseFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView featureTextView) {
    this.rootView = rootView;
    this.featureTextView = featureTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_license_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featureTextView;
      GalvoToTextView featureTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTextView == null) {
        break missingId;
      }

      // The root cast happens only once the child was found, so a root of another type surfaces
      // here as a ClassCastException.
      return new RecyclerviewLicenseFeatureBinding((ConstraintLayout) rootView, featureTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
