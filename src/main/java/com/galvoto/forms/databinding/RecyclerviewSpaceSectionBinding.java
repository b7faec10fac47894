/*
 * Binds the recyclerview_space_section layout, whose ConstraintLayout root holds one required
 * child, sectionSpaceView. inflate builds the tree and defers to bind, which checks that single
 * child and throws naming its id if it is absent. The root is also exposed as
 * sectionSpaceContainer.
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

public final class RecyclerviewSpaceSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sectionSpaceContainer;

  /**
   * Declared as plain View, so bind accepts any view type under this id; only its absence fails.
   */
  @NonNull
  public final View sectionSpaceView;

  private RecyclerviewSpaceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionSpaceContainer, @NonNull View sectionSpaceView) {
    this.rootView = rootView;
    this.sectionSpaceContainer = sectionSpaceContainer;
    this.sectionSpaceView = sectionSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSpaceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSpaceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.recyclerview_space_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSpaceSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the child
      // check.
      ConstraintLayout sectionSpaceContainer = (ConstraintLayout) rootView;

      id = R.id.sectionSpaceView;
      View sectionSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpaceView == null) {
        break missingId;
      }

      return new RecyclerviewSpaceSectionBinding((ConstraintLayout) rootView,
          sectionSpaceContainer, sectionSpaceView);
    }
    // Only one id is checked, so any failure message names sectionSpaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
