/*
 * Binds the older grid item layout, R.layout.recyclerview_asset_grid_item_old, to typed references
 * for its button, image, title, subtitle, selection marker, separator and progress views. inflate
 * creates the tree and passes the root to bind, which looks up seven children in a fixed order and
 * throws for the first one absent. The root doubles as filesGridItemContainer, so that field and
 * getRoot() hold the same object.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.files.views.FileItemImageView;
import com.galvoto.files.views.ProgressView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * An instance exists only after bind has found all seven children, so no field is ever null.
 */
public final class RecyclerviewAssetGridItemOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton filesGridItemButton;

  @NonNull
  public final ConstraintLayout filesGridItemContainer;

  @NonNull
  public final FileItemImageView filesGridItemImage;

  @NonNull
  public final GalvoToTextView filesGridItemSubtitle;

  @NonNull
  public final GalvoToTextView filesGridItemTitle;

  @NonNull
  public final GalvoToImageView filesSelectedImageView;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View filesSeparatorView;

  @NonNull
  public final ProgressView progress;

  /**
   * Parameters are stored in the order given. filesGridItemSubtitleDup and filesGridItemTitleDup
   * share a type, so a swapped argument in bind would compile and cross the two texts.
   */
  private RecyclerviewAssetGridItemOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton filesGridItemButtonDup,
      @NonNull ConstraintLayout filesGridItemContainerDup,
      @NonNull FileItemImageView filesGridItemImageDup,
      @NonNull GalvoToTextView filesGridItemSubtitleDup,
      @NonNull GalvoToTextView filesGridItemTitleDup,
      @NonNull GalvoToImageView filesSelectedImageViewDup, @NonNull View filesSeparatorViewDup,
      @NonNull ProgressView progressDup) {
    this.rootView = rootView;
    this.filesGridItemButton = filesGridItemButtonDup;
    this.filesGridItemContainer = filesGridItemContainerDup;
    this.filesGridItemImage = filesGridItemImageDup;
    this.filesGridItemSubtitle = filesGridItemSubtitleDup;
    this.filesGridItemTitle = filesGridItemTitleDup;
    this.filesSelectedImageView = filesSelectedImageViewDup;
    this.filesSeparatorView = filesSeparatorViewDup;
    this.progress = progressDup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAssetGridItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAssetGridItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the layout params, and addView below
    // does the attaching. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.recyclerview_asset_grid_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAssetGridItemOldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The button is looked up before the root is cast. If the root is the wrong type and the
      // button is also missing, the caller gets the missing-view error rather than a
      // ClassCastException.
      id = R.id.filesGridItemButton;
      GalvoToImageButton filesGridItemButton = ViewBindings.findChildViewById(rootView, id);
      if (filesGridItemButton == null) {
        break missingId;
      }

      // The cast comes after one lookup. A non-ConstraintLayout root with the button present
      // throws ClassCastException here.
      ConstraintLayout filesGridItemContainer = (ConstraintLayout) rootView;

      id = R.id.filesGridItemImage;
      FileItemImageView filesGridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (filesGridItemImage == null) {
        break missingId;
      }

      id = R.id.filesGridItemSubtitle;
      GalvoToTextView filesGridItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (filesGridItemSubtitle == null) {
        break missingId;
      }

      id = R.id.filesGridItemTitle;
      GalvoToTextView filesGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (filesGridItemTitle == null) {
        break missingId;
      }

      id = R.id.filesSelectedImageView;
      GalvoToImageView filesSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (filesSelectedImageView == null) {
        break missingId;
      }

      // Only presence is checked here, because a plain View needs no narrower type.
      id = R.id.filesSeparatorView;
      View filesSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (filesSeparatorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RecyclerviewAssetGridItemOldBinding((ConstraintLayout) rootView, filesGridItemButton, filesGridItemContainer, filesGridItemImage, filesGridItemSubtitle, filesGridItemTitle, filesSelectedImageView, filesSeparatorView, progress);
    }
    // id names the last lookup tried, which is the one that returned null. A missing progress view
    // yields a name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
