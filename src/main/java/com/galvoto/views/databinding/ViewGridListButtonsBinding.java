/*
 * Binds the view_grid_list_buttons layout, whose LinearLayout root holds a grid button and a list
 * button, and exposes both as final fields. inflate creates the tree and passes it to bind. bind
 * finds each button under the root and throws if either is absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class ViewGridListButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToImageButton viewGridButton;

  @NonNull
  public final GalvoToImageButton viewListButton;

  private ViewGridListButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToImageButton viewGridButton, @NonNull GalvoToImageButton viewListButton) {
    this.rootView = rootView;
    this.viewGridButton = viewGridButton;
    this.viewListButton = viewListButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridListButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridListButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grid_list_buttons, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the inflater call above never attaches, so this
      // is the single place where the root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridListButtonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.viewGridButton;
      // The assignment casts the found view to the field's type, so a child with this id but
      // another class throws ClassCastException rather than returning null.
      GalvoToImageButton viewGridButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGridButton == null) {
        break missingId;
      }

      id = R.id.viewListButton;
      GalvoToImageButton viewListButton = ViewBindings.findChildViewById(rootView, id);
      if (viewListButton == null) {
        break missingId;
      }

      return new ViewGridListButtonsBinding((LinearLayout) rootView, viewGridButton,
          viewListButton);
    }
    // id still holds the value set just before the failed lookup, for example viewListButton when
    // only the grid button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
