/*
 * Binds the placeholder_overview_banner_card_item layout: its root ConstraintLayout, also exposed
 * as blogPostContainer, and a single AvatarImageView found by id. inflate creates the layout and
 * calls bind, which throws NullPointerException naming the id when the image view is absent.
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

public final class PlaceholderOverviewBannerCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as the root, cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout blogPostContainer;

  @NonNull
  public final AvatarImageView overviewBannerItemImageView;

  private PlaceholderOverviewBannerCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blogPostContainer,
      @NonNull AvatarImageView overviewBannerItemImageView) {
    this.rootView = rootView;
    this.blogPostContainer = blogPostContainer;
    this.overviewBannerItemImageView = overviewBannerItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOverviewBannerCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOverviewBannerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the returned root is the inflated view.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.placeholder_overview_banner_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOverviewBannerCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout blogPostContainer = (ConstraintLayout) rootView;

      id = R.id.overviewBannerItemImageView;
      // findChildViewById searches only below rootView, so the root itself can never match this
      // id.
      AvatarImageView overviewBannerItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewBannerItemImageView == null) {
        break missingId;
      }

      return new PlaceholderOverviewBannerCardItemBinding((ConstraintLayout) rootView,
          blogPostContainer, overviewBannerItemImageView);
    }
    // With a single lookup, id here is always R.id.overviewBannerItemImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
