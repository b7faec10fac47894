/*
 * Binds the view_item_address layout, whose LinearLayout root has under it a ConstraintLayout
 * sub-container, title and label texts and an edit image button. bind takes the root as
 * viewAddressContainer by cast, then looks up the four children in field order and throws, naming
 * the first missing one. It builds the binding only when all four are found. The inflate overloads
 * create the tree and delegate to bind.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot returns, filled by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout viewAddressContainer;

  @NonNull
  public final GalvoToImageButton viewAddressEditButton;

  @NonNull
  public final GalvoToTextView viewAddressLabelTextView;

  /**
   * Unlike viewAddressContainer, this one is found by id under the root, so it must be a
   * descendant rather than the root.
   */
  @NonNull
  public final ConstraintLayout viewAddressSubContainer;

  @NonNull
  public final GalvoToTextView viewAddressTitleTextView;

  private ViewItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAddressContainer,
      @NonNull GalvoToImageButton viewAddressEditButton,
      @NonNull GalvoToTextView viewAddressLabelTextView,
      @NonNull ConstraintLayout viewAddressSubContainer,
      @NonNull GalvoToTextView viewAddressTitleTextView) {
    this.rootView = rootView;
    this.viewAddressContainer = viewAddressContainer;
    this.viewAddressEditButton = viewAddressEditButton;
    this.viewAddressLabelTextView = viewAddressLabelTextView;
    this.viewAddressSubContainer = viewAddressSubContainer;
    this.viewAddressTitleTextView = viewAddressTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's root, which is the view bind expects.
    View root = inflater.inflate(R.layout.view_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing child is reported.
      LinearLayout viewAddressContainer = (LinearLayout) rootView;

      id = R.id.viewAddressEditButton;
      GalvoToImageButton viewAddressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressEditButton == null) {
        break missingId;
      }

      id = R.id.viewAddressLabelTextView;
      GalvoToTextView viewAddressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressLabelTextView == null) {
        break missingId;
      }

      id = R.id.viewAddressSubContainer;
      // The sub-container is required just like the views: if it is absent, id names
      // viewAddressSubContainer in the exception.
      ConstraintLayout viewAddressSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressSubContainer == null) {
        break missingId;
      }

      id = R.id.viewAddressTitleTextView;
      GalvoToTextView viewAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressTitleTextView == null) {
        break missingId;
      }

      return new ViewItemAddressBinding((LinearLayout) rootView, viewAddressContainer,
          viewAddressEditButton, viewAddressLabelTextView, viewAddressSubContainer,
          viewAddressTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for a missing child. A wrong root type, or a child of the wrong class, fails
    // with ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
