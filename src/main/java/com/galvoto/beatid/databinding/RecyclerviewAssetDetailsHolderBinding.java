/*
 * Gives typed access to the root ConstraintLayout of the recyclerview_asset_details_holder layout
 * and its two required children, a GalvoToButton and a HeaderDetailsItemView. Both inflate
 * overloads lead into bind, which can also take a root that was inflated elsewhere. bind looks up
 * each child by id in turn, then either builds the binding or throws, naming the first id it could
 * not find.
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
import com.galvoto.views.components.HeaderDetailsItemView;
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewAssetDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton assetDetailsHeaderButton;

  @NonNull
  public final HeaderDetailsItemView assetDetailsImageView;

  private RecyclerviewAssetDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton assetDetailsHeaderButton,
      @NonNull HeaderDetailsItemView assetDetailsImageView) {
    this.rootView = rootView;
    this.assetDetailsHeaderButton = assetDetailsHeaderButton;
    this.assetDetailsImageView = assetDetailsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAssetDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAssetDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the root. Attaching happens here only when asked, and a null parent with attachToParent true
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_asset_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAssetDetailsHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order. If both views are absent, the message names
    // assetDetailsHeaderButton. If only the image view is absent, id has already moved on, so the
    // message names assetDetailsImageView.
    missingId: {
      id = R.id.assetDetailsHeaderButton;
      GalvoToButton assetDetailsHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsHeaderButton == null) {
        break missingId;
      }

      id = R.id.assetDetailsImageView;
      HeaderDetailsItemView assetDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsImageView == null) {
        break missingId;
      }

      return new RecyclerviewAssetDetailsHolderBinding((ConstraintLayout) rootView,
          assetDetailsHeaderButton, assetDetailsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
