/*
 * Binds the recyclerview_sound_kit_review_details_item layout: a ConstraintLayout root with one
 * LabelAndValueVerticalView and five LabelAndValueHorizontalView children. The inflate overloads
 * pass the inflated view to bind, which looks the six children up by id in a fixed order and
 * returns a binding only if every one is found. The first lookup that returns null leaves the
 * labelled block, and the id assigned just before it is turned into a resource name for the
 * NullPointerException message.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;

public final class RecyclerviewSoundKitReviewDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only vertical label-and-value view; the five fields below are horizontal ones.
   */
  @NonNull
  public final LabelAndValueVerticalView soundKitDetailsItemDescriptionView;

  @NonNull
  public final LabelAndValueHorizontalView soundKitDetailsItemReleaseDate;

  @NonNull
  public final LabelAndValueHorizontalView soundKitDetailsItemTypeView;

  @NonNull
  public final LabelAndValueHorizontalView soundKitDetailsNumberOfSoundsView;

  @NonNull
  public final LabelAndValueHorizontalView soundKitDetailsTitleView;

  @NonNull
  public final LabelAndValueHorizontalView soundKitDetailsVisibilityView;

  private RecyclerviewSoundKitReviewDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueVerticalView soundKitDetailsItemDescriptionView,
      @NonNull LabelAndValueHorizontalView soundKitDetailsItemReleaseDate,
      @NonNull LabelAndValueHorizontalView soundKitDetailsItemTypeView,
      @NonNull LabelAndValueHorizontalView soundKitDetailsNumberOfSoundsView,
      @NonNull LabelAndValueHorizontalView soundKitDetailsTitleView,
      @NonNull LabelAndValueHorizontalView soundKitDetailsVisibilityView) {
    this.rootView = rootView;
    this.soundKitDetailsItemDescriptionView = soundKitDetailsItemDescriptionView;
    this.soundKitDetailsItemReleaseDate = soundKitDetailsItemReleaseDate;
    this.soundKitDetailsItemTypeView = soundKitDetailsItemTypeView;
    this.soundKitDetailsNumberOfSoundsView = soundKitDetailsNumberOfSoundsView;
    this.soundKitDetailsTitleView = soundKitDetailsTitleView;
    this.soundKitDetailsVisibilityView = soundKitDetailsVisibilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSoundKitReviewDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSoundKitReviewDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only for layout params; addView below attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sound_kit_review_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSoundKitReviewDetailsItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the six lookups, so after a break it holds exactly the id
    // that failed.
    int id;
    missingId: {
      // The description view is looked up first; a layout missing it is reported under this id
      // even if other children are missing too.
      id = R.id.soundKitDetailsItemDescriptionView;
      LabelAndValueVerticalView soundKitDetailsItemDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsItemDescriptionView == null) {
        break missingId;
      }

      // Unlike its siblings this field's id has no View suffix, so references to it must use
      // soundKitDetailsItemReleaseDate as written.
      id = R.id.soundKitDetailsItemReleaseDate;
      LabelAndValueHorizontalView soundKitDetailsItemReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsItemReleaseDate == null) {
        break missingId;
      }

      id = R.id.soundKitDetailsItemTypeView;
      LabelAndValueHorizontalView soundKitDetailsItemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsItemTypeView == null) {
        break missingId;
      }

      id = R.id.soundKitDetailsNumberOfSoundsView;
      LabelAndValueHorizontalView soundKitDetailsNumberOfSoundsView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsNumberOfSoundsView == null) {
        break missingId;
      }

      id = R.id.soundKitDetailsTitleView;
      LabelAndValueHorizontalView soundKitDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsTitleView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six children exist.
      id = R.id.soundKitDetailsVisibilityView;
      LabelAndValueHorizontalView soundKitDetailsVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitDetailsVisibilityView == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new RecyclerviewSoundKitReviewDetailsItemBinding((ConstraintLayout) rootView,
          soundKitDetailsItemDescriptionView, soundKitDetailsItemReleaseDate,
          soundKitDetailsItemTypeView, soundKitDetailsNumberOfSoundsView,
          soundKitDetailsTitleView, soundKitDetailsVisibilityView);
    }
    // Example: a layout lacking soundKitDetailsTitleView passes the first four lookups, breaks at
    // the fifth, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
