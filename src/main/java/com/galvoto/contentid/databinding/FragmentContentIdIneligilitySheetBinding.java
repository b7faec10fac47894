/*
 * Gives typed access to the root and four child views of the Content ID ineligibility sheet
 * layout. inflate builds the view tree, and bind looks up each child by id. All four children are
 * required: the first missing one makes bind throw with that id's resource name, so a binding
 * never holds a null view.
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
 * Typed references to the views of fragment_content_id_ineligility_sheet.
 */
public final class FragmentContentIdIneligilitySheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView fragmentContentIdIneligibilityErrorsTextView;

  @NonNull
  public final GalvoToTextView fragmentContentIdIneligibilityLearnTextView;

  @NonNull
  public final GalvoToButton fragmentContentIdIneligibilityCancelButton;

  @NonNull
  public final GalvoToButton fragmentContentIdIneligibilityDisableButton;

  private FragmentContentIdIneligilitySheetBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView fragmentContentIdIneligibilityErrorsTextView, @NonNull GalvoToTextView fragmentContentIdIneligibilityLearnTextView, @NonNull GalvoToButton fragmentContentIdIneligibilityCancelButton, @NonNull GalvoToButton fragmentContentIdIneligibilityDisableButton) {
    this.rootView = rootView;
    this.fragmentContentIdIneligibilityErrorsTextView = fragmentContentIdIneligibilityErrorsTextView;
    this.fragmentContentIdIneligibilityLearnTextView = fragmentContentIdIneligibilityLearnTextView;
    this.fragmentContentIdIneligibilityCancelButton = fragmentContentIdIneligibilityCancelButton;
    this.fragmentContentIdIneligibilityDisableButton = fragmentContentIdIneligibilityDisableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentIdIneligilitySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentIdIneligilitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_id_ineligility_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentIdIneligilitySheetBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can name the id that failed.
    int id;
    // Any break leaves this labelled block and falls through to the exception; only a complete
    // lookup reaches the return.
    missingId: {
      id = R.id.fragmentContentIdIneligibilityErrorsTextView;
      GalvoToTextView fragmentContentIdIneligibilityErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdIneligibilityErrorsTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdIneligibilityLearnTextView;
      GalvoToTextView fragmentContentIdIneligibilityLearnTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdIneligibilityLearnTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdIneligibilityCancelButton;
      GalvoToButton fragmentContentIdIneligibilityCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdIneligibilityCancelButton == null) {
        break missingId;
      }

      id = R.id.fragmentContentIdIneligibilityDisableButton;
      GalvoToButton fragmentContentIdIneligibilityDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentIdIneligibilityDisableButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentContentIdIneligilitySheetBinding((ConstraintLayout) rootView, fragmentContentIdIneligibilityErrorsTextView, fragmentContentIdIneligibilityLearnTextView, fragmentContentIdIneligibilityCancelButton, fragmentContentIdIneligibilityDisableButton);
    }
    // getResourceName returns the full "package:type/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
