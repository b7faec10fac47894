/*
 * Binds the recyclerview_filter_tag layout to a close image, a name text view and the root
 * container. bind checks the close image, casts the root, then checks the name view, and throws
 * with the name of the first missing child; otherwise it returns a holder of final fields.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView filterCloseImageView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout filterTagContainer;

  @NonNull
  public final GalvoToTextView filterTagNameTextView;

  private RecyclerviewFilterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView filterCloseImageView,
      @NonNull ConstraintLayout filterTagContainer,
      @NonNull GalvoToTextView filterTagNameTextView) {
    this.rootView = rootView;
    this.filterCloseImageView = filterCloseImageView;
    this.filterTagContainer = filterTagContainer;
    this.filterTagNameTextView = filterTagNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets attachToParent decide on addView; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.filterCloseImageView;
      GalvoToImageView filterCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseImageView == null) {
        break missingId;
      }

      // Cast between the lookups: a missing close image is reported first, but a
      // non-ConstraintLayout root fails here before the name view is checked.
      ConstraintLayout filterTagContainer = (ConstraintLayout) rootView;

      id = R.id.filterTagNameTextView;
      GalvoToTextView filterTagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagNameTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterTagBinding((ConstraintLayout) rootView, filterCloseImageView, filterTagContainer, filterTagNameTextView);
    }
    // Example: close image present and name view absent, so id is R.id.filterTagNameTextView and
    // the message ends with id/filterTagNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
