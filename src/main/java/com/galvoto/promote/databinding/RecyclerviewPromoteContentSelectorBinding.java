/*
 * Holds typed references to the views of a content selector row: the root ConstraintLayout, an
 * avatar, a title and a nested RecyclerView. Both inflate overloads end in bind, which looks up
 * each child by id and throws when one is absent, so an instance exists only when every view was
 * found. The root is exposed both through getRoot and as promoteContentSelectorContainer.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.promote.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of recyclerview_promote_content_selector.
 */
public final class RecyclerviewPromoteContentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoteContentSelectorContainer;

  @NonNull
  public final AvatarImageView promoteContentSelectorImageView;

  @NonNull
  public final GalvoToTextView promoteContentSelectorTitleTextView;

  @NonNull
  public final RecyclerView promoteContentSelectorRecyclerView;

  private RecyclerviewPromoteContentSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout promoteContentSelectorContainer, @NonNull AvatarImageView promoteContentSelectorImageView, @NonNull GalvoToTextView promoteContentSelectorTitleTextView, @NonNull RecyclerView promoteContentSelectorRecyclerView) {
    this.rootView = rootView;
    this.promoteContentSelectorContainer = promoteContentSelectorContainer;
    this.promoteContentSelectorImageView = promoteContentSelectorImageView;
    this.promoteContentSelectorTitleTextView = promoteContentSelectorTitleTextView;
    this.promoteContentSelectorRecyclerView = promoteContentSelectorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteContentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteContentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent only supplying layout params, and added by
    // hand when attachToParent is true; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_promote_content_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteContentSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still names the view that was
    // not found, for the exception after the block.
    missingId: {
      id = R.id.promoteContentSelectorImageView;
      AvatarImageView promoteContentSelectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoteContentSelectorImageView == null) {
        break missingId;
      }

      id = R.id.promoteContentSelectorTitleTextView;
      GalvoToTextView promoteContentSelectorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteContentSelectorTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoteContentSelectorRecyclerView;
      RecyclerView promoteContentSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoteContentSelectorRecyclerView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout and passed twice, as root and as the container
      // field, so a layout whose root is another type throws ClassCastException here.
      return new RecyclerviewPromoteContentSelectorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, promoteContentSelectorImageView, promoteContentSelectorTitleTextView, promoteContentSelectorRecyclerView);
    }
    // getResourceName gives the full package:id/name form; a missing title view, for example,
    // yields a message ending in that name for promoteContentSelectorTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
