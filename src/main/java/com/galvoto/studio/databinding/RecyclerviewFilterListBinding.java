/*
 * Binds the filter list layout, whose root is a LinearLayout holding a RadioGroup and a text view.
 * bind looks up the group and then the text view. The first absent id stops the search and is
 * named in a NullPointerException; otherwise both views are stored with the root.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterListBinding implements ViewBinding {
  /**
   * The layout's root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup filterListItemGroup;

  @NonNull
  public final GalvoToTextView filterListItemTextView;

  private RecyclerviewFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup filterListItemGroup,
      @NonNull GalvoToTextView filterListItemTextView) {
    this.rootView = rootView;
    this.filterListItemGroup = filterListItemGroup;
    this.filterListItemTextView = filterListItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for the add
    // below.
    View root = inflater.inflate(R.layout.recyclerview_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout holding the group but no filterListItemTextView breaks with id at
      // R.id.filterListItemTextView.
      id = R.id.filterListItemGroup;
      RadioGroup filterListItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterListItemGroup == null) {
        break missingId;
      }

      id = R.id.filterListItemTextView;
      GalvoToTextView filterListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterListItemTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new RecyclerviewFilterListBinding((LinearLayout) rootView, filterListItemGroup,
          filterListItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
