/*
 * Binds the recyclerview_card_list layout. Its ConstraintLayout root holds a title text view and a
 * toggle button. inflate expands the layout and delegates to bind. bind casts the root, finds both
 * children in a fixed order and returns an object with final references to them. If either child
 * is missing, bind throws and names the first missing id. cardListContainer is the root itself, so
 * it and getRoot() return one view.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardListContainer;

  @NonNull
  public final GalvoToTextView cardListTitleTextView;

  @NonNull
  public final GalvoToImageButton cardListToggleButton;

  private RecyclerviewCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardListContainer,
      @NonNull GalvoToTextView cardListTitleTextView,
      @NonNull GalvoToImageButton cardListToggleButton) {
    this.rootView = rootView;
    this.cardListContainer = cardListContainer;
    this.cardListTitleTextView = cardListTitleTextView;
    this.cardListToggleButton = cardListToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching is done
    // separately, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any child is
      // checked.
      ConstraintLayout cardListContainer = (ConstraintLayout) rootView;

      id = R.id.cardListTitleTextView;
      GalvoToTextView cardListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardListTitleTextView == null) {
        break missingId;
      }

      // The toggle button is looked up only after the title was found. When both are missing, the
      // error names cardListTitleTextView.
      id = R.id.cardListToggleButton;
      GalvoToImageButton cardListToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (cardListToggleButton == null) {
        break missingId;
      }

      return new RecyclerviewCardListBinding((ConstraintLayout) rootView, cardListContainer,
          cardListTitleTextView, cardListToggleButton);
    }
    // id names the lookup that returned null, and getResourceName expands it to a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
