/*
 * Holds references to the nine child views of the recyclerview_collaboration_details_item layout.
 * Its ConstraintLayout root mixes label-and-value views, a file type view, a tags view, a
 * separator and two submitted text views. The two inflate overloads only create the view tree and
 * optionally attach it, while bind does all the lookup work. bind resolves each id in turn and
 * either constructs the holder with every view found or throws a NullPointerException naming the
 * first missing id, so no field is ever left null.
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
import com.galvoto.content.collaborations.views.CollaborationDetailsItemTagsView;
import com.galvoto.content.collaborations.views.ContentDetailsItemFileTypeView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;

public final class RecyclerviewCollaborationDetailsItemBinding implements ViewBinding {
  /**
   * The same object that bind received, kept as a ConstraintLayout after the cast; getRoot is the
   * only way it leaves the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelAndValueVerticalView collaborationDetailsItemDescriptionView;

  @NonNull
  public final ContentDetailsItemFileTypeView collaborationDetailsItemFileTypeView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsItemGenresView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsItemMoodsView;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View collaborationDetailsItemSeparatorView;

  @NonNull
  public final CollaborationDetailsItemTagsView collaborationDetailsItemTagsView;

  /**
   * The third LabelAndValueHorizontalView alongside genres and moods; the three are told apart
   * only by their ids in bind.
   */
  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsItemTypeView;

  @NonNull
  public final GalvoToTextView collaborationSubmittedDescriptionTextview;

  @NonNull
  public final GalvoToTextView collaborationSubmittedTitleTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecyclerviewCollaborationDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueVerticalView collaborationDetailsItemDescriptionView,
      @NonNull ContentDetailsItemFileTypeView collaborationDetailsItemFileTypeView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsItemGenresView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsItemMoodsView,
      @NonNull View collaborationDetailsItemSeparatorView,
      @NonNull CollaborationDetailsItemTagsView collaborationDetailsItemTagsView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsItemTypeView,
      @NonNull GalvoToTextView collaborationSubmittedDescriptionTextview,
      @NonNull GalvoToTextView collaborationSubmittedTitleTextview) {
    this.rootView = rootView;
    this.collaborationDetailsItemDescriptionView = collaborationDetailsItemDescriptionView;
    this.collaborationDetailsItemFileTypeView = collaborationDetailsItemFileTypeView;
    this.collaborationDetailsItemGenresView = collaborationDetailsItemGenresView;
    this.collaborationDetailsItemMoodsView = collaborationDetailsItemMoodsView;
    this.collaborationDetailsItemSeparatorView = collaborationDetailsItemSeparatorView;
    this.collaborationDetailsItemTagsView = collaborationDetailsItemTagsView;
    this.collaborationDetailsItemTypeView = collaborationDetailsItemTypeView;
    this.collaborationSubmittedDescriptionTextview = collaborationSubmittedDescriptionTextview;
    this.collaborationSubmittedTitleTextview = collaborationSubmittedTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the item root and not the
    // parent. When attachment is requested, addView below does it and throws if parent is null.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and breaks out on null, so after the block id names the
    // missing view. Later lookups are skipped.
    missingId: {
      id = R.id.collaborationDetailsItemDescriptionView;
      LabelAndValueVerticalView collaborationDetailsItemDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemDescriptionView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemFileTypeView;
      ContentDetailsItemFileTypeView collaborationDetailsItemFileTypeView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemFileTypeView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemGenresView;
      LabelAndValueHorizontalView collaborationDetailsItemGenresView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemGenresView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemMoodsView;
      LabelAndValueHorizontalView collaborationDetailsItemMoodsView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemMoodsView == null) {
        break missingId;
      }

      // The separator is checked after moods and before tags, so if both the separator and the
      // tags view are missing, the error names the separator.
      id = R.id.collaborationDetailsItemSeparatorView;
      View collaborationDetailsItemSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemSeparatorView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemTagsView;
      CollaborationDetailsItemTagsView collaborationDetailsItemTagsView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemTagsView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemTypeView;
      LabelAndValueHorizontalView collaborationDetailsItemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemTypeView == null) {
        break missingId;
      }

      id = R.id.collaborationSubmittedDescriptionTextview;
      GalvoToTextView collaborationSubmittedDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (collaborationSubmittedDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.collaborationSubmittedTitleTextview;
      GalvoToTextView collaborationSubmittedTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (collaborationSubmittedTitleTextview == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Genres, moods and type are
      // all LabelAndValueHorizontalView, and the two submitted texts are both GalvoToTextView.
      // Swapping any two of the same type still compiles but binds the wrong view to a field. The
      // cast throws if the root is not a ConstraintLayout.
      return new RecyclerviewCollaborationDetailsItemBinding((ConstraintLayout) rootView,
          collaborationDetailsItemDescriptionView, collaborationDetailsItemFileTypeView,
          collaborationDetailsItemGenresView, collaborationDetailsItemMoodsView,
          collaborationDetailsItemSeparatorView, collaborationDetailsItemTagsView,
          collaborationDetailsItemTypeView, collaborationSubmittedDescriptionTextview,
          collaborationSubmittedTitleTextview);
    }
    // Example: if only collaborationSubmittedTitleTextview is absent, the first eight lookups pass
    // and id is R.id.collaborationSubmittedTitleTextview. The NullPointerException message is then
    // the literal prefix followed by that id's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
