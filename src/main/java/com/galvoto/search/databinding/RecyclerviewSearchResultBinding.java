/*
 * Binds a single search result row: inflate creates the view tree from
 * R.layout.recyclerview_search_result, and bind collects an image button and a text view by id.
 * The root is kept as both rootView and searchResultContainer. A missing child aborts binding with
 * a NullPointerException naming the first id not found.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton searchResultButton;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final GalvoToTextView searchResultTextView;

  private RecyclerviewSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton searchResultButton,
      @NonNull ConstraintLayout searchResultContainer,
      @NonNull GalvoToTextView searchResultTextView) {
    this.rootView = rootView;
    this.searchResultButton = searchResultButton;
    this.searchResultContainer = searchResultContainer;
    this.searchResultTextView = searchResultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchResultBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchResultButton;
      GalvoToImageButton searchResultButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and this only
      // happens after the button lookup has succeeded.
      ConstraintLayout searchResultContainer = (ConstraintLayout) rootView;

      id = R.id.searchResultTextView;
      GalvoToTextView searchResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchResultBinding((ConstraintLayout) rootView, searchResultButton,
          searchResultContainer, searchResultTextView);
    }
    // Example: with the button present and the text view absent, id was last set to
    // R.id.searchResultTextView, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
