/*
 * Binds recyclerview_form_info_description, a ConstraintLayout root with a single GalvoToTextView.
 * Both inflate overloads create the view and then call bind. bind looks up the text view by ID and
 * throws a NullPointerException naming it if the lookup returns null. The container field is the
 * root cast again, so getRoot and infoDescriptionFormContainer refer to one view.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormInfoDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout infoDescriptionFormContainer;

  @NonNull
  public final GalvoToTextView infoDescriptionFormContainerTextView;

  private RecyclerviewFormInfoDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoDescriptionFormContainer,
      @NonNull GalvoToTextView infoDescriptionFormContainerTextView) {
    this.rootView = rootView;
    this.infoDescriptionFormContainer = infoDescriptionFormContainer;
    this.infoDescriptionFormContainerTextView = infoDescriptionFormContainerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached view whose layout params do not come from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.recyclerview_form_info_description, parent, false);
    // A true value needs a non-null parent, because addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The container is the root, so this cast sets no id and cannot fail as a missing view.
      ConstraintLayout infoDescriptionFormContainer = (ConstraintLayout) rootView;

      id = R.id.infoDescriptionFormContainerTextView;
      // The generic result is checked against GalvoToTextView at this assignment, so a mismatched
      // view class throws ClassCastException.
      GalvoToTextView infoDescriptionFormContainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionFormContainerTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormInfoDescriptionBinding((ConstraintLayout) rootView,
          infoDescriptionFormContainer, infoDescriptionFormContainerTextView);
    }
    // Only one lookup exists, so any failure names infoDescriptionFormContainerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
