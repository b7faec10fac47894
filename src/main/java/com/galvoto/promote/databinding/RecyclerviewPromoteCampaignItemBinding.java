/*
 * Binds the views of a campaign list item layout to typed public fields: name, type, start and end
 * dates with their separators, impressions and spent labels and values, a status badge and an
 * image button. The two inflate methods end in bind, which casts the root to ConstraintLayout and
 * then looks up twelve children by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing ID. The root is held both as the private root and
 * as the public promoteCampaignContainer.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteCampaignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by cast in bind rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout promoteCampaignContainer;

  @NonNull
  public final GalvoToTextView promoteCampaignEndDateTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignEndSeparatorTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignImpressionsLabelTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignImpressionsValueTextView;

  /**
   * Typed as GalvoToImageButton, so the layout element with this ID must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GalvoToImageButton promoteCampaignMoreOptionTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignNameTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignSpentNameTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignSpentValueTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignStartDateTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignStartSeparatorTextView;

  /**
   * The only BadgeTextView in the binding; bind requires the element with this ID to be of that
   * class.
   */
  @NonNull
  public final BadgeTextView promoteCampaignStatusBadgeTextView;

  @NonNull
  public final GalvoToTextView promoteCampaignTypeTextView;

  /**
   * Called only from bind, after all twelve lookups have succeeded, so every field is non-null.
   */
  private RecyclerviewPromoteCampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoteCampaignContainer,
      @NonNull GalvoToTextView promoteCampaignEndDateTextView,
      @NonNull GalvoToTextView promoteCampaignEndSeparatorTextView,
      @NonNull GalvoToTextView promoteCampaignImpressionsLabelTextView,
      @NonNull GalvoToTextView promoteCampaignImpressionsValueTextView,
      @NonNull GalvoToImageButton promoteCampaignMoreOptionTextView,
      @NonNull GalvoToTextView promoteCampaignNameTextView,
      @NonNull GalvoToTextView promoteCampaignSpentNameTextView,
      @NonNull GalvoToTextView promoteCampaignSpentValueTextView,
      @NonNull GalvoToTextView promoteCampaignStartDateTextView,
      @NonNull GalvoToTextView promoteCampaignStartSeparatorTextView,
      @NonNull BadgeTextView promoteCampaignStatusBadgeTextView,
      @NonNull GalvoToTextView promoteCampaignTypeTextView) {
    this.rootView = rootView;
    this.promoteCampaignContainer = promoteCampaignContainer;
    this.promoteCampaignEndDateTextView = promoteCampaignEndDateTextView;
    this.promoteCampaignEndSeparatorTextView = promoteCampaignEndSeparatorTextView;
    this.promoteCampaignImpressionsLabelTextView = promoteCampaignImpressionsLabelTextView;
    this.promoteCampaignImpressionsValueTextView = promoteCampaignImpressionsValueTextView;
    this.promoteCampaignMoreOptionTextView = promoteCampaignMoreOptionTextView;
    this.promoteCampaignNameTextView = promoteCampaignNameTextView;
    this.promoteCampaignSpentNameTextView = promoteCampaignSpentNameTextView;
    this.promoteCampaignSpentValueTextView = promoteCampaignSpentValueTextView;
    this.promoteCampaignStartDateTextView = promoteCampaignStartDateTextView;
    this.promoteCampaignStartSeparatorTextView = promoteCampaignStartSeparatorTextView;
    this.promoteCampaignStatusBadgeTextView = promoteCampaignStatusBadgeTextView;
    this.promoteCampaignTypeTextView = promoteCampaignTypeTextView;
  }

  /**
   * Returns the same root passed to bind, identical to promoteCampaignContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout parameters; the caller attaches getRoot() where
   * needed.
   */
  @NonNull
  public static RecyclerviewPromoteCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, reaches bind. It is
   * attached afterwards only when attachToParent is true, which requires a non-null parent, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static RecyclerviewPromoteCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_promote_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup here, so a root that is not a ConstraintLayout fails
   * with ClassCastException before any child is checked. After that, the first missing child in
   * declaration order is the one reported. For example, if both the name and type views are
   * absent, only the name ID appears in the message.
   */
  @NonNull
  public static RecyclerviewPromoteCampaignItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leads to the error path; success leaves only
    // through the return.
    missingId: {
      ConstraintLayout promoteCampaignContainer = (ConstraintLayout) rootView;

      // id is updated before every lookup so it still holds the failing ID after a break.
      id = R.id.promoteCampaignEndDateTextView;
      GalvoToTextView promoteCampaignEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignEndDateTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignEndSeparatorTextView;
      GalvoToTextView promoteCampaignEndSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignEndSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignImpressionsLabelTextView;
      GalvoToTextView promoteCampaignImpressionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignImpressionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignImpressionsValueTextView;
      GalvoToTextView promoteCampaignImpressionsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignImpressionsValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignMoreOptionTextView;
      GalvoToImageButton promoteCampaignMoreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignMoreOptionTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignNameTextView;
      GalvoToTextView promoteCampaignNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignNameTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignSpentNameTextView;
      GalvoToTextView promoteCampaignSpentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignSpentNameTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignSpentValueTextView;
      GalvoToTextView promoteCampaignSpentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignSpentValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignStartDateTextView;
      GalvoToTextView promoteCampaignStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignStartDateTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignStartSeparatorTextView;
      GalvoToTextView promoteCampaignStartSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignStartSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignStatusBadgeTextView;
      BadgeTextView promoteCampaignStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignStatusBadgeTextView == null) {
        break missingId;
      }

      id = R.id.promoteCampaignTypeTextView;
      GalvoToTextView promoteCampaignTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCampaignTypeTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as promoteCampaignContainer,
      // both the same object.
      return new RecyclerviewPromoteCampaignItemBinding((ConstraintLayout) rootView,
          promoteCampaignContainer, promoteCampaignEndDateTextView, promoteCampaignEndSeparatorTextView,
          promoteCampaignImpressionsLabelTextView, promoteCampaignImpressionsValueTextView,
          promoteCampaignMoreOptionTextView, promoteCampaignNameTextView,
          promoteCampaignSpentNameTextView, promoteCampaignSpentValueTextView,
          promoteCampaignStartDateTextView, promoteCampaignStartSeparatorTextView,
          promoteCampaignStatusBadgeTextView, promoteCampaignTypeTextView);
    }
    // Converts the numeric ID left in id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when bind is called, so a layout without a required view is caught before any field
    // can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
