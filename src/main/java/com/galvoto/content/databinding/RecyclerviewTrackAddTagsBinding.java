/*
 * Links the recyclerview_track_add_tags layout to typed fields for a button, an edit text, a
 * divider, a note, a recycler view and a title. inflate builds the tree and passes its root to
 * bind, which finds the six children by id in a fixed order and throws on the first one missing. A
 * binding that is returned therefore has every field set. The root ConstraintLayout is exposed
 * both by getRoot and as trackAddTagContainer.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackAddTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton trackAddTagButton;

  @NonNull
  public final ConstraintLayout trackAddTagContainer;

  /**
   * Typed as plain View, so any widget carrying this id is accepted here.
   */
  @NonNull
  public final View trackAddTagDividerView;

  @NonNull
  public final GalvoToEditText trackAddTagEditText;

  @NonNull
  public final GalvoToTextView trackAddTagNoteTextView;

  @NonNull
  public final RecyclerView trackAddTagRecyclerView;

  @NonNull
  public final GalvoToTextView trackAddTagTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind builds one only once all six
   * lookups have found a view.
   */
  private RecyclerviewTrackAddTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton trackAddTagButton, @NonNull ConstraintLayout trackAddTagContainer,
      @NonNull View trackAddTagDividerView, @NonNull GalvoToEditText trackAddTagEditText,
      @NonNull GalvoToTextView trackAddTagNoteTextView,
      @NonNull RecyclerView trackAddTagRecyclerView,
      @NonNull GalvoToTextView trackAddTagTitleTextView) {
    this.rootView = rootView;
    this.trackAddTagButton = trackAddTagButton;
    this.trackAddTagContainer = trackAddTagContainer;
    this.trackAddTagDividerView = trackAddTagDividerView;
    this.trackAddTagEditText = trackAddTagEditText;
    this.trackAddTagNoteTextView = trackAddTagNoteTextView;
    this.trackAddTagRecyclerView = trackAddTagRecyclerView;
    this.trackAddTagTitleTextView = trackAddTagTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackAddTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left without layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackAddTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, while attachToRoot stays
    // false. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_track_add_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackAddTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trackAddTagButton;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than reaching the missing-view path.
      GalvoToButton trackAddTagButton = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagButton == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup happens here; a root of any other class
      // throws ClassCastException.
      ConstraintLayout trackAddTagContainer = (ConstraintLayout) rootView;

      id = R.id.trackAddTagDividerView;
      View trackAddTagDividerView = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagDividerView == null) {
        break missingId;
      }

      id = R.id.trackAddTagEditText;
      GalvoToEditText trackAddTagEditText = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagEditText == null) {
        break missingId;
      }

      id = R.id.trackAddTagNoteTextView;
      GalvoToTextView trackAddTagNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagNoteTextView == null) {
        break missingId;
      }

      id = R.id.trackAddTagRecyclerView;
      RecyclerView trackAddTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.trackAddTagTitleTextView;
      GalvoToTextView trackAddTagTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackAddTagTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewTrackAddTagsBinding((ConstraintLayout) rootView, trackAddTagButton,
          trackAddTagContainer, trackAddTagDividerView, trackAddTagEditText, trackAddTagNoteTextView,
          trackAddTagRecyclerView, trackAddTagTitleTextView);
    }
    // id still holds the last id tried. For example, if the button and divider exist but the edit
    // text does not, the message carries trackAddTagEditText's full resource name, and the note,
    // recycler view and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
