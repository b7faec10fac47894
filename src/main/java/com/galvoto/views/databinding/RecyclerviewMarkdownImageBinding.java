/*
 * Holds a typed reference to the markdown image item: a ConstraintLayout root with one
 * AvatarImageView child. inflate builds the tree from R.layout.recyclerview_markdown_image and
 * passes it to bind, which requires the markdownImageView ID and throws naming it if absent.
 * Unlike in the icon binding, the AvatarImageView here is a child found by lookup, not the root.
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
import com.galvoto.views.components.AvatarImageView;

public final class RecyclerviewMarkdownImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView markdownImageView;

  private RecyclerviewMarkdownImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView markdownImageView) {
    this.rootView = rootView;
    this.markdownImageView = markdownImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMarkdownImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMarkdownImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add happens separately below.
    View root = inflater.inflate(R.layout.recyclerview_markdown_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMarkdownImageBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.markdownImageView;
      AvatarImageView markdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (markdownImageView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing image is reported before a
      // root of the wrong class raises ClassCastException.
      return new RecyclerviewMarkdownImageBinding((ConstraintLayout) rootView, markdownImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
