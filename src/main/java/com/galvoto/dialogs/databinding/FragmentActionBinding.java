/*
 * Binds the views of the fragment_action layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and end in bind, while bind alone
 * serves a root that was inflated elsewhere. bind looks up seven required child views by id in a
 * fixed order and builds the holder only when every one is found. The first absent view stops the
 * lookup and throws an exception that names its id. The root must be a CoordinatorLayout; it is
 * kept both as the private root and as dialogActionContainer, so these two fields always hold the
 * same view.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.dialogs.R;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentActionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View dialogActionButtonLineView;

  @NonNull
  public final GalvoToButton dialogActionCancelButton;

  @NonNull
  public final GalvoToButton dialogActionConfirmButton;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout dialogActionContainer;

  @NonNull
  public final GalvoToTextView dialogActionDescriptionTextView;

  @NonNull
  public final View dialogActionFirstLineView;

  @NonNull
  public final LoadingView dialogActionLoadingView;

  @NonNull
  public final GalvoToTextView dialogActionTitleTextView;

  private FragmentActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View dialogActionButtonLineView, @NonNull GalvoToButton dialogActionCancelButton,
      @NonNull GalvoToButton dialogActionConfirmButton,
      @NonNull CoordinatorLayout dialogActionContainer,
      @NonNull GalvoToTextView dialogActionDescriptionTextView,
      @NonNull View dialogActionFirstLineView, @NonNull LoadingView dialogActionLoadingView,
      @NonNull GalvoToTextView dialogActionTitleTextView) {
    this.rootView = rootView;
    this.dialogActionButtonLineView = dialogActionButtonLineView;
    this.dialogActionCancelButton = dialogActionCancelButton;
    this.dialogActionConfirmButton = dialogActionConfirmButton;
    this.dialogActionContainer = dialogActionContainer;
    this.dialogActionDescriptionTextView = dialogActionDescriptionTextView;
    this.dialogActionFirstLineView = dialogActionFirstLineView;
    this.dialogActionLoadingView = dialogActionLoadingView;
    this.dialogActionTitleTextView = dialogActionTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no LayoutParams derived from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    // Precondition: a true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Leaving the block with break keeps the id of the
    // view that was not found, and the message after the block names it.
    int id;
    missingId: {
      id = R.id.dialogActionButtonLineView;
      View dialogActionButtonLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionButtonLineView == null) {
        break missingId;
      }

      id = R.id.dialogActionCancelButton;
      GalvoToButton dialogActionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogActionConfirmButton;
      GalvoToButton dialogActionConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionConfirmButton == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, not the missing-id error. That
      // happens only after the three earlier lookups have succeeded.
      CoordinatorLayout dialogActionContainer = (CoordinatorLayout) rootView;

      id = R.id.dialogActionDescriptionTextView;
      GalvoToTextView dialogActionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogActionFirstLineView;
      View dialogActionFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionFirstLineView == null) {
        break missingId;
      }

      id = R.id.dialogActionLoadingView;
      LoadingView dialogActionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionLoadingView == null) {
        break missingId;
      }

      id = R.id.dialogActionTitleTextView;
      GalvoToTextView dialogActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionTitleTextView == null) {
        break missingId;
      }

      return new FragmentActionBinding((CoordinatorLayout) rootView, dialogActionButtonLineView,
          dialogActionCancelButton, dialogActionConfirmButton, dialogActionContainer,
          dialogActionDescriptionTextView, dialogActionFirstLineView, dialogActionLoadingView,
          dialogActionTitleTextView);
    }
    // For example, if only dialogActionFirstLineView is absent, id still holds that id, and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
