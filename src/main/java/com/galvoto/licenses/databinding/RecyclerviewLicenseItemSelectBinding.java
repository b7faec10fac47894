/*
 * Wraps the recyclerview_license_item_select layout: a ConstraintLayout root used as
 * licenseItemContainer, a banner text view, a PriceCurrencyTextView for the price, and subtitle
 * and title text views. The inflate overloads inflate the layout and hand it to bind, which looks
 * up the four children by id in a set order and stops at the first absent one. A full set produces
 * the binding; a missing view throws a NullPointerException naming its resource id.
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
import com.galvoto.views.components.PriceCurrencyTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLicenseItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView licenseItemBannerTextView;

  @NonNull
  public final ConstraintLayout licenseItemContainer;

  @NonNull
  public final PriceCurrencyTextView licenseItemPriceTextView;

  @NonNull
  public final GalvoToTextView licenseItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView licenseItemTitleTextView;

  private RecyclerviewLicenseItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView licenseItemBannerTextView,
      @NonNull ConstraintLayout licenseItemContainer,
      @NonNull PriceCurrencyTextView licenseItemPriceTextView,
      @NonNull GalvoToTextView licenseItemSubtitleTextView,
      @NonNull GalvoToTextView licenseItemTitleTextView) {
    this.rootView = rootView;
    this.licenseItemBannerTextView = licenseItemBannerTextView;
    this.licenseItemContainer = licenseItemContainer;
    this.licenseItemPriceTextView = licenseItemPriceTextView;
    this.licenseItemSubtitleTextView = licenseItemSubtitleTextView;
    this.licenseItemTitleTextView = licenseItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at inflation. When attachToParent is true the view is
    // added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_license_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The banner is checked first, so if it and later views are missing, the banner's id is the
      // one reported.
      id = R.id.licenseItemBannerTextView;
      GalvoToTextView licenseItemBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemBannerTextView == null) {
        break missingId;
      }

      // The root is cast after the banner lookup, so a root of the wrong type is only detected
      // once the banner was found. The cast root becomes licenseItemContainer.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.licenseItemPriceTextView;
      PriceCurrencyTextView licenseItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.licenseItemSubtitleTextView;
      GalvoToTextView licenseItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemSubtitleTextView == null) {
        break missingId;
      }

      // This is the last lookup; past this check all four children are known to exist.
      id = R.id.licenseItemTitleTextView;
      GalvoToTextView licenseItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, cast once directly and once as view, so rootView and
      // licenseItemContainer are the same object.
      return new RecyclerviewLicenseItemSelectBinding((ConstraintLayout) rootView,
          licenseItemBannerTextView, view, licenseItemPriceTextView, licenseItemSubtitleTextView,
          licenseItemTitleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
