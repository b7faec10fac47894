/*
 * Exposes the view_select_option layout through a binding with a check box, two text views, a
 * plain view and the container. The container is the layout root itself, so selectOptionContainer
 * and getRoot return the same ConstraintLayout instance. inflate builds the tree and delegates to
 * bind, which finds the four children by id in field order and throws on the first one that is
 * absent.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSelectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox selectOptionCheckbox;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout selectOptionContainer;

  @NonNull
  public final GalvoToTextView selectOptionDescriptionTextView;

  @NonNull
  public final GalvoToTextView selectOptionTitleTextView;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View selectOptionView;

  private ViewSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox selectOptionCheckbox,
      @NonNull ConstraintLayout selectOptionContainer,
      @NonNull GalvoToTextView selectOptionDescriptionTextView,
      @NonNull GalvoToTextView selectOptionTitleTextView, @NonNull View selectOptionView) {
    this.rootView = rootView;
    this.selectOptionCheckbox = selectOptionCheckbox;
    this.selectOptionContainer = selectOptionContainer;
    this.selectOptionDescriptionTextView = selectOptionDescriptionTextView;
    this.selectOptionTitleTextView = selectOptionTitleTextView;
    this.selectOptionView = selectOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root and parent only
    // supplies layout params. A true attachToParent with a null parent cannot add the root.
    View root = inflater.inflate(R.layout.view_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.selectOptionCheckbox;
      GalvoToCheckBox selectOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionCheckbox == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the check box lookup has succeeded.
      ConstraintLayout selectOptionContainer = (ConstraintLayout) rootView;

      id = R.id.selectOptionDescriptionTextView;
      GalvoToTextView selectOptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.selectOptionTitleTextView;
      GalvoToTextView selectOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.selectOptionView;
      View selectOptionView = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionView == null) {
        break missingId;
      }

      return new ViewSelectOptionBinding((ConstraintLayout) rootView, selectOptionCheckbox,
          selectOptionContainer, selectOptionDescriptionTextView, selectOptionTitleTextView,
          selectOptionView);
    }
    // For example, if the check box is present but the description text view is missing, id is
    // R.id.selectOptionDescriptionTextView here, and the title and plain view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
