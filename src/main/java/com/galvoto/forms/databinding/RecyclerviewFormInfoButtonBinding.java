/*
 * Binds recyclerview_form_info_button, whose ConstraintLayout root holds one GalvoToButton.
 * inflate builds the tree and forwards its root to bind. bind finds the button by ID, or throws a
 * NullPointerException carrying its resource name. The container field is the root itself, so the
 * button is the only required lookup.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewFormInfoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout formInfoButtonViewContainer;

  @NonNull
  public final GalvoToButton infoButton;

  private RecyclerviewFormInfoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formInfoButtonViewContainer, @NonNull GalvoToButton infoButton) {
    this.rootView = rootView;
    this.formInfoButtonViewContainer = formInfoButtonViewContainer;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater derive layout params from parent and return the
    // inflated root.
    View root = inflater.inflate(R.layout.recyclerview_form_info_button, parent, false);
    // Calling with true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      ConstraintLayout formInfoButtonViewContainer = (ConstraintLayout) rootView;

      id = R.id.infoButton;
      // If the view under this ID is not a GalvoToButton, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      GalvoToButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      return new RecyclerviewFormInfoButtonBinding((ConstraintLayout) rootView,
          formInfoButtonViewContainer, infoButton);
    }
    // Only R.id.infoButton can be held in id here, so the message always names the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
