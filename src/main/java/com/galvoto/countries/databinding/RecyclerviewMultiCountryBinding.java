/*
 * Binds the views of the recyclerview_multi_country layout to typed fields. Inflate builds the
 * tree and hands its root to bind, which finds the checkbox and the name text view by ID and
 * stores them with the root. A missing child raises an exception naming its ID, and the root also
 * serves as countryViewContainer.
 */
package com.galvoto.countries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.countries.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMultiCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox countryMultiCheckBox;

  @NonNull
  public final GalvoToTextView countryMultiNameTextview;

  /**
   * Same object as rootView, because bind never looks up a separate container.
   */
  @NonNull
  public final ConstraintLayout countryViewContainer;

  private RecyclerviewMultiCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox countryMultiCheckBox,
      @NonNull GalvoToTextView countryMultiNameTextview,
      @NonNull ConstraintLayout countryViewContainer) {
    this.rootView = rootView;
    this.countryMultiCheckBox = countryMultiCheckBox;
    this.countryMultiNameTextview = countryMultiNameTextview;
    this.countryViewContainer = countryViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMultiCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMultiCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only when asked. Parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_multi_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMultiCountryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The checkbox is looked up first, then the text view, and id is reassigned before each
    // lookup. The message therefore reports the first absent view: with both missing, only the
    // checkbox ID is named.
    missingId: {
      id = R.id.countryMultiCheckBox;
      GalvoToCheckBox countryMultiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (countryMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.countryMultiNameTextview;
      GalvoToTextView countryMultiNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryMultiNameTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout countryViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewMultiCountryBinding((ConstraintLayout) rootView, countryMultiCheckBox,
          countryMultiNameTextview, countryViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
