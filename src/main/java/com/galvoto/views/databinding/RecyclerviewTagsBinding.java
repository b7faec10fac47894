/*
 * Binds R.layout.recyclerview_tags, a ConstraintLayout root holding a RecyclerView and a title
 * text view, into final public fields. Both inflate overloads pass the inflated root to bind. bind
 * casts the root and then looks up the two children in order, throwing on the first one that is
 * absent. The RecyclerView field is handed out as found; nothing here sets its adapter or layout
 * manager.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root, so it is the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout tagsContainer;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final GalvoToTextView tagsTitleTextView;

  private RecyclerviewTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagsContainer, @NonNull RecyclerView tagsRecyclerView,
      @NonNull GalvoToTextView tagsTitleTextView) {
    this.rootView = rootView;
    this.tagsContainer = tagsContainer;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tagsTitleTextView = tagsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; when attachment is wanted
    // it is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout tagsContainer = (ConstraintLayout) rootView;

      // If the RecyclerView is missing, the break leaves id here and the title lookup is skipped;
      // the message then names tagsRecyclerView even if the title is missing too.
      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagsTitleTextView;
      GalvoToTextView tagsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTagsBinding((ConstraintLayout) rootView, tagsContainer,
          tagsRecyclerView, tagsTitleTextView);
    }
    // Runs only after a break; id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
