/*
 * Inflates and binds a search bar layout whose root is a RelativeLayout holding an edit text, a
 * clear-text image button and a plain view. bind resolves the three children by ID in that order
 * and either returns a binding holding all of them or throws, naming the first one absent.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToImageButton;

/**
 * The search bar.
 */
public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalvoToEditText searchBarEditText;

  @NonNull
  public final GalvoToImageButton searchClearTextButton;

  @NonNull
  public final View searchDummyView;

  private ViewSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull GalvoToEditText searchBarEditText,
      @NonNull GalvoToImageButton searchClearTextButton, @NonNull View searchDummyView) {
    this.rootView = rootView;
    this.searchBarEditText = searchBarEditText;
    this.searchClearTextButton = searchClearTextButton;
    this.searchDummyView = searchDummyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens separately through addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can report which ID was being
    // searched when a break happened.
    int id;
    missingId: {
      id = R.id.searchBarEditText;
      GalvoToEditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.searchClearTextButton;
      GalvoToImageButton searchClearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearTextButton == null) {
        break missingId;
      }

      id = R.id.searchDummyView;
      // Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
      View searchDummyView = ViewBindings.findChildViewById(rootView, id);
      if (searchDummyView == null) {
        break missingId;
      }

      // The root cast is not checked earlier, so a root that is not a RelativeLayout throws
      // ClassCastException only after all three children were found.
      return new ViewSearchBarBinding((RelativeLayout) rootView, searchBarEditText,
          searchClearTextButton, searchDummyView);
    }
    // For example, a layout lacking searchClearTextButton breaks with id set to that ID, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
