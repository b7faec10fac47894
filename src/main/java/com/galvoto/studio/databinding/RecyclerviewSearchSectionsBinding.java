/*
 * Wraps a search results section header layout and exposes its four text views and its root
 * container as typed fields. inflate builds the tree and passes it to bind. bind casts the root,
 * which is stored both as rootView and as searchSectionContainer, then resolves the four text
 * views in order. It throws on the first one it cannot find, so a constructed binding has no null
 * fields.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchSectionContainer;

  @NonNull
  public final GalvoToTextView searchSectionNumberOfResultTextView;

  @NonNull
  public final GalvoToTextView searchSectionSeeAllTextView;

  @NonNull
  public final GalvoToTextView searchSectionSeparatorTextView;

  @NonNull
  public final GalvoToTextView searchSectionTypeTextView;

  /**
   * Private, so only bind constructs instances. The four text-view parameters share one type, so
   * the argument order in bind is the only thing that keeps each field tied to the right view.
   */
  private RecyclerviewSearchSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchSectionContainer,
      @NonNull GalvoToTextView searchSectionNumberOfResultTextView,
      @NonNull GalvoToTextView searchSectionSeeAllTextView,
      @NonNull GalvoToTextView searchSectionSeparatorTextView,
      @NonNull GalvoToTextView searchSectionTypeTextView) {
    this.rootView = rootView;
    this.searchSectionContainer = searchSectionContainer;
    this.searchSectionNumberOfResultTextView = searchSectionNumberOfResultTextView;
    this.searchSectionSeeAllTextView = searchSectionSeeAllTextView;
    this.searchSectionSeparatorTextView = searchSectionSeparatorTextView;
    this.searchSectionTypeTextView = searchSectionTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below attaches
    // when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_search_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchSectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each break leaves id set to the lookup that failed, and skips the return to reach the throw.
    missingId: {
      // Runs before any lookup, so a root of the wrong type raises ClassCastException ahead of any
      // missing-view error.
      ConstraintLayout searchSectionContainer = (ConstraintLayout) rootView;

      id = R.id.searchSectionNumberOfResultTextView;
      // The generic lookup casts its result, so a view that has this id but is not a
      // GalvoToTextView throws ClassCastException.
      GalvoToTextView searchSectionNumberOfResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionNumberOfResultTextView == null) {
        break missingId;
      }

      id = R.id.searchSectionSeeAllTextView;
      GalvoToTextView searchSectionSeeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionSeeAllTextView == null) {
        break missingId;
      }

      id = R.id.searchSectionSeparatorTextView;
      GalvoToTextView searchSectionSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.searchSectionTypeTextView;
      GalvoToTextView searchSectionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionTypeTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; because all four text views share
      // a type, a swap here would compile and silently mislabel fields.
      return new RecyclerviewSearchSectionsBinding((ConstraintLayout) rootView,
          searchSectionContainer, searchSectionNumberOfResultTextView, searchSectionSeeAllTextView,
          searchSectionSeparatorTextView, searchSectionTypeTextView);
    }
    // Example: if the result-count and see-all views are found but the separator is missing, id is
    // R.id.searchSectionSeparatorTextView and the type text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
