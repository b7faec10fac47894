/*
 * Binds a search header that holds a title and an action button: inflate builds
 * R.layout.recyclerview_search_title_action_header, and bind finds the button first, then the
 * title text view, by id. The root doubles as the header container field. Binding stops at the
 * first missing id with a NullPointerException that carries that id's resource name.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchTitleActionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton searchHeaderActionButton;

  /**
   * Same instance as rootView, because bind sets it from the root itself.
   */
  @NonNull
  public final ConstraintLayout searchHeaderContainer;

  @NonNull
  public final GalvoToTextView searchHeaderTitleTextView;

  private RecyclerviewSearchTitleActionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton searchHeaderActionButton,
      @NonNull ConstraintLayout searchHeaderContainer,
      @NonNull GalvoToTextView searchHeaderTitleTextView) {
    this.rootView = rootView;
    this.searchHeaderActionButton = searchHeaderActionButton;
    this.searchHeaderContainer = searchHeaderContainer;
    this.searchHeaderTitleTextView = searchHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchTitleActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchTitleActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params. The manual
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_search_title_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchTitleActionHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchHeaderActionButton;
      GalvoToButton searchHeaderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderActionButton == null) {
        break missingId;
      }

      // The root is cast directly, so a differently typed root throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout searchHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.searchHeaderTitleTextView;
      GalvoToTextView searchHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchTitleActionHeaderBinding((ConstraintLayout) rootView,
          searchHeaderActionButton, searchHeaderContainer, searchHeaderTitleTextView);
    }
    // Lookup order decides the message: a layout lacking both children reports
    // searchHeaderActionButton, since that lookup runs first and breaks before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
