/*
 * Binds the recyclerview_recent_search_item layout for a recent-search row with a text view and a
 * close image button. inflate builds the tree and passes the root to bind, which looks up the
 * button and the text view and takes the container from the root itself. So
 * recentSearchItemContainer and getRoot return the same object. A missing child raises a
 * NullPointerException naming its ID, and a root that is not a ConstraintLayout raises
 * ClassCastException.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton recentSearchItemCloseImageButton;

  /**
   * Same instance as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout recentSearchItemContainer;

  @NonNull
  public final GalvoToTextView recentSearchItemTextView;

  private RecyclerviewRecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton recentSearchItemCloseImageButton,
      @NonNull ConstraintLayout recentSearchItemContainer,
      @NonNull GalvoToTextView recentSearchItemTextView) {
    this.rootView = rootView;
    this.recentSearchItemCloseImageButton = recentSearchItemCloseImageButton;
    this.recentSearchItemContainer = recentSearchItemContainer;
    this.recentSearchItemTextView = recentSearchItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recyclerview_recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRecentSearchItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recentSearchItemCloseImageButton;
      // A view under this ID that is not a GalvoToImageButton throws ClassCastException instead
      // of the missing-view message.
      GalvoToImageButton recentSearchItemCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemCloseImageButton == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view is taken directly.
      // This cast happens after the button check, so a missing button is reported before a wrong
      // root type.
      ConstraintLayout recentSearchItemContainer = (ConstraintLayout) rootView;

      id = R.id.recentSearchItemTextView;
      GalvoToTextView recentSearchItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemTextView == null) {
        break missingId;
      }

      return new RecyclerviewRecentSearchItemBinding((ConstraintLayout) rootView,
          recentSearchItemCloseImageButton, recentSearchItemContainer, recentSearchItemTextView);
    }
    // id is left at the ID of the failed lookup, either the close button or the text view, because
    // the container step does not assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
