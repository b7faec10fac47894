/*
 * Binds a button panel layout: inflate builds the view tree, then bind looks up a label and three
 * loading buttons by ID and hands them, with the root, to a binding whose fields are fixed after
 * construction. Any missing child aborts binding with an exception naming that ID, so callers get
 * either every view or none.
 */
package com.galvoto.fragments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.fragments.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView fragmentLabelTextView;

  @NonNull
  public final LoadingButtonView fragmentPrimaryButton;

  @NonNull
  public final LoadingButtonView fragmentSecondaryButton;

  @NonNull
  public final LoadingButtonView fragmentTertiaryButton;

  @NonNull
  public final LinearLayout viewButtonContainer;

  private ViewButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView fragmentLabelTextView,
      @NonNull LoadingButtonView fragmentPrimaryButton,
      @NonNull LoadingButtonView fragmentSecondaryButton,
      @NonNull LoadingButtonView fragmentTertiaryButton,
      @NonNull LinearLayout viewButtonContainer) {
    this.rootView = rootView;
    this.fragmentLabelTextView = fragmentLabelTextView;
    this.fragmentPrimaryButton = fragmentPrimaryButton;
    this.fragmentSecondaryButton = fragmentSecondaryButton;
    this.fragmentTertiaryButton = fragmentTertiaryButton;
    this.viewButtonContainer = viewButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens afterwards through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when a break leaves the block it names the first
    // view found missing.
    int id;
    // Lookups run in field order; for example, if the label exists but fragmentPrimaryButton does
    // not, id is R.id.fragmentPrimaryButton at the break and the remaining buttons are never
    // searched.
    missingId: {
      id = R.id.fragmentLabelTextView;
      GalvoToTextView fragmentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabelTextView == null) {
        break missingId;
      }

      id = R.id.fragmentPrimaryButton;
      LoadingButtonView fragmentPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrimaryButton == null) {
        break missingId;
      }

      id = R.id.fragmentSecondaryButton;
      LoadingButtonView fragmentSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSecondaryButton == null) {
        break missingId;
      }

      id = R.id.fragmentTertiaryButton;
      LoadingButtonView fragmentTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTertiaryButton == null) {
        break missingId;
      }

      // The container is the root view itself rather than a looked-up child, so this field and the
      // root refer to the same LinearLayout.
      LinearLayout viewButtonContainer = (LinearLayout) rootView;

      return new ViewButtonsBinding((LinearLayout) rootView, fragmentLabelTextView,
          fragmentPrimaryButton, fragmentSecondaryButton, fragmentTertiaryButton,
          viewButtonContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
