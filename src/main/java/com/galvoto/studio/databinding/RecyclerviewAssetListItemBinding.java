/*
 * Inflates or wraps the recyclerview_asset_list_item layout and exposes eight views. They are the
 * ConstraintLayout root under the name filesListItemContainer, an image container, the file image,
 * an action button, title and subtitle text, a selection image and a progress bar. Both inflate
 * overloads end in bind, which looks up seven children by ID in a fixed order. It returns a
 * binding only when every one of them is found; otherwise the first missing child's ID goes into
 * the NullPointerException message.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.views.FileItemImageView;
import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewAssetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fileImageContainer;

  @NonNull
  public final GalvoToImageButton filesListItemButton;

  /**
   * The same instance as the private root, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout filesListItemContainer;

  @NonNull
  public final FileItemImageView filesListItemImage;

  @NonNull
  public final GalvoToTextView filesListItemSubtitle;

  @NonNull
  public final GalvoToTextView filesListItemTitle;

  @NonNull
  public final GalvoToImageView filesSelectedImageView;

  @NonNull
  public final ProgressBar progress;

  private RecyclerviewAssetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fileImageContainer,
      @NonNull GalvoToImageButton filesListItemButton,
      @NonNull ConstraintLayout filesListItemContainer,
      @NonNull FileItemImageView filesListItemImage,
      @NonNull GalvoToTextView filesListItemSubtitle,
      @NonNull GalvoToTextView filesListItemTitle,
      @NonNull GalvoToImageView filesSelectedImageView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fileImageContainer = fileImageContainer;
    this.filesListItemButton = filesListItemButton;
    this.filesListItemContainer = filesListItemContainer;
    this.filesListItemImage = filesListItemImage;
    this.filesListItemSubtitle = filesListItemSubtitle;
    this.filesListItemTitle = filesListItemTitle;
    this.filesSelectedImageView = filesSelectedImageView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAssetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAssetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the inflater returns the item root that bind needs rather than the
    // parent. When attachToParent is true the root is added next, so parent must not be null then.
    View root = inflater.inflate(R.layout.recyclerview_asset_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAssetListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and each records its ID first. If the first two are found but
      // filesListItemImage is not, id holds R.id.filesListItemImage when the break lands below.
      id = R.id.fileImageContainer;
      RelativeLayout fileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileImageContainer == null) {
        break missingId;
      }

      id = R.id.filesListItemButton;
      GalvoToImageButton filesListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (filesListItemButton == null) {
        break missingId;
      }

      // The root is cast only after the image container and button are found, so a wrong root type
      // with either child missing yields the missing-ID exception instead of ClassCastException.
      ConstraintLayout filesListItemContainer = (ConstraintLayout) rootView;

      id = R.id.filesListItemImage;
      FileItemImageView filesListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (filesListItemImage == null) {
        break missingId;
      }

      id = R.id.filesListItemSubtitle;
      GalvoToTextView filesListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (filesListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.filesListItemTitle;
      GalvoToTextView filesListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (filesListItemTitle == null) {
        break missingId;
      }

      id = R.id.filesSelectedImageView;
      GalvoToImageView filesSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (filesSelectedImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The target type is inferred from the assignment, so a view of another class under this ID
      // throws ClassCastException here rather than producing null.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RecyclerviewAssetListItemBinding((ConstraintLayout) rootView, fileImageContainer,
          filesListItemButton, filesListItemContainer, filesListItemImage, filesListItemSubtitle,
          filesListItemTitle, filesSelectedImageView, progress);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
