/*
 * Binds the details-header layout, giving typed access to a header item view and the root
 * container. inflate builds the tree, attaches it by hand when requested, and hands the root to
 * bind, which casts it and requires the one child.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.HeaderDetailsItemView;

public final class RecyclerviewDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HeaderDetailsItemView detailsImageView;

  private RecyclerviewDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull HeaderDetailsItemView detailsImageView) {
    this.rootView = rootView;
    this.container = container;
    this.detailsImageView = detailsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the new root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsHeaderBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a wrong root type fails with ClassCastException even
    // if the child exists.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // This is the only required child, so a missing-view failure can only name
      // R.id.detailsImageView.
      id = R.id.detailsImageView;
      HeaderDetailsItemView detailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailsImageView == null) {
        break missingId;
      }

      return new RecyclerviewDetailsHeaderBinding((ConstraintLayout) rootView, container,
          detailsImageView);
    }
    // The message names the failed id, so the layout entry can be found from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
