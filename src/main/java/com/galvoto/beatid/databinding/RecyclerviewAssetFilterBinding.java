/*
 * Gives typed access to the recyclerview_asset_filter layout: a ConstraintLayout root holding a
 * GalvoToCheckBox and a DisplayImageFullBadgeExtraLargeView. Both inflate overloads end in bind,
 * which also accepts a root inflated elsewhere. bind looks up the two children by id, then either
 * builds the binding or throws a NullPointerException naming the first id it did not find.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.DisplayImageFullBadgeExtraLargeView;
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewAssetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox assetFilterCheckBox;

  /**
   * Holds the same object as rootView under the container name. bind fills it from the root
   * itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout assetFilterContainer;

  @NonNull
  public final DisplayImageFullBadgeExtraLargeView assetFilterDisplayView;

  private RecyclerviewAssetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox assetFilterCheckBox,
      @NonNull ConstraintLayout assetFilterContainer,
      @NonNull DisplayImageFullBadgeExtraLargeView assetFilterDisplayView) {
    this.rootView = rootView;
    this.assetFilterCheckBox = assetFilterCheckBox;
    this.assetFilterContainer = assetFilterContainer;
    this.assetFilterDisplayView = assetFilterDisplayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAssetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAssetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is a
    // separate step, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_asset_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAssetFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.assetFilterCheckBox;
      GalvoToCheckBox assetFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (assetFilterCheckBox == null) {
        break missingId;
      }

      // The container is the root, so nothing here can fail the lookup and id still holds the
      // checkbox id. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout assetFilterContainer = (ConstraintLayout) rootView;

      id = R.id.assetFilterDisplayView;
      DisplayImageFullBadgeExtraLargeView assetFilterDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (assetFilterDisplayView == null) {
        break missingId;
      }

      return new RecyclerviewAssetFilterBinding((ConstraintLayout) rootView, assetFilterCheckBox,
          assetFilterContainer, assetFilterDisplayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
