/*
 * Binds the views of the recyclerview_promote_campaign layout, whose root must be a
 * ConstraintLayout. inflate builds the tree from the layout resource and hands its root to bind.
 * bind resolves ten required child views by id, reuses the root itself as the container field, and
 * wraps everything in a holder of final fields. A missing child stops binding with a
 * NullPointerException that names its id, so a holder never exists with an absent view.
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
import com.galvoto.studio.promote.views.PromoteDetailsEntryView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Built only through bind. getRoot and the public container field return the same ConstraintLayout
 * object.
 */
public final class RecyclerviewPromoteCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView arrowImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PromoteDetailsEntryView daysToFinishPromoteDetailsEntry;

  @NonNull
  public final PromoteDetailsEntryView daysToStartPromoteDetailsEntry;

  /**
   * Declared as a plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final PromoteDetailsEntryView impressionsPromoteDetailsEntry;

  @NonNull
  public final AvatarImageView itemAvatarImageView;

  @NonNull
  public final PromoteDetailsEntryView spentPromoteDetailsEntry;

  @NonNull
  public final PromoteDetailsEntryView statusPromoteDetailsEntry;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final GalvoToTextView typeTextView;

  /**
   * Assigns the references without checks; bind supplies them only after every lookup has
   * succeeded.
   */
  private RecyclerviewPromoteCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView arrowImageView, @NonNull ConstraintLayout container,
      @NonNull PromoteDetailsEntryView daysToFinishPromoteDetailsEntry,
      @NonNull PromoteDetailsEntryView daysToStartPromoteDetailsEntry,
      @NonNull View dividerView,
      @NonNull PromoteDetailsEntryView impressionsPromoteDetailsEntry,
      @NonNull AvatarImageView itemAvatarImageView,
      @NonNull PromoteDetailsEntryView spentPromoteDetailsEntry,
      @NonNull PromoteDetailsEntryView statusPromoteDetailsEntry,
      @NonNull GalvoToTextView titleTextView, @NonNull GalvoToTextView typeTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.container = container;
    this.daysToFinishPromoteDetailsEntry = daysToFinishPromoteDetailsEntry;
    this.daysToStartPromoteDetailsEntry = daysToStartPromoteDetailsEntry;
    this.dividerView = dividerView;
    this.impressionsPromoteDetailsEntry = impressionsPromoteDetailsEntry;
    this.itemAvatarImageView = itemAvatarImageView;
    this.spentPromoteDetailsEntry = spentPromoteDetailsEntry;
    this.statusPromoteDetailsEntry = statusPromoteDetailsEntry;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here, so a given parent contributes only layout params; the
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.recyclerview_promote_campaign, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this line throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before it runs, and a null result breaks out of the block. The code
    // after the block then names the last id tried. For example, a missing
    // spentPromoteDetailsEntry lets six lookups and the container cast succeed, sets id to
    // R.id.spentPromoteDetailsEntry, and the exception reports that resource name.
    missingId: {
      id = R.id.arrowImageView;
      GalvoToImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The container is the root view itself, so there is no lookup and id is not updated. The
      // cast comes after the arrow lookup. A missing arrowImageView is therefore reported as a
      // NullPointerException before a root of the wrong type can raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.daysToFinishPromoteDetailsEntry;
      // The match is by id alone. A view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      PromoteDetailsEntryView daysToFinishPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (daysToFinishPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.daysToStartPromoteDetailsEntry;
      PromoteDetailsEntryView daysToStartPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (daysToStartPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.impressionsPromoteDetailsEntry;
      PromoteDetailsEntryView impressionsPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (impressionsPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.itemAvatarImageView;
      AvatarImageView itemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarImageView == null) {
        break missingId;
      }

      id = R.id.spentPromoteDetailsEntry;
      PromoteDetailsEntryView spentPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (spentPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.statusPromoteDetailsEntry;
      PromoteDetailsEntryView statusPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (statusPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      GalvoToTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. This second cast of the root cannot fail, since
      // the container cast above already succeeded on the same object.
      return new RecyclerviewPromoteCampaignBinding((ConstraintLayout) rootView, arrowImageView,
          container, daysToFinishPromoteDetailsEntry, daysToStartPromoteDetailsEntry, dividerView,
          impressionsPromoteDetailsEntry, itemAvatarImageView, spentPromoteDetailsEntry,
          statusPromoteDetailsEntry, titleTextView, typeTextView);
    }
    // getResourceName converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
