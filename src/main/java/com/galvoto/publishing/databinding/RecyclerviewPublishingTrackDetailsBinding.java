/*
 * Wraps the track details row layout, exposing a title text view plus label and value text views
 * for author, duration, isrc and last edited. The inflate overloads build the row and pass its
 * root to bind. Bind looks up all nine text views in a fixed order and fails on the first one that
 * is absent. Only a fully resolved set reaches the private constructor, and callers then set text
 * on the fields directly with no further lookups.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPublishingTrackDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can add or measure the row without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView authorLabelTextView;

  @NonNull
  public final GalvoToTextView authorValueTextView;

  @NonNull
  public final GalvoToTextView durationLabelTextView;

  @NonNull
  public final GalvoToTextView durationValueTextView;

  @NonNull
  public final GalvoToTextView isrcEditedLabelTextView;

  @NonNull
  public final GalvoToTextView isrcValueTextView;

  @NonNull
  public final GalvoToTextView lastEditedLabelTextView;

  @NonNull
  public final GalvoToTextView lastEditedValueTextView;

  /**
   * The only text view without a matching label view beside it.
   */
  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Arguments arrive in bind's lookup order, which is alphabetical by ID rather than by position
   * on screen.
   */
  private RecyclerviewPublishingTrackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView authorLabelTextView,
      @NonNull GalvoToTextView authorValueTextView,
      @NonNull GalvoToTextView durationLabelTextView,
      @NonNull GalvoToTextView durationValueTextView,
      @NonNull GalvoToTextView isrcEditedLabelTextView,
      @NonNull GalvoToTextView isrcValueTextView,
      @NonNull GalvoToTextView lastEditedLabelTextView,
      @NonNull GalvoToTextView lastEditedValueTextView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.authorLabelTextView = authorLabelTextView;
    this.authorValueTextView = authorValueTextView;
    this.durationLabelTextView = durationLabelTextView;
    this.durationValueTextView = durationValueTextView;
    this.isrcEditedLabelTextView = isrcEditedLabelTextView;
    this.isrcValueTextView = isrcValueTextView;
    this.lastEditedLabelTextView = lastEditedLabelTextView;
    this.lastEditedValueTextView = lastEditedValueTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container; use the three-argument
   * form when a parent is available.
   */
  @NonNull
  public static RecyclerviewPublishingTrackDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishingTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.recyclerview_publishing_track_details, parent, false);
    // Attachment is manual, so a null parent with attachToParent true fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishingTrackDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the missing view. For example,
    // if durationLabelTextView is absent, both author views are found, id equals
    // R.id.durationLabelTextView, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.authorLabelTextView;
      GalvoToTextView authorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorLabelTextView == null) {
        break missingId;
      }

      id = R.id.authorValueTextView;
      GalvoToTextView authorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorValueTextView == null) {
        break missingId;
      }

      id = R.id.durationLabelTextView;
      GalvoToTextView durationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelTextView == null) {
        break missingId;
      }

      id = R.id.durationValueTextView;
      GalvoToTextView durationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTextView == null) {
        break missingId;
      }

      id = R.id.isrcEditedLabelTextView;
      GalvoToTextView isrcEditedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (isrcEditedLabelTextView == null) {
        break missingId;
      }

      id = R.id.isrcValueTextView;
      GalvoToTextView isrcValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (isrcValueTextView == null) {
        break missingId;
      }

      id = R.id.lastEditedLabelTextView;
      GalvoToTextView lastEditedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastEditedLabelTextView == null) {
        break missingId;
      }

      id = R.id.lastEditedValueTextView;
      GalvoToTextView lastEditedValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastEditedValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new RecyclerviewPublishingTrackDetailsBinding((ConstraintLayout) rootView,
          authorLabelTextView, authorValueTextView, durationLabelTextView, durationValueTextView,
          isrcEditedLabelTextView, isrcValueTextView, lastEditedLabelTextView,
          lastEditedValueTextView, titleTextView);
    }
    // Converts the numeric ID into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
