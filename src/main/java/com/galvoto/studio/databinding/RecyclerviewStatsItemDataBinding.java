/*
 * Binds the recyclerview_stats_item_data layout: it holds the root ConstraintLayout and five typed
 * child views as final fields, so a list item can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which resolves each child once and
 * then calls the private constructor; bind also works on a tree inflated elsewhere. A missing
 * child makes bind throw rather than return a partial binding, so every public field is non-null
 * once an instance exists.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewStatsItemDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView statsItemArtworkIconImageView;

  @NonNull
  public final GalvoToImageView statsItemArtworkImageView;

  @NonNull
  public final GalvoToImageButton statsItemCloseButton;

  /**
   * Filled by casting the root itself, not by a child lookup, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout statsItemContainer;

  @NonNull
  public final GalvoToTextView statsItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView statsItemTitleTextView;

  /**
   * Private so every instance comes from bind, after each argument has been checked.
   */
  private RecyclerviewStatsItemDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView statsItemArtworkIconImageView,
      @NonNull GalvoToImageView statsItemArtworkImageView,
      @NonNull GalvoToImageButton statsItemCloseButton,
      @NonNull ConstraintLayout statsItemContainer,
      @NonNull GalvoToTextView statsItemSubtitleTextView,
      @NonNull GalvoToTextView statsItemTitleTextView) {
    this.rootView = rootView;
    this.statsItemArtworkIconImageView = statsItemArtworkIconImageView;
    this.statsItemArtworkImageView = statsItemArtworkImageView;
    this.statsItemCloseButton = statsItemCloseButton;
    this.statsItemContainer = statsItemContainer;
    this.statsItemSubtitleTextView = statsItemSubtitleTextView;
    this.statsItemTitleTextView = statsItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStatsItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStatsItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build LayoutParams of the parent's
    // type without adding the view. The add is done by hand below, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_stats_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsItemDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block: if the subtitle and title
      // views are both absent, the error names statsItemSubtitleTextView.
      id = R.id.statsItemArtworkIconImageView;
      GalvoToImageView statsItemArtworkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemArtworkIconImageView == null) {
        break missingId;
      }

      id = R.id.statsItemArtworkImageView;
      GalvoToImageView statsItemArtworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemArtworkImageView == null) {
        break missingId;
      }

      id = R.id.statsItemCloseButton;
      GalvoToImageButton statsItemCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statsItemCloseButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, outside the
      // missing-view path.
      ConstraintLayout statsItemContainer = (ConstraintLayout) rootView;

      id = R.id.statsItemSubtitleTextView;
      GalvoToTextView statsItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.statsItemTitleTextView;
      GalvoToTextView statsItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewStatsItemDataBinding((ConstraintLayout) rootView,
          statsItemArtworkIconImageView, statsItemArtworkImageView, statsItemCloseButton,
          statsItemContainer, statsItemSubtitleTextView, statsItemTitleTextView);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
