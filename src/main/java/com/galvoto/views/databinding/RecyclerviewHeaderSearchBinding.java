/*
 * Holds typed references to the search header layout: a ConstraintLayout root holding a
 * placeholder view, a clear image button and an edit text. inflate turns
 * R.layout.recyclerview_header_search into a view tree and passes its root to bind. bind checks
 * the three IDs in order and builds the instance only when all are present. The root is cast to
 * ConstraintLayout, and getRoot returns that same object.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View searchDummyView;

  @NonNull
  public final GalvoToImageButton searchHeaderClearButton;

  @NonNull
  public final GalvoToEditText searchHeaderSearchBar;

  private RecyclerviewHeaderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchDummyView, @NonNull GalvoToImageButton searchHeaderClearButton,
      @NonNull GalvoToEditText searchHeaderSearchBar) {
    this.rootView = rootView;
    this.searchDummyView = searchDummyView;
    this.searchHeaderClearButton = searchHeaderClearButton;
    this.searchHeaderSearchBar = searchHeaderSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHeaderSearchBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the ID that failed. For
    // example, with the placeholder found but the clear button absent, the message ends in
    // id/searchHeaderClearButton.
    missingId: {
      id = R.id.searchDummyView;
      View searchDummyView = ViewBindings.findChildViewById(rootView, id);
      if (searchDummyView == null) {
        break missingId;
      }

      id = R.id.searchHeaderClearButton;
      GalvoToImageButton searchHeaderClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderClearButton == null) {
        break missingId;
      }

      id = R.id.searchHeaderSearchBar;
      GalvoToEditText searchHeaderSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderSearchBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed. A root of another
      // class that also has missing children therefore reports the missing ID first, not a
      // ClassCastException.
      return new RecyclerviewHeaderSearchBinding((ConstraintLayout) rootView, searchDummyView,
          searchHeaderClearButton, searchHeaderSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
