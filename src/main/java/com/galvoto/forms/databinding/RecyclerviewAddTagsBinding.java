/*
 * Binds the add-tags row layout, a ConstraintLayout root holding a RecyclerView and an InputView,
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find. The
 * container field is the root itself, not a separate child.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.forms.views.InputView;

public final class RecyclerviewAddTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView formAddTagRecyclerView;

  @NonNull
  public final InputView formAddinputView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout trackAddTagContainer;

  private RecyclerviewAddTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView formAddTagRecyclerView, @NonNull InputView formAddinputView,
      @NonNull ConstraintLayout trackAddTagContainer) {
    this.rootView = rootView;
    this.formAddTagRecyclerView = formAddTagRecyclerView;
    this.formAddinputView = formAddinputView;
    this.trackAddTagContainer = trackAddTagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind receives the inflated root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_add_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names
      // formAddTagRecyclerView.
      id = R.id.formAddTagRecyclerView;
      RecyclerView formAddTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formAddTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.formAddinputView;
      InputView formAddinputView = ViewBindings.findChildViewById(rootView, id);
      if (formAddinputView == null) {
        break missingId;
      }

      // No lookup happens here, because the container is the root itself and so can never be
      // reported missing. The cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout trackAddTagContainer = (ConstraintLayout) rootView;

      return new RecyclerviewAddTagsBinding((ConstraintLayout) rootView, formAddTagRecyclerView,
          formAddinputView, trackAddTagContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
