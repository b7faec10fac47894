/*
 * Binds a row with an icon and a checkbox to typed fields. The inflate overloads build
 * R.layout.recyclerview_filter_pro_kit and give its root to bind. bind takes the ConstraintLayout
 * root as the container and finds the AvatarImageView and GalvoToCheckBox children by id. A
 * missing child ends binding with a NullPointerException naming the first id not found.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewFilterProKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filterProKitContainer;

  @NonNull
  public final AvatarImageView filterProKitIconImageView;

  @NonNull
  public final GalvoToCheckBox filterProKitRadiusBox;

  private RecyclerviewFilterProKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterProKitContainer,
      @NonNull AvatarImageView filterProKitIconImageView,
      @NonNull GalvoToCheckBox filterProKitRadiusBox) {
    this.rootView = rootView;
    this.filterProKitContainer = filterProKitContainer;
    this.filterProKitIconImageView = filterProKitIconImageView;
    this.filterProKitRadiusBox = filterProKitRadiusBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterProKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterProKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attachment is a separate step so
    // that bind always receives the inflated row root.
    View root = inflater.inflate(R.layout.recyclerview_filter_pro_kit, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterProKitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Needs the root to be a ConstraintLayout; other types fail with a ClassCastException.
      ConstraintLayout filterProKitContainer = (ConstraintLayout) rootView;

      id = R.id.filterProKitIconImageView;
      AvatarImageView filterProKitIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterProKitIconImageView == null) {
        break missingId;
      }

      // Checked after the icon, so the icon's id is reported when both are absent.
      id = R.id.filterProKitRadiusBox;
      GalvoToCheckBox filterProKitRadiusBox = ViewBindings.findChildViewById(rootView, id);
      if (filterProKitRadiusBox == null) {
        break missingId;
      }

      // Both lookups succeeded to get here.
      return new RecyclerviewFilterProKitBinding((ConstraintLayout) rootView,
          filterProKitContainer, filterProKitIconImageView, filterProKitRadiusBox);
    }
    // id holds whichever of the two lookups failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
