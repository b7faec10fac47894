/*
 * Binds recyclerview_form_image_preview, whose ConstraintLayout root holds an AvatarImageView and
 * a GalvoToTextView label. inflate builds the layout and passes the root to bind. bind resolves
 * the image first, then the label, and throws a NullPointerException naming the first ID it cannot
 * find. The container field is the root, so getRoot and formImagePreviewContainer are the same
 * view.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, filled in by the cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout formImagePreviewContainer;

  @NonNull
  public final AvatarImageView formImagePreviewImageView;

  @NonNull
  public final GalvoToTextView formImagePreviewLabelTextView;

  private RecyclerviewFormImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formImagePreviewContainer,
      @NonNull AvatarImageView formImagePreviewImageView,
      @NonNull GalvoToTextView formImagePreviewLabelTextView) {
    this.rootView = rootView;
    this.formImagePreviewContainer = formImagePreviewContainer;
    this.formImagePreviewImageView = formImagePreviewImageView;
    this.formImagePreviewLabelTextView = formImagePreviewLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; because false is passed, the returned view is the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.recyclerview_form_image_preview, parent, false);
    // Passing true with a null parent fails here, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormImagePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Cast only: the root is the container, so this step leaves id unassigned and cannot lead to
      // the missing-view path.
      ConstraintLayout formImagePreviewContainer = (ConstraintLayout) rootView;

      id = R.id.formImagePreviewImageView;
      // A view of another class under this ID makes this assignment throw ClassCastException
      // instead of yielding null.
      AvatarImageView formImagePreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (formImagePreviewImageView == null) {
        break missingId;
      }

      id = R.id.formImagePreviewLabelTextView;
      GalvoToTextView formImagePreviewLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (formImagePreviewLabelTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormImagePreviewBinding((ConstraintLayout) rootView,
          formImagePreviewContainer, formImagePreviewImageView, formImagePreviewLabelTextView);
    }
    // Example: if the avatar is found but formImagePreviewLabelTextView is not, id holds
    // R.id.formImagePreviewLabelTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
