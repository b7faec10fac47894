/*
 * Binds a layout whose ConstraintLayout root holds a check box and two text views. inflate builds
 * the tree and calls bind, which casts the root and finds the three children by ID. bind fails on
 * the first one missing, and otherwise stores everything in final fields through the private
 * constructor. sectionSelectorContainer and the private root field refer to the same object.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_section_selector}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSectionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that represents the section selector container.
   */
  @NonNull
  public final ConstraintLayout sectionSelectorContainer;

  /**
   * The view that represents the section selector check box.
   */
  @NonNull
  public final GalvoToCheckBox sectionSelectorControlCheckBox;

  /**
   * The view that represents the section selector counter text view.
   */
  @NonNull
  public final GalvoToTextView sectionSelectorCounterTextView;

  /**
   * The view that represents the section selector title text view.
   */
  @NonNull
  public final GalvoToTextView sectionSelectorTitleTextView;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private RecyclerviewSectionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionSelectorContainer,
      @NonNull GalvoToCheckBox sectionSelectorControlCheckBox,
      @NonNull GalvoToTextView sectionSelectorCounterTextView,
      @NonNull GalvoToTextView sectionSelectorTitleTextView) {
    this.rootView = rootView;
    this.sectionSelectorContainer = sectionSelectorContainer;
    this.sectionSelectorControlCheckBox = sectionSelectorControlCheckBox;
    this.sectionSelectorCounterTextView = sectionSelectorCounterTextView;
    this.sectionSelectorTitleTextView = sectionSelectorTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added only through the explicit addView below. A
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.recyclerview_section_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of another class throws ClassCastException
      // instead of the missing-view error. id is never read on that path.
      ConstraintLayout sectionSelectorContainer = (ConstraintLayout) rootView;

      // Lookups run in field order: check box, counter, then title. If both text views are
      // missing, only the counter's ID is reported, since the first break ends the search.
      id = R.id.sectionSelectorControlCheckBox;
      GalvoToCheckBox sectionSelectorControlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectorControlCheckBox == null) {
        break missingId;
      }

      id = R.id.sectionSelectorCounterTextView;
      GalvoToTextView sectionSelectorCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectorCounterTextView == null) {
        break missingId;
      }

      id = R.id.sectionSelectorTitleTextView;
      GalvoToTextView sectionSelectorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectorTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSectionSelectorBinding((ConstraintLayout) rootView,
          sectionSelectorContainer, sectionSelectorControlCheckBox, sectionSelectorCounterTextView,
          sectionSelectorTitleTextView);
    }
    // getResourceName turns the stored int into a readable name for the message. Callers that want
    // to handle a missing view must catch NullPointerException, since that is the type thrown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
