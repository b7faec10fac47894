/*
 * Wraps an inflated takedown sheet layout, holding its ConstraintLayout root, two text views and
 * two buttons. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the four views by id in a fixed order and builds the binding only when all are present; the
 * first absent view ends the lookup with a NullPointerException naming its id.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.contentid.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Typed references to the views of fragment_content_id_takedown_sheet.
 */
public final class FragmentContentIdTakedownSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView fragmentContentIdTakedownDescriptionTextView;

  @NonNull
  public final GalvoToTextView fragmentContentIdTakedownDspsTextView;

  @NonNull
  public final GalvoToButton fragmentContentIdTakedownCancelButton;

  @NonNull
  public final GalvoToButton fragmentContentIdTakedownDisableButton;

  private FragmentContentIdTakedownSheetBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView fragmentContentIdTakedownDescriptionTextView, @NonNull GalvoToTextView fragmentContentIdTakedownDspsTextView, @NonNull GalvoToButton fragmentContentIdTakedownCancelButton, @NonNull GalvoToButton fragmentContentIdTakedownDisableButton) {
    this.rootView = rootView;
    this.fragmentContentIdTakedownDescriptionTextView = fragmentContentIdTakedownDescriptionTextView;
    this.fragmentContentIdTakedownDspsTextView = fragmentContentIdTakedownDspsTextView;
    this.fragmentContentIdTakedownCancelButton = fragmentContentIdTakedownCancelButton;
    this.fragmentContentIdTakedownDisableButton = fragmentContentIdTakedownDisableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentIdTakedownSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentIdTakedownSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params, and
    // attachToParent decides the add below; true with a null parent fails on that add.
    View root = inflater.inflate(R.layout.fragment_content_id_takedown_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentIdTakedownSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view being searched for.
    missingId: {
      id = R.id.fragmentContentIdTakedownDescriptionTextView;
      GalvoToTextView fragmentContentIdTakedownDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdTakedownDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdTakedownDspsTextView;
      GalvoToTextView fragmentContentIdTakedownDspsTextView = ViewBindings.findChildViewById(rootView, id);
      // For example, if the description view is found but the Dsps text view is not, the break
      // happens here with id set to the Dsps id, and the message carries that name.
      if (fragmentContentIdTakedownDspsTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdTakedownCancelButton;
      GalvoToButton fragmentContentIdTakedownCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdTakedownCancelButton == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdTakedownDisableButton;
      GalvoToButton fragmentContentIdTakedownDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdTakedownDisableButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentContentIdTakedownSheetBinding((ConstraintLayout) rootView, fragmentContentIdTakedownDescriptionTextView, fragmentContentIdTakedownDspsTextView, fragmentContentIdTakedownCancelButton, fragmentContentIdTakedownDisableButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
