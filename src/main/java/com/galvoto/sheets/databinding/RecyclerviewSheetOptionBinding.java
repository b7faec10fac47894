/*
 * Binds the single-choice option row, a ConstraintLayout root holding an avatar artwork,
 * description and title text views and a MaterialRadioButton. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up the four children in a fixed order and then
 * reuses the root as sheetRadioOptionContainer. It returns the binding only when every child is
 * found, and otherwise throws with the resource name of the first missing one.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RecyclerviewSheetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView sheetOptionArtworkImageView;

  @NonNull
  public final GalvoToTextView sheetOptionDecriptionTextView;

  /**
   * Typed as the library's MaterialRadioButton rather than a GalvoTo component, unlike the other
   * children.
   */
  @NonNull
  public final MaterialRadioButton sheetOptionRadioButton;

  @NonNull
  public final GalvoToTextView sheetOptionTitleTextView;

  @NonNull
  public final ConstraintLayout sheetRadioOptionContainer;

  private RecyclerviewSheetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView sheetOptionArtworkImageView,
      @NonNull GalvoToTextView sheetOptionDecriptionTextView,
      @NonNull MaterialRadioButton sheetOptionRadioButton,
      @NonNull GalvoToTextView sheetOptionTitleTextView,
      @NonNull ConstraintLayout sheetRadioOptionContainer) {
    this.rootView = rootView;
    this.sheetOptionArtworkImageView = sheetOptionArtworkImageView;
    this.sheetOptionDecriptionTextView = sheetOptionDecriptionTextView;
    this.sheetOptionRadioButton = sheetOptionRadioButton;
    this.sheetOptionTitleTextView = sheetOptionTitleTextView;
    this.sheetRadioOptionContainer = sheetRadioOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because bind must receive the layout root, not parent; parent only
    // supplies layout params, and addView attaches afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run as artwork, description, radio button, title; id always holds the one last
    // searched. For example, with the artwork and description present but the radio button absent,
    // the loop breaks with id at sheetOptionRadioButton, and that name is reported.
    missingId: {
      id = R.id.sheetOptionArtworkImageView;
      AvatarImageView sheetOptionArtworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (sheetOptionArtworkImageView == null) {
        break missingId;
      }

      id = R.id.sheetOptionDecriptionTextView;
      GalvoToTextView sheetOptionDecriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sheetOptionDecriptionTextView == null) {
        break missingId;
      }

      id = R.id.sheetOptionRadioButton;
      MaterialRadioButton sheetOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetOptionRadioButton == null) {
        break missingId;
      }

      id = R.id.sheetOptionTitleTextView;
      GalvoToTextView sheetOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sheetOptionTitleTextView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child is found; this field and getRoot then hold the
      // same object.
      ConstraintLayout sheetRadioOptionContainer = (ConstraintLayout) rootView;

      return new RecyclerviewSheetOptionBinding((ConstraintLayout) rootView,
          sheetOptionArtworkImageView, sheetOptionDecriptionTextView, sheetOptionRadioButton,
          sheetOptionTitleTextView, sheetRadioOptionContainer);
    }
    // getResourceName expands the id into package:id/name so the message points to the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
