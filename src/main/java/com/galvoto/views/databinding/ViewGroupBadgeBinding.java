/*
 * Binds the view_group_badge layout and exposes six of its views: two GalvoToTextView texts, two
 * PriceCartTextView texts and two separator images. bind looks each one up under the
 * ConstraintLayout root in a fixed order and stops at the first one that is absent, reporting its
 * resource name. If all six exist, it builds the binding around the root. The inflate overloads
 * only create the tree and delegate to bind, so both ways of getting a binding share the same
 * checks.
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
import com.galvoto.views.components.PriceCartTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewGroupBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView viewBadgeADTextView;

  @NonNull
  public final GalvoToImageView viewBadgeDotSeparatorGenericImageView;

  @NonNull
  public final GalvoToImageView viewBadgeDotSeparatorImageView;

  @NonNull
  public final GalvoToTextView viewBadgeFreeDownloadTextView;

  /**
   * Typed as PriceCartTextView, so bind needs a child of that class under this id.
   */
  @NonNull
  public final PriceCartTextView viewBadgeGenericTextView;

  @NonNull
  public final PriceCartTextView viewBadgePriceTextView;

  /**
   * Receives views that bind has already checked for null; bind is its only caller, since the
   * constructor is private.
   */
  private ViewGroupBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView viewBadgeADTextView,
      @NonNull GalvoToImageView viewBadgeDotSeparatorGenericImageView,
      @NonNull GalvoToImageView viewBadgeDotSeparatorImageView,
      @NonNull GalvoToTextView viewBadgeFreeDownloadTextView,
      @NonNull PriceCartTextView viewBadgeGenericTextView,
      @NonNull PriceCartTextView viewBadgePriceTextView) {
    this.rootView = rootView;
    this.viewBadgeADTextView = viewBadgeADTextView;
    this.viewBadgeDotSeparatorGenericImageView = viewBadgeDotSeparatorGenericImageView;
    this.viewBadgeDotSeparatorImageView = viewBadgeDotSeparatorImageView;
    this.viewBadgeFreeDownloadTextView = viewBadgeFreeDownloadTextView;
    this.viewBadgeGenericTextView = viewBadgeGenericTextView;
    this.viewBadgePriceTextView = viewBadgePriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, and that
    // root is the tree bind needs to search.
    View root = inflater.inflate(R.layout.view_group_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBadgeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Six lookups follow. If, for example, both price texts are missing, only
      // viewBadgeGenericTextView is reported because it is checked first.
      id = R.id.viewBadgeADTextView;
      GalvoToTextView viewBadgeADTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeADTextView == null) {
        break missingId;
      }

      id = R.id.viewBadgeDotSeparatorGenericImageView;
      GalvoToImageView viewBadgeDotSeparatorGenericImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeDotSeparatorGenericImageView == null) {
        break missingId;
      }

      id = R.id.viewBadgeDotSeparatorImageView;
      GalvoToImageView viewBadgeDotSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeDotSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.viewBadgeFreeDownloadTextView;
      GalvoToTextView viewBadgeFreeDownloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeFreeDownloadTextView == null) {
        break missingId;
      }

      id = R.id.viewBadgeGenericTextView;
      PriceCartTextView viewBadgeGenericTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeGenericTextView == null) {
        break missingId;
      }

      id = R.id.viewBadgePriceTextView;
      PriceCartTextView viewBadgePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgePriceTextView == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has succeeded, so a root of another type fails
      // with a ClassCastException only once all six children are found.
      return new ViewGroupBadgeBinding((ConstraintLayout) rootView, viewBadgeADTextView,
          viewBadgeDotSeparatorGenericImageView, viewBadgeDotSeparatorImageView,
          viewBadgeFreeDownloadTextView, viewBadgeGenericTextView, viewBadgePriceTextView);
    }
    // Reached only through a break, with id naming the first missing child; getResourceName turns
    // it into the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
