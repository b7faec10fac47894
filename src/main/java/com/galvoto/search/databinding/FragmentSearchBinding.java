/*
 * Ties the views of the search-screen layout to typed fields so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from R.layout.fragment_search and
 * hand its root to bind. bind finds each required child by id, casts the root to CoordinatorLayout
 * and builds an instance. A child that cannot be found ends binding with a NullPointerException
 * naming that id. An instance holds only view references and no other state, so its fields stay
 * valid for as long as the inflated tree is in use.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.search.views.SearchInputView;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind stores the same object in
   * searchContainer as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView searchAutoCompleteRecyclerView;

  @NonNull
  public final CoordinatorLayout searchContainer;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final LinearLayout searchResultsContainer;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final GalvoToTextView searchResultsTextView;

  @NonNull
  public final LoadingButtonView searchShowResultsButton;

  @NonNull
  public final RecyclerView searchTagsRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView searchAutoCompleteRecyclerView,
      @NonNull CoordinatorLayout searchContainer, @NonNull SearchInputView searchInputView,
      @NonNull LinearLayout searchResultsContainer,
      @NonNull RecyclerView searchResultsRecyclerView,
      @NonNull GalvoToTextView searchResultsTextView,
      @NonNull LoadingButtonView searchShowResultsButton,
      @NonNull RecyclerView searchTagsRecyclerView) {
    this.rootView = rootView;
    this.searchAutoCompleteRecyclerView = searchAutoCompleteRecyclerView;
    this.searchContainer = searchContainer;
    this.searchInputView = searchInputView;
    this.searchResultsContainer = searchResultsContainer;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.searchResultsTextView = searchResultsTextView;
    this.searchShowResultsButton = searchShowResultsButton;
    this.searchTagsRecyclerView = searchTagsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; parent, when given, only supplies layout params. Attaching is done separately below
    // so that bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the error report below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.searchAutoCompleteRecyclerView;
      RecyclerView searchAutoCompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAutoCompleteRecyclerView == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no lookup is made and it cannot
      // be reported missing. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException.
      CoordinatorLayout searchContainer = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only the first absent view is
      // named even when several are absent.
      id = R.id.searchInputView;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      LinearLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultsTextView;
      GalvoToTextView searchResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsTextView == null) {
        break missingId;
      }

      id = R.id.searchShowResultsButton;
      LoadingButtonView searchShowResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchShowResultsButton == null) {
        break missingId;
      }

      id = R.id.searchTagsRecyclerView;
      RecyclerView searchTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, searchAutoCompleteRecyclerView,
          searchContainer, searchInputView, searchResultsContainer, searchResultsRecyclerView,
          searchResultsTextView, searchShowResultsButton, searchTagsRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name. For example, if only
    // searchResultsTextView is absent, the first four lookups succeed and id is left at
    // R.id.searchResultsTextView. The message then ends with a name of the form
    // package:id/searchResultsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
