/*
 * Binds the recyclerview_add_item_button layout. It has a ConstraintLayout root and one required
 * button. Callers inflate or call bind. bind checks the button, reuses the root as
 * addItemButtonViewContainer and returns the object. If the button is missing, bind throws and
 * names its id.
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
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewAddItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton addItemButton;

  @NonNull
  public final ConstraintLayout addItemButtonViewContainer;

  private RecyclerviewAddItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton addItemButton,
      @NonNull ConstraintLayout addItemButtonViewContainer) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.addItemButtonViewContainer = addItemButtonViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound; a requested attach is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_add_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddItemButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so R.id.addItemButton is the only id the error message can ever
      // name.
      id = R.id.addItemButton;
      GalvoToButton addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      // Unlike several related bindings, the cast comes after the button lookup. A missing button
      // is therefore reported before a wrong root type would be, and a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout addItemButtonViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewAddItemButtonBinding((ConstraintLayout) rootView, addItemButton,
          addItemButtonViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
