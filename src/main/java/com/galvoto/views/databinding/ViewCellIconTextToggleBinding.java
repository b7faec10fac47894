/*
 * Binds the view_cell_icon_text_toggle layout: a ConstraintLayout root with an avatar icon, a
 * title text view and a check box. The inflate overloads create the root without attaching, add it
 * to the parent if asked, and then call bind. bind reuses the root as cellContainer and resolves
 * the other three views by id, failing on the first id it cannot find.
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

public final class ViewCellIconTextToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final AvatarImageView cellIconImageView;

  @NonNull
  public final GalvoToTextView cellTitleTextView;

  @NonNull
  public final GalvoToCheckBox cellToggleBox;

  private ViewCellIconTextToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellContainer, @NonNull AvatarImageView cellIconImageView,
      @NonNull GalvoToTextView cellTitleTextView, @NonNull GalvoToCheckBox cellToggleBox) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellIconImageView = cellIconImageView;
    this.cellTitleTextView = cellTitleTextView;
    this.cellToggleBox = cellToggleBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellIconTextToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellIconTextToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value for bind. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.view_cell_icon_text_toggle, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellIconTextToggleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup happens for the container because it is the root itself. Both fields therefore
      // point at one object, and a root of any other type throws ClassCastException here.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      id = R.id.cellIconImageView;
      AvatarImageView cellIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellIconImageView == null) {
        break missingId;
      }

      // Checks run as icon, then title, then toggle. With only the toggle present, the error names
      // cellIconImageView.
      id = R.id.cellTitleTextView;
      GalvoToTextView cellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTitleTextView == null) {
        break missingId;
      }

      id = R.id.cellToggleBox;
      GalvoToCheckBox cellToggleBox = ViewBindings.findChildViewById(rootView, id);
      if (cellToggleBox == null) {
        break missingId;
      }

      return new ViewCellIconTextToggleBinding((ConstraintLayout) rootView, cellContainer,
          cellIconImageView, cellTitleTextView, cellToggleBox);
    }
    // The resource name has the package:type/entry form, such as
    // "com.galvoto.views:id/cellToggleBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
