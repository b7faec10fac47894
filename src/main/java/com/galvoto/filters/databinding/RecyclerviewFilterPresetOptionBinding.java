/*
 * Gives typed access to the preset option row: a ConstraintLayout root holding one text view. The
 * inflate methods inflate the row and pass it to bind, which casts the root and finds the text
 * view by ID. It returns an instance only when the text view exists and otherwise throws with that
 * ID's resource name.
 */
package com.galvoto.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.filters.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterPresetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterPresetOptionContainer;

  @NonNull
  public final GalvoToTextView filterPresetOptionTextView;

  /**
   * Private, so bind is the only creator and the text view field is never null.
   */
  private RecyclerviewFilterPresetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterPresetOptionContainer,
      @NonNull GalvoToTextView filterPresetOptionTextView) {
    this.rootView = rootView;
    this.filterPresetOptionContainer = filterPresetOptionContainer;
    this.filterPresetOptionTextView = filterPresetOptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterPresetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterPresetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_filter_preset_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterPresetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container and getRoot are the same view. A root of another type fails here with
      // ClassCastException.
      ConstraintLayout filterPresetOptionContainer = (ConstraintLayout) rootView;

      id = R.id.filterPresetOptionTextView;
      GalvoToTextView filterPresetOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterPresetOptionTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterPresetOptionBinding((ConstraintLayout) rootView,
          filterPresetOptionContainer, filterPresetOptionTextView);
    }
    // With one lookup, a break here can only mean the text view was missing, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
