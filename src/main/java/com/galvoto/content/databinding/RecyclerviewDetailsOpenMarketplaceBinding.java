/*
 * Binds the recyclerview_details_open_marketplace layout: a ConstraintLayout root and one required
 * GalvoToTextView child. Inflation ends in bind, which finds the child by id and builds the
 * binding; if the child is absent the labelled block is left and the missing id's resource name is
 * put into a NullPointerException.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDetailsOpenMarketplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView detailsActionOpenTextView;

  private RecyclerviewDetailsOpenMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView detailsActionOpenTextView) {
    this.rootView = rootView;
    this.detailsActionOpenTextView = detailsActionOpenTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsOpenMarketplaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsOpenMarketplaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and addView below is the sole attach
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_details_open_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsOpenMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsActionOpenTextView;
      // findChildViewById searches the root's descendants for this id; a layout without it yields
      // null and takes the error path below.
      GalvoToTextView detailsActionOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsActionOpenTextView == null) {
        break missingId;
      }

      return new RecyclerviewDetailsOpenMarketplaceBinding((ConstraintLayout) rootView,
          detailsActionOpenTextView);
    }
    // id still holds R.id.detailsActionOpenTextView, the only lookup, so that is the name reported
    // whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
