/*
 * Binds the view_contract_item layout: a ConstraintLayout root carrying a badge, an option image
 * button, and title and subtitle text views. Both inflate paths finish in bind. bind resolves the
 * four children in field order, reuses the root as contractContainer, and either builds the
 * binding or throws a NullPointerException naming the first missing id. Callers read the public
 * final fields directly, and getRoot returns the view to attach.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView contractBadgeTextView;

  /**
   * This refers to the same ConstraintLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout contractContainer;

  @NonNull
  public final GalvoToImageButton contractOptionButton;

  @NonNull
  public final GalvoToTextView contractSubtitleTextView;

  @NonNull
  public final GalvoToTextView contractTitleTextView;

  private ViewContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView contractBadgeTextView,
      @NonNull ConstraintLayout contractContainer,
      @NonNull GalvoToImageButton contractOptionButton,
      @NonNull GalvoToTextView contractSubtitleTextView,
      @NonNull GalvoToTextView contractTitleTextView) {
    this.rootView = rootView;
    this.contractBadgeTextView = contractBadgeTextView;
    this.contractContainer = contractContainer;
    this.contractOptionButton = contractOptionButton;
    this.contractSubtitleTextView = contractSubtitleTextView;
    this.contractTitleTextView = contractTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root, sized by the parent's layout
    // params. The addView below does the attaching, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contractBadgeTextView;
      BadgeTextView contractBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractBadgeTextView == null) {
        break missingId;
      }

      // The container is taken from the root by a cast because it is the root itself. A different
      // root type throws ClassCastException before the remaining lookups run.
      ConstraintLayout contractContainer = (ConstraintLayout) rootView;

      id = R.id.contractOptionButton;
      GalvoToImageButton contractOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (contractOptionButton == null) {
        break missingId;
      }

      id = R.id.contractSubtitleTextView;
      GalvoToTextView contractSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.contractTitleTextView;
      GalvoToTextView contractTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTitleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both fields end up referencing
      // one view.
      return new ViewContractItemBinding((ConstraintLayout) rootView, contractBadgeTextView,
          contractContainer, contractOptionButton, contractSubtitleTextView, contractTitleTextView);
    }
    // Example: when only contractOptionButton is absent, the badge check has passed and id was
    // last set to R.id.contractOptionButton, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
