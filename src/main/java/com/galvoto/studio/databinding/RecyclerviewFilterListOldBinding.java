/*
 * Binds the older filter list layout: a card, a radio group and a section title text view under a
 * root ConstraintLayout. bind looks these up in that order and returns a binding with all three
 * set, or throws a NullPointerException naming the first id it could not find. inflate builds the
 * views from the layout resource before calling bind.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterListOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final GalvoToTextView titleSectionTextView;

  private RecyclerviewFilterListOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RadioGroup group,
      @NonNull GalvoToTextView titleSectionTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.group = group;
    this.titleSectionTextView = titleSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_filter_list_old, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterListOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with the card present but no group, id is R.id.group at the break and
      // titleSectionTextView is not looked up.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.titleSectionTextView;
      GalvoToTextView titleSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionTextView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout.
      return new RecyclerviewFilterListOldBinding((ConstraintLayout) rootView, cardView, group,
          titleSectionTextView);
    }
    // id here is always the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
