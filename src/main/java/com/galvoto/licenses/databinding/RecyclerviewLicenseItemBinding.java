/*
 * Wraps the recyclerview_license_item layout: a ConstraintLayout root that also serves as
 * licenseItemContainer, two image buttons (more options, sort) and two text views (subtitle,
 * title). Both inflate overloads inflate the layout and call bind. bind casts the root before any
 * lookup, then finds the four children by id in a fixed order, halting at the first one that is
 * missing. When all are present the binding is built; otherwise a NullPointerException carries the
 * resource name of the missing id.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLicenseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout licenseItemContainer;

  @NonNull
  public final GalvoToImageButton licenseItemMoreOptionsButton;

  @NonNull
  public final GalvoToImageButton licenseItemSortButton;

  @NonNull
  public final GalvoToTextView licenseItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView licenseItemTitleTextView;

  private RecyclerviewLicenseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout licenseItemContainer,
      @NonNull GalvoToImageButton licenseItemMoreOptionsButton,
      @NonNull GalvoToImageButton licenseItemSortButton,
      @NonNull GalvoToTextView licenseItemSubtitleTextView,
      @NonNull GalvoToTextView licenseItemTitleTextView) {
    this.rootView = rootView;
    this.licenseItemContainer = licenseItemContainer;
    this.licenseItemMoreOptionsButton = licenseItemMoreOptionsButton;
    this.licenseItemSortButton = licenseItemSortButton;
    this.licenseItemSubtitleTextView = licenseItemSubtitleTextView;
    this.licenseItemTitleTextView = licenseItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout params and never attaches. With
    // attachToParent true the view is added explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.recyclerview_license_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout view = (ConstraintLayout) rootView;
    // Holds the id being checked; at the throw it is the id whose lookup returned null.
    int id;
    missingId: {
      // The order of lookups decides the error: more options, sort, subtitle, title. With several
      // ids absent, the earliest in this order is named.
      id = R.id.licenseItemMoreOptionsButton;
      GalvoToImageButton licenseItemMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.licenseItemSortButton;
      GalvoToImageButton licenseItemSortButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemSortButton == null) {
        break missingId;
      }

      id = R.id.licenseItemSubtitleTextView;
      GalvoToTextView licenseItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemSubtitleTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all four children exist.
      id = R.id.licenseItemTitleTextView;
      GalvoToTextView licenseItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemTitleTextView == null) {
        break missingId;
      }

      // view and the root are the same object, so licenseItemContainer and getRoot() return one
      // ConstraintLayout.
      return new RecyclerviewLicenseItemBinding((ConstraintLayout) rootView, view,
          licenseItemMoreOptionsButton, licenseItemSortButton, licenseItemSubtitleTextView,
          licenseItemTitleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
