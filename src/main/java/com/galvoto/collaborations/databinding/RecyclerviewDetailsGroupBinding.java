/*
 * Binds the details group layout, whose ConstraintLayout root holds one RecyclerView. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and delegate to bind.
 * Because there is only one child to resolve, bind throws inline instead of breaking out of a
 * labelled block.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;

public final class RecyclerviewDetailsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerviewDetailsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it is only consulted for layout params, and attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.recyclerview_details_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsGroupBinding bind(@NonNull View rootView) {
    int id;

    // container is the root cast, not a looked-up child, so container and getRoot() return the
    // same view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With the RecyclerView absent the binding cannot be built; the exception names
    // R.id.recyclerView by its resource name.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time for the rootView field; both casts see the same object.
    return new RecyclerviewDetailsGroupBinding((ConstraintLayout) rootView, container, recyclerView);
  }
}
