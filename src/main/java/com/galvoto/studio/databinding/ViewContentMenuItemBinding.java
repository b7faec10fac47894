/*
 * Wraps the view_content_menu_item layout in an object that holds its root ConstraintLayout and
 * its single image button, so callers reach the button through a field instead of a lookup. Both
 * inflate overloads end in bind. bind finds the button under the root and throws a
 * NullPointerException naming the resource if it is absent. Otherwise it calls the private
 * constructor.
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

public final class ViewContentMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton contentMenuImageButton;

  private ViewContentMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton contentMenuImageButton) {
    this.rootView = rootView;
    this.contentMenuImageButton = contentMenuImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is left to the next step. When attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_content_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    // getResourceName then turns it into its package:type/name form for the message.
    missingId: {
      id = R.id.contentMenuImageButton;
      GalvoToImageButton contentMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (contentMenuImageButton == null) {
        break missingId;
      }

      return new ViewContentMenuItemBinding((ConstraintLayout) rootView, contentMenuImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
