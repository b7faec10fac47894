/*
 * Links the recyclerview_tags_suggestions_list layout to typed fields. Either inflate method
 * builds the view tree and hands its root to bind, which finds the button, recycler view and title
 * by id and stores them with the root in one immutable holder. bind checks the children in a fixed
 * order and throws on the first one that is absent, so a returned binding has every field set.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.list.button.DisplayButtonMediumView;

public final class RecyclerviewTagsSuggestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayButtonMediumView tagsSuggestionButtonView;

  /**
   * Holds the same object as rootView, because bind stores the cast root here; this field and
   * getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout tagsSuggestionContainer;

  @NonNull
  public final RecyclerView tagsSuggestionRecyclerView;

  @NonNull
  public final GalvoToTextView tagsSuggestionTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private RecyclerviewTagsSuggestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayButtonMediumView tagsSuggestionButtonView,
      @NonNull ConstraintLayout tagsSuggestionContainer,
      @NonNull RecyclerView tagsSuggestionRecyclerView,
      @NonNull GalvoToTextView tagsSuggestionTitleTextView) {
    this.rootView = rootView;
    this.tagsSuggestionButtonView = tagsSuggestionButtonView;
    this.tagsSuggestionContainer = tagsSuggestionContainer;
    this.tagsSuggestionRecyclerView = tagsSuggestionRecyclerView;
    this.tagsSuggestionTitleTextView = tagsSuggestionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTagsSuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTagsSuggestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards; the parent is
    // still passed so the root gets layout params from it. If attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recyclerview_tags_suggestions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTagsSuggestionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tagsSuggestionButtonView;
      DisplayButtonMediumView tagsSuggestionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (tagsSuggestionButtonView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout tagsSuggestionContainer = (ConstraintLayout) rootView;

      id = R.id.tagsSuggestionRecyclerView;
      RecyclerView tagsSuggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsSuggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagsSuggestionTitleTextView;
      GalvoToTextView tagsSuggestionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsSuggestionTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTagsSuggestionsListBinding((ConstraintLayout) rootView,
          tagsSuggestionButtonView, tagsSuggestionContainer, tagsSuggestionRecyclerView,
          tagsSuggestionTitleTextView);
    }
    // Reached only through a break, with id holding the id that was last tried. For example, if
    // the recycler view is absent, the message names tagsSuggestionRecyclerView and the title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
