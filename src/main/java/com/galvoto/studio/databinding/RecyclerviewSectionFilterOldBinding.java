/*
 * Gives typed access to the recyclerview_section_filter_old layout: a ConstraintLayout root with a
 * filter text view and a section text view. The inflate methods inflate the layout and hand the
 * root to bind. bind casts the root, looks up both text views, and throws, naming the missing id,
 * as soon as one lookup fails. The container field and getRoot return the same root object.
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

public final class RecyclerviewSectionFilterOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView filterTextView;

  @NonNull
  public final GalvoToTextView sectionTextView;

  private RecyclerviewSectionFilterOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView filterTextView,
      @NonNull GalvoToTextView sectionTextView) {
    this.rootView = rootView;
    this.container = container;
    this.filterTextView = filterTextView;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionFilterOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionFilterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the view is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recyclerview_section_filter_old, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionFilterOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both children are missing, only filterTextView is
      // reported.
      id = R.id.filterTextView;
      GalvoToTextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // Reached only once filterTextView is found; id now names sectionTextView in case this
      // lookup fails.
      id = R.id.sectionTextView;
      GalvoToTextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      return new RecyclerviewSectionFilterOldBinding((ConstraintLayout) rootView, container,
          filterTextView, sectionTextView);
    }
    // getResourceName turns the stored int id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
