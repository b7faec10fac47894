/*
 * Binds a distribution-store list item from recyclerview_distribution_store: an avatar icon, a
 * checkbox and a title inside a ConstraintLayout root. Both inflate overloads hand the new view to
 * bind. bind exposes the root as container, checks the three children by id in order and throws on
 * the first one missing.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDistributionStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by casting the root, not by id, so container and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarImageView iconImageView;

  @NonNull
  public final GalvoToCheckBox markCheckBox;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewDistributionStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AvatarImageView iconImageView,
      @NonNull GalvoToCheckBox markCheckBox, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.iconImageView = iconImageView;
    this.markCheckBox = markCheckBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root reaches bind; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.recyclerview_distribution_store, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding that child's id. The order is icon, checkbox,
    // title: if both the checkbox and the title are missing, the checkbox is reported.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      AvatarImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.markCheckBox;
      GalvoToCheckBox markCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (markCheckBox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewDistributionStoreBinding((ConstraintLayout) rootView, container,
          iconImageView, markCheckBox, titleTextView);
    }
    // Runs only after a break; it converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
