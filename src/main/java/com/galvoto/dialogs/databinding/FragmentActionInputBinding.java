/*
 * Binds the views of the fragment_action_input layout, which include an editable text field, to
 * typed fields. inflate creates the layout and hands its root to bind, while bind alone works on a
 * root inflated elsewhere. bind resolves nine required child views and the root in a fixed order.
 * It stops at the first view that is absent and reports it by resource name. The root must be a
 * CoordinatorLayout; it is kept both as the private root and as dialogActionContainer, and since
 * only bind calls the private constructor, these two fields always hold the same view.
 */
package com.galvoto.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.dialogs.R;
import com.galvoto.views.components.LoadingView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentActionInputBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id beneath the root, so the layout must give a ConstraintLayout this id; it cannot be
   * the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as rootView and getRoot(): bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout dialogActionContainer;

  @NonNull
  public final GalvoToButton dialogActionInputCancelButton;

  @NonNull
  public final GalvoToButton dialogActionInputConfirmButton;

  @NonNull
  public final GalvoToTextView dialogActionInputDescriptionTextView;

  @NonNull
  public final View dialogActionInputFirstLineView;

  @NonNull
  public final LoadingView dialogActionInputLoadingView;

  @NonNull
  public final GalvoToTextView dialogActionInputTitleTextView;

  @NonNull
  public final GalvoToEditText dialogActionInputValueEditText;

  @NonNull
  public final View dialogActioninputButtonLineView;

  private FragmentActionInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout dialogActionContainer,
      @NonNull GalvoToButton dialogActionInputCancelButton,
      @NonNull GalvoToButton dialogActionInputConfirmButton,
      @NonNull GalvoToTextView dialogActionInputDescriptionTextView,
      @NonNull View dialogActionInputFirstLineView, @NonNull LoadingView dialogActionInputLoadingView,
      @NonNull GalvoToTextView dialogActionInputTitleTextView,
      @NonNull GalvoToEditText dialogActionInputValueEditText,
      @NonNull View dialogActioninputButtonLineView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dialogActionContainer = dialogActionContainer;
    this.dialogActionInputCancelButton = dialogActionInputCancelButton;
    this.dialogActionInputConfirmButton = dialogActionInputConfirmButton;
    this.dialogActionInputDescriptionTextView = dialogActionInputDescriptionTextView;
    this.dialogActionInputFirstLineView = dialogActionInputFirstLineView;
    this.dialogActionInputLoadingView = dialogActionInputLoadingView;
    this.dialogActionInputTitleTextView = dialogActionInputTitleTextView;
    this.dialogActionInputValueEditText = dialogActionInputValueEditText;
    this.dialogActioninputButtonLineView = dialogActioninputButtonLineView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its own
    // layout attributes lack a parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root, which bind expects; attaching to parent
    // happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_action_input, parent, false);
    // Precondition: attachToParent set to true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionInputBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported; constraintLayout is checked first.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after constraintLayout has already
      // been found, rather than a missing-id error.
      CoordinatorLayout dialogActionContainer = (CoordinatorLayout) rootView;

      id = R.id.dialogActionInputCancelButton;
      GalvoToButton dialogActionInputCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogActionInputConfirmButton;
      GalvoToButton dialogActionInputConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogActionInputDescriptionTextView;
      GalvoToTextView dialogActionInputDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogActionInputFirstLineView;
      View dialogActionInputFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputFirstLineView == null) {
        break missingId;
      }

      id = R.id.dialogActionInputLoadingView;
      LoadingView dialogActionInputLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputLoadingView == null) {
        break missingId;
      }

      id = R.id.dialogActionInputTitleTextView;
      GalvoToTextView dialogActionInputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogActionInputValueEditText;
      // The found view must be a GalvoToEditText. Another type throws ClassCastException on
      // assignment rather than reporting a missing id.
      GalvoToEditText dialogActionInputValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionInputValueEditText == null) {
        break missingId;
      }

      id = R.id.dialogActioninputButtonLineView;
      View dialogActioninputButtonLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogActioninputButtonLineView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogActionContainer; both are the same
      // CoordinatorLayout.
      return new FragmentActionInputBinding((CoordinatorLayout) rootView, constraintLayout,
          dialogActionContainer, dialogActionInputCancelButton, dialogActionInputConfirmButton,
          dialogActionInputDescriptionTextView, dialogActionInputFirstLineView,
          dialogActionInputLoadingView, dialogActionInputTitleTextView,
          dialogActionInputValueEditText, dialogActioninputButtonLineView);
    }
    // For example, if only dialogActioninputButtonLineView is absent, every earlier check passes,
    // id keeps that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
