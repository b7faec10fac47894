/*
 * Binds the search input bar layout: inflate creates R.layout.view_search_input, and bind finds
 * four children by id in a fixed order: a plain view, the edit text, the cancel text view and the
 * clear button. No field aliases the root; the root is only cast when the binding is built. The
 * first id not found ends binding with a NullPointerException that names it.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View searchDummyView;

  @NonNull
  public final GalvoToEditText searchInputBar;

  @NonNull
  public final GalvoToTextView searchInputCancelTextView;

  @NonNull
  public final GalvoToImageButton searchInputClearButton;

  private ViewSearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchDummyView, @NonNull GalvoToEditText searchInputBar,
      @NonNull GalvoToTextView searchInputCancelTextView,
      @NonNull GalvoToImageButton searchInputClearButton) {
    this.rootView = rootView;
    this.searchDummyView = searchDummyView;
    this.searchInputBar = searchInputBar;
    this.searchInputCancelTextView = searchInputCancelTextView;
    this.searchInputClearButton = searchInputClearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchInputBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchDummyView;
      View searchDummyView = ViewBindings.findChildViewById(rootView, id);
      if (searchDummyView == null) {
        break missingId;
      }

      id = R.id.searchInputBar;
      GalvoToEditText searchInputBar = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBar == null) {
        break missingId;
      }

      id = R.id.searchInputCancelTextView;
      GalvoToTextView searchInputCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputCancelTextView == null) {
        break missingId;
      }

      id = R.id.searchInputClearButton;
      GalvoToImageButton searchInputClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchInputClearButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrongly typed root could raise ClassCastException.
      return new ViewSearchInputBinding((ConstraintLayout) rootView, searchDummyView,
          searchInputBar, searchInputCancelTextView, searchInputClearButton);
    }
    // Example: if the edit text and the clear button are both absent, id holds R.id.searchInputBar
    // when the break runs, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
