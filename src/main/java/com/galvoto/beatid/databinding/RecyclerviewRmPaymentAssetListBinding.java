/*
 * Binds the recyclerview_rm_payment_asset_list layout to typed references: a label text view, a
 * RecyclerView and a separator view, all under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up each child once by ID and throws with the resource name of the first one
 * that is absent. Callers then use the public final fields instead of repeating findViewById
 * calls.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRmPaymentAssetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView rmPaymentAssetListLabelTextView;

  @NonNull
  public final RecyclerView rmPaymentAssetListRecyclerView;

  @NonNull
  public final View rmPaymentAssetListSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that all three child
   * views exist.
   */
  private RecyclerviewRmPaymentAssetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView rmPaymentAssetListLabelTextView,
      @NonNull RecyclerView rmPaymentAssetListRecyclerView, @NonNull View rmPaymentAssetListSeparator) {
    this.rootView = rootView;
    this.rmPaymentAssetListLabelTextView = rmPaymentAssetListLabelTextView;
    this.rmPaymentAssetListRecyclerView = rmPaymentAssetListRecyclerView;
    this.rmPaymentAssetListSeparator = rmPaymentAssetListSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRmPaymentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not turned into layout
    // params, so the caller must supply them before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRmPaymentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the root gets layout params of the
    // parent's type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.recyclerview_rm_payment_asset_list, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRmPaymentAssetListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every break below follows an assignment to id, so after the block id holds the lookup that
    // failed. On success the method returns from inside the block.
    missingId: {
      id = R.id.rmPaymentAssetListLabelTextView;
      GalvoToTextView rmPaymentAssetListLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rmPaymentAssetListLabelTextView == null) {
        break missingId;
      }

      id = R.id.rmPaymentAssetListRecyclerView;
      RecyclerView rmPaymentAssetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rmPaymentAssetListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rmPaymentAssetListSeparator;
      View rmPaymentAssetListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rmPaymentAssetListSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RecyclerviewRmPaymentAssetListBinding((ConstraintLayout) rootView,
          rmPaymentAssetListLabelTextView, rmPaymentAssetListRecyclerView,
          rmPaymentAssetListSeparator);
    }
    // getResourceName returns the full package:type/entry form, so a missing separator is reported
    // with a name ending in id/rmPaymentAssetListSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
