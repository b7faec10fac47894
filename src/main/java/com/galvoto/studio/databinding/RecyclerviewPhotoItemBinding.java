/*
 * Wraps the photo cell layout, whose root also serves as photoContainer and whose only required
 * child is photoImageView. inflate builds the view tree and defers to bind, which throws with the
 * id's name when that child is absent.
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
import com.galvoto.views.components.AvatarImageView;

public final class RecyclerviewPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final AvatarImageView photoImageView;

  private RecyclerviewPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout photoContainer, @NonNull AvatarImageView photoImageView) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.recyclerview_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      ConstraintLayout photoContainer = (ConstraintLayout) rootView;

      id = R.id.photoImageView;
      AvatarImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new RecyclerviewPhotoItemBinding((ConstraintLayout) rootView, photoContainer,
          photoImageView);
    }
    // Reached only when photoImageView was not found, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
