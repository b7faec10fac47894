/*
 * Binds the custom-button row: a ConstraintLayout root, which doubles as the container field,
 * holding one GalvoToButton. inflate builds the tree and passes its root to bind. bind finds the
 * button by id and throws a NullPointerException naming it when it is absent.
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

public final class RecyclerviewFormCustomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton formAddButton;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formAddButtonContainer;

  private RecyclerviewFormCustomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton formAddButton,
      @NonNull ConstraintLayout formAddButtonContainer) {
    this.rootView = rootView;
    this.formAddButton = formAddButton;
    this.formAddButtonContainer = formAddButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormCustomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so the missing-view message can only name formAddButton.
      id = R.id.formAddButton;
      GalvoToButton formAddButton = ViewBindings.findChildViewById(rootView, id);
      if (formAddButton == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a root without the button reports the missing id
      // even if the root is also not a ConstraintLayout.
      ConstraintLayout formAddButtonContainer = (ConstraintLayout) rootView;

      return new RecyclerviewFormCustomButtonBinding((ConstraintLayout) rootView, formAddButton,
          formAddButtonContainer);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
