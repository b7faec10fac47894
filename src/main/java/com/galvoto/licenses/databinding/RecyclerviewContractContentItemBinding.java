/*
 * Gives typed access to the views of the recyclerview_contract_content_item layout, whose
 * ConstraintLayout root is also exposed as albumAssetItemContainer. The static inflate overloads
 * read the layout and delegate to bind, which finds a PlayButton, a ContentInfoView and a warning
 * image button below the root. If any of the three is absent, binding stops with a
 * NullPointerException that names the missing resource id, and no binding object is returned.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.licenses.views.ContentInfoView;
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewContractContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout albumAssetItemContainer;

  @NonNull
  public final PlayButton contentItemPlayButton;

  @NonNull
  public final ContentInfoView contentItemView;

  @NonNull
  public final GalvoToImageButton contentItemWarningButton;

  private RecyclerviewContractContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumAssetItemContainer, @NonNull PlayButton contentItemPlayButton,
      @NonNull ContentInfoView contentItemView,
      @NonNull GalvoToImageButton contentItemWarningButton) {
    this.rootView = rootView;
    this.albumAssetItemContainer = albumAssetItemContainer;
    this.contentItemPlayButton = contentItemPlayButton;
    this.contentItemView = contentItemView;
    this.contentItemWarningButton = contentItemWarningButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContractContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContractContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params derived
    // from that parent without adding it. The optional addView below does the attaching, so
    // attachToParent true expects a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_contract_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContractContentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast happens before the first lookup, so a root of another type raises a
      // ClassCastException before any child is checked.
      ConstraintLayout albumAssetItemContainer = (ConstraintLayout) rootView;

      id = R.id.contentItemPlayButton;
      PlayButton contentItemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (contentItemPlayButton == null) {
        break missingId;
      }

      id = R.id.contentItemView;
      ContentInfoView contentItemView = ViewBindings.findChildViewById(rootView, id);
      if (contentItemView == null) {
        break missingId;
      }

      id = R.id.contentItemWarningButton;
      GalvoToImageButton contentItemWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (contentItemWarningButton == null) {
        break missingId;
      }

      return new RecyclerviewContractContentItemBinding((ConstraintLayout) rootView,
          albumAssetItemContainer, contentItemPlayButton, contentItemView, contentItemWarningButton
      );
    }
    // Reached only through a break. Because id holds the last value assigned, the message names
    // the first absent child. For example, when the play button is found but the info view is not,
    // the name ends in id/contentItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
