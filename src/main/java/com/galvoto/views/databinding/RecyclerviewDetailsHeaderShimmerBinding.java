/*
 * Binds the recyclerview_details_header_shimmer layout to typed fields: inflate builds the view
 * tree and hands its root to bind, which checks that the one required image child exists and wraps
 * root and child in a holder of final fields. The root is kept twice, privately for getRoot and
 * publicly as the container field, so both name the same object.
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
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewDetailsHeaderShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout detailsHeaderContentContainer;

  @NonNull
  public final GalvoToImageView detailsHeaderContentShimmerImageView;

  private RecyclerviewDetailsHeaderShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsHeaderContentContainer,
      @NonNull GalvoToImageView detailsHeaderContentShimmerImageView) {
    this.rootView = rootView;
    this.detailsHeaderContentContainer = detailsHeaderContentContainer;
    this.detailsHeaderContentShimmerImageView = detailsHeaderContentShimmerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsHeaderShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to supply layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsHeaderShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets parent supply layout params while
    // attachment follows attachToParent alone; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_details_header_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsHeaderShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of any other type fails with
      // ClassCastException before the child is checked.
      ConstraintLayout detailsHeaderContentContainer = (ConstraintLayout) rootView;

      id = R.id.detailsHeaderContentShimmerImageView;
      GalvoToImageView detailsHeaderContentShimmerImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderContentShimmerImageView == null) {
        break missingId;
      }

      return new RecyclerviewDetailsHeaderShimmerBinding((ConstraintLayout) rootView, detailsHeaderContentContainer, detailsHeaderContentShimmerImageView);
    }
    // Reached only by the break, with id still holding the failed lookup, so the message ends with
    // something like id/detailsHeaderContentShimmerImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
