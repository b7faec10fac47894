/*
 * Binds a layout whose root is a ConstraintLayout holding one GalvoToEditText. The inflate
 * overloads build R.layout.recyclerview_filter_searches and hand the root to bind. bind finds the
 * edit text by id and fails with a NullPointerException naming it when absent.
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
import com.galvoto.views.components.basic.GalvoToEditText;

public final class RecyclerviewFilterSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; the root has no public container field of its own and is reached
   * through getRoot.
   */
  @NonNull
  public final GalvoToEditText filterSearchEditTextView;

  private RecyclerviewFilterSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToEditText filterSearchEditTextView) {
    this.rootView = rootView;
    this.filterSearchEditTextView = filterSearchEditTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_filter_searches, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterSearchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The edit text is looked up before the root is cast, so a missing child is reported even if
      // the root is of the wrong type.
      id = R.id.filterSearchEditTextView;
      GalvoToEditText filterSearchEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchEditTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after the lookup succeeds.
      return new RecyclerviewFilterSearchesBinding((ConstraintLayout) rootView,
          filterSearchEditTextView);
    }
    // id can only be R.id.filterSearchEditTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
