/*
 * Holds typed references to a selected-country row: the root ConstraintLayout, a name text and a
 * remove image button. Both inflate overloads lead to bind, which finds each child by id in order
 * and throws as soon as one is missing, so a binding always has every reference set. getRoot
 * returns the row's root for adding it to a list or container.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.promote.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of recyclerview_promote_country_selected_item.
 */
public final class RecyclerviewPromoteCountrySelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteCountrySelectedItemNameTextView;

  @NonNull
  public final GalvoToImageButton promoteCountrySelectedItemRemoveButton;

  private RecyclerviewPromoteCountrySelectedItemBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView promoteCountrySelectedItemNameTextView, @NonNull GalvoToImageButton promoteCountrySelectedItemRemoveButton) {
    this.rootView = rootView;
    this.promoteCountrySelectedItemNameTextView = promoteCountrySelectedItemNameTextView;
    this.promoteCountrySelectedItemRemoveButton = promoteCountrySelectedItemRemoveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteCountrySelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteCountrySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached; passing true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recyclerview_promote_country_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteCountrySelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the first view not found.
    missingId: {
      id = R.id.promoteCountrySelectedItemNameTextView;
      GalvoToTextView promoteCountrySelectedItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCountrySelectedItemNameTextView == null) {
        break missingId;
      }

      id = R.id.promoteCountrySelectedItemRemoveButton;
      GalvoToImageButton promoteCountrySelectedItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteCountrySelectedItemRemoveButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one or the cast
      // throws ClassCastException.
      return new RecyclerviewPromoteCountrySelectedItemBinding((ConstraintLayout) rootView, promoteCountrySelectedItemNameTextView, promoteCountrySelectedItemRemoveButton);
    }
    // The message carries the full resource name, for example the package:id/name of
    // promoteCountrySelectedItemRemoveButton when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
