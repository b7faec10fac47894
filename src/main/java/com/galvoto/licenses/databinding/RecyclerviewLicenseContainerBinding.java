/*
 * Wraps the recyclerview_license_container layout, whose root ConstraintLayout holds a
 * RecyclerView. The inflate overloads build the tree and call bind, which casts the root first,
 * then looks for the RecyclerView by id and either returns the binding or throws naming the
 * missing id. licenseContainer is the root itself, so it needs no lookup and both fields refer to
 * one object.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;

public final class RecyclerviewLicenseContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout licenseContainer;

  @NonNull
  public final RecyclerView licenseContainerRecyclerView;

  private RecyclerviewLicenseContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout licenseContainer,
      @NonNull RecyclerView licenseContainerRecyclerView) {
    this.rootView = rootView;
    this.licenseContainer = licenseContainer;
    this.licenseContainerRecyclerView = licenseContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_license_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.licenseContainerRecyclerView;
      RecyclerView licenseContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseContainerRecyclerView == null) {
        break missingId;
      }

      // view is the same cast root, passed again as licenseContainer. A root that is not a
      // ConstraintLayout has already failed with a ClassCastException before any lookup.
      return new RecyclerviewLicenseContainerBinding((ConstraintLayout) rootView, view,
          licenseContainerRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
