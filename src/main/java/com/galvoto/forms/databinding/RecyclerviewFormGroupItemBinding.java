/*
 * Binds recyclerview_form_group_item, a ConstraintLayout root with two GalvoToImageView and three
 * GalvoToTextView children. inflate creates the tree and forwards its root to bind. bind resolves
 * the children one at a time in a fixed order and stops at the first that is missing. The
 * container field is the root itself, so only the five children can cause a failure. An instance
 * therefore exists only when all five lookups succeeded.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView formGroupIconImageView;

  /**
   * The root view again, not a separate child, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout formGroupItemContainer;

  @NonNull
  public final GalvoToTextView formGroupLabelTextView;

  @NonNull
  public final GalvoToTextView formGroupNumberTextView;

  /**
   * Declared as GalvoToImageView, so the layout must hold an image view under this ID, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final GalvoToImageView formGroupPointerTextView;

  @NonNull
  public final GalvoToTextView formGroupValueTextView;

  private RecyclerviewFormGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView formGroupIconImageView,
      @NonNull ConstraintLayout formGroupItemContainer,
      @NonNull GalvoToTextView formGroupLabelTextView,
      @NonNull GalvoToTextView formGroupNumberTextView,
      @NonNull GalvoToImageView formGroupPointerTextView,
      @NonNull GalvoToTextView formGroupValueTextView) {
    this.rootView = rootView;
    this.formGroupIconImageView = formGroupIconImageView;
    this.formGroupItemContainer = formGroupItemContainer;
    this.formGroupLabelTextView = formGroupLabelTextView;
    this.formGroupNumberTextView = formGroupNumberTextView;
    this.formGroupPointerTextView = formGroupPointerTextView;
    this.formGroupValueTextView = formGroupValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false makes the inflater build parent-based layout params and return the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.recyclerview_form_group_item, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormGroupItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which ID a failure reports when
      // several views are absent.
      id = R.id.formGroupIconImageView;
      GalvoToImageView formGroupIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (formGroupIconImageView == null) {
        break missingId;
      }

      // Taken from the root by cast; it does not change id and cannot trigger the missing-view
      // path.
      ConstraintLayout formGroupItemContainer = (ConstraintLayout) rootView;

      id = R.id.formGroupLabelTextView;
      GalvoToTextView formGroupLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (formGroupLabelTextView == null) {
        break missingId;
      }

      id = R.id.formGroupNumberTextView;
      GalvoToTextView formGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (formGroupNumberTextView == null) {
        break missingId;
      }

      id = R.id.formGroupPointerTextView;
      // The resolved type must be GalvoToImageView; the generic result is checked at this
      // assignment.
      GalvoToImageView formGroupPointerTextView = ViewBindings.findChildViewById(rootView, id);
      if (formGroupPointerTextView == null) {
        break missingId;
      }

      id = R.id.formGroupValueTextView;
      GalvoToTextView formGroupValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (formGroupValueTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormGroupItemBinding((ConstraintLayout) rootView,
          formGroupIconImageView, formGroupItemContainer, formGroupLabelTextView,
          formGroupNumberTextView, formGroupPointerTextView, formGroupValueTextView);
    }
    // Example: if the icon and label are found but formGroupNumberTextView is not, id is
    // R.id.formGroupNumberTextView, and the pointer and value lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
