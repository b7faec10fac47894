/*
 * Binds one distribution album item from recyclerview_distribution_album, whose only required
 * child is a large image-with-badge view. inflate creates the layout and calls bind. bind finds
 * that child by id and pairs it with the ConstraintLayout root.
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
import com.galvoto.views.components.DisplayImageFullBadgeExtraLargeView;

public final class RecyclerviewDistributionAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child that bind requires; the binding holds no other view apart from the root.
   */
  @NonNull
  public final DisplayImageFullBadgeExtraLargeView distributionItemView;

  private RecyclerviewDistributionAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayImageFullBadgeExtraLargeView distributionItemView) {
    this.rootView = rootView;
    this.distributionItemView = distributionItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is attached separately so
    // that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.recyclerview_distribution_album, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionAlbumBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the missing-view case is handled inline rather than through a
    // labelled block.
    int id = R.id.distributionItemView;
    DisplayImageFullBadgeExtraLargeView distributionItemView = ViewBindings.findChildViewById(rootView, id);
    if (distributionItemView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast here, after the lookup, and throws ClassCastException if it is not a
    // ConstraintLayout.
    return new RecyclerviewDistributionAlbumBinding((ConstraintLayout) rootView,
        distributionItemView);
  }
}
