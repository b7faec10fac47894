/*
 * Inflates or wraps the recyclerview_add_track layout and holds its ConstraintLayout root together
 * with a text view and a plus icon image. bind casts the root first, then finds the text view and
 * then the icon by ID. It builds the binding only if both children exist; otherwise it throws
 * NullPointerException naming the first ID not found.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewAddTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, also exposed under this public name.
   */
  @NonNull
  public final ConstraintLayout addTrackContainer;

  @NonNull
  public final GalvoToTextView addTrackTextView;

  @NonNull
  public final GalvoToImageView plusIconImageView;

  private RecyclerviewAddTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTrackContainer, @NonNull GalvoToTextView addTrackTextView,
      @NonNull GalvoToImageView plusIconImageView) {
    this.rootView = rootView;
    this.addTrackContainer = addTrackContainer;
    this.addTrackTextView = addTrackTextView;
    this.plusIconImageView = plusIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the new root. When attachToParent is true, the
    // root is added just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_add_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException here, before either child is
      // searched for.
      ConstraintLayout addTrackContainer = (ConstraintLayout) rootView;

      id = R.id.addTrackTextView;
      GalvoToTextView addTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTrackTextView == null) {
        break missingId;
      }

      id = R.id.plusIconImageView;
      GalvoToImageView plusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusIconImageView == null) {
        break missingId;
      }

      return new RecyclerviewAddTrackBinding((ConstraintLayout) rootView, addTrackContainer,
          addTrackTextView, plusIconImageView);
    }
    // id is the last value assigned before the break, for example R.id.plusIconImageView when only
    // the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
