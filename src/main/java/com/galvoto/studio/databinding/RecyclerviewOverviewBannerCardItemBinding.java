/*
 * Binds one item of the banner card list: a ConstraintLayout root, also exposed as
 * overviewBannerItemContainer, and a single AvatarImageView found by id. inflate creates the item
 * layout and calls bind. bind throws with the resource name if the image view is absent.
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
import com.galvoto.views.components.AvatarImageView;

public final class RecyclerviewOverviewBannerCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout overviewBannerItemContainer;

  @NonNull
  public final AvatarImageView overviewBannerItemImageView;

  /**
   * Reached only through bind, once the image view has been found.
   */
  private RecyclerviewOverviewBannerCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewBannerItemContainer,
      @NonNull AvatarImageView overviewBannerItemImageView) {
    this.rootView = rootView;
    this.overviewBannerItemContainer = overviewBannerItemContainer;
    this.overviewBannerItemImageView = overviewBannerItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, reaches bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_overview_banner_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewBannerCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Throws ClassCastException before the lookup if the root is not a ConstraintLayout.
      ConstraintLayout overviewBannerItemContainer = (ConstraintLayout) rootView;

      // The only required child, so a failed lookup always reports
      // R.id.overviewBannerItemImageView.
      id = R.id.overviewBannerItemImageView;
      AvatarImageView overviewBannerItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBannerItemImageView == null) {
        break missingId;
      }

      return new RecyclerviewOverviewBannerCardItemBinding((ConstraintLayout) rootView,
          overviewBannerItemContainer, overviewBannerItemImageView);
    }
    // Resolves the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
