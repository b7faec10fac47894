/*
 * Binds the add-filter row layout to typed fields. The inflate overloads build
 * R.layout.recyclerview_add_filter and pass its root to bind. bind casts the root to
 * ConstraintLayout, uses it as the container and looks up the single TagView child. If the tag
 * view is absent, binding ends with a NullPointerException naming its id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.figma.TagView;

public final class RecyclerviewAddFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout filterTagContainer;

  @NonNull
  public final TagView filterTagView;

  private RecyclerviewAddFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterTagContainer, @NonNull TagView filterTagView) {
    this.rootView = rootView;
    this.filterTagContainer = filterTagContainer;
    this.filterTagView = filterTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root itself. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_add_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Apart from the return, the only way out of this block is the break after a failed lookup,
    // which leads to the error report.
    missingId: {
      ConstraintLayout filterTagContainer = (ConstraintLayout) rootView;

      id = R.id.filterTagView;
      TagView filterTagView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagView == null) {
        break missingId;
      }

      return new RecyclerviewAddFilterBinding((ConstraintLayout) rootView, filterTagContainer,
          filterTagView);
    }
    // Here id can only be R.id.filterTagView, the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
