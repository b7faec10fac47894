/*
 * Binds the recyclerview_card_list_item layout. It is a ConstraintLayout root with a label text
 * view and a value text view. inflate expands it and calls bind. bind finds both text views by id
 * and builds the object, throwing if either is missing. Unlike the other bindings here, it exposes
 * no container field; the root is reachable only through getRoot().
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView cardListItemLabelTextView;

  @NonNull
  public final GalvoToTextView cardListItemValueTextView;

  private RecyclerviewCardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView cardListItemLabelTextView,
      @NonNull GalvoToTextView cardListItemValueTextView) {
    this.rootView = rootView;
    this.cardListItemLabelTextView = cardListItemLabelTextView;
    this.cardListItemValueTextView = cardListItemValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated layout, which is bound; a manual add
    // follows only when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.recyclerview_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up before the value. Both share the same view type, so the id alone
      // decides which field each view fills.
      id = R.id.cardListItemLabelTextView;
      GalvoToTextView cardListItemLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardListItemLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardListItemValueTextView;
      GalvoToTextView cardListItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardListItemValueTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass. A missing child is therefore reported
      // before a wrong root type would throw ClassCastException.
      return new RecyclerviewCardListItemBinding((ConstraintLayout) rootView,
          cardListItemLabelTextView, cardListItemValueTextView);
    }
    // Example: the label is found and the value is not. id holds R.id.cardListItemValueTextView,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
