/*
 * Binds the recyclerview_keywords layout, whose root ConstraintLayout is exposed both through
 * getRoot and as keywordsContainer, and whose one required child is keywordsRecyclerView. inflate
 * builds the tree and hands it to bind, which returns a complete binding or throws naming the
 * missing id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;

public final class RecyclerviewKeywordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout keywordsContainer;

  @NonNull
  public final RecyclerView keywordsRecyclerView;

  private RecyclerviewKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout keywordsContainer,
      @NonNull RecyclerView keywordsRecyclerView) {
    this.rootView = rootView;
    this.keywordsContainer = keywordsContainer;
    this.keywordsRecyclerView = keywordsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewKeywordsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The container cast runs before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout keywordsContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so any break from the block reports keywordsRecyclerView.
      id = R.id.keywordsRecyclerView;
      RecyclerView keywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keywordsRecyclerView == null) {
        break missingId;
      }

      return new RecyclerviewKeywordsBinding((ConstraintLayout) rootView, keywordsContainer,
          keywordsRecyclerView);
    }
    // Reached only by a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
