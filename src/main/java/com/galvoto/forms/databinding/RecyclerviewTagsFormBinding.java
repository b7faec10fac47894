/*
 * Binds the recyclerview_tags_form layout: a close image button and a value text view inside a
 * ConstraintLayout root, which is also exposed as tagContainer. inflate produces the tree and
 * delegates to bind. bind looks up the two children first and only then casts the root, so a
 * missing child is found before the root type is checked.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTagsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton formTagCloseButton;

  @NonNull
  public final GalvoToTextView formTagValueTextView;

  /**
   * Same view as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout tagContainer;

  private RecyclerviewTagsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton formTagCloseButton,
      @NonNull GalvoToTextView formTagValueTextView, @NonNull ConstraintLayout tagContainer) {
    this.rootView = rootView;
    this.formTagCloseButton = formTagCloseButton;
    this.formTagValueTextView = formTagValueTextView;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTagsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTagsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching. Attaching is manual below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_tags_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTagsFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names formTagCloseButton.
      id = R.id.formTagCloseButton;
      GalvoToImageButton formTagCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (formTagCloseButton == null) {
        break missingId;
      }

      id = R.id.formTagValueTextView;
      GalvoToTextView formTagValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (formTagValueTextView == null) {
        break missingId;
      }

      // The cast runs after both lookups. A missing child is reported as NullPointerException even
      // when the root is also the wrong type, and a wrong root with both children present throws
      // ClassCastException.
      ConstraintLayout tagContainer = (ConstraintLayout) rootView;

      return new RecyclerviewTagsFormBinding((ConstraintLayout) rootView, formTagCloseButton,
          formTagValueTextView, tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
