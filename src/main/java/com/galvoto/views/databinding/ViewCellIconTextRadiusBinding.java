/*
 * Binds the view_cell_icon_text_radius layout, whose ConstraintLayout root holds an avatar icon, a
 * check box and a title text view. The inflate overloads inflate the layout detached, attach it on
 * request, and pass the root to bind. bind treats the root itself as cellContainer and then looks
 * up the three children by id, throwing on the first one that is absent.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCellIconTextRadiusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final AvatarImageView cellIconImageView;

  @NonNull
  public final GalvoToCheckBox cellRadiusBox;

  @NonNull
  public final GalvoToTextView cellTitleTextView;

  private ViewCellIconTextRadiusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellContainer, @NonNull AvatarImageView cellIconImageView,
      @NonNull GalvoToCheckBox cellRadiusBox, @NonNull GalvoToTextView cellTitleTextView) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellIconImageView = cellIconImageView;
    this.cellRadiusBox = cellRadiusBox;
    this.cellTitleTextView = cellTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellIconTextRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellIconTextRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. A given parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.view_cell_icon_text_radius, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellIconTextRadiusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so cellContainer and getRoot() return the same object. A
      // non-ConstraintLayout root throws ClassCastException before any child is looked up.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      // The icon is checked first, then the check box, then the title. With the check box and
      // title both missing, the message names cellRadiusBox.
      id = R.id.cellIconImageView;
      AvatarImageView cellIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellIconImageView == null) {
        break missingId;
      }

      id = R.id.cellRadiusBox;
      GalvoToCheckBox cellRadiusBox = ViewBindings.findChildViewById(rootView, id);
      if (cellRadiusBox == null) {
        break missingId;
      }

      id = R.id.cellTitleTextView;
      GalvoToTextView cellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTitleTextView == null) {
        break missingId;
      }

      return new ViewCellIconTextRadiusBinding((ConstraintLayout) rootView, cellContainer,
          cellIconImageView, cellRadiusBox, cellTitleTextView);
    }
    // The resource name has the package:type/entry form, such as
    // "com.galvoto.views:id/cellRadiusBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
