/*
 * Binds the twelve child views of the bulk-discount form row layout, plus its ConstraintLayout
 * root, to typed final fields so callers can reach them without their own findViewById calls.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required view by id in a fixed order and builds the instance only if all of them are present.
 * The first missing view ends the lookup, and bind throws a NullPointerException that names that
 * view's resource. Every field is set once in the private constructor and never reassigned.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Implements ViewBinding, so getRoot is the one member that code written against that interface
 * can call. The public fields are for callers that hold this concrete type.
 */
public final class RecyclerviewFormSetupBulkDiscountBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both. It is not a
   * separate child looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView freeAmountTextView;

  @NonNull
  public final GalvoToImageButton freeDecreaseButton;

  @NonNull
  public final GalvoToTextView freeDescriptionTextView;

  @NonNull
  public final GalvoToImageButton freeIncreaseButton;

  /**
   * Both dividers are typed as plain View, so bind accepts any kind of view under these ids.
   */
  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final GalvoToTextView purchaseAmountTextView;

  @NonNull
  public final GalvoToImageButton purchaseDecreaseButton;

  @NonNull
  public final GalvoToTextView purchaseDescriptionTextView;

  @NonNull
  public final GalvoToImageButton purchaseIncreaseButton;

  /**
   * resultLabelTextView and resultTextView are looked up last in bind, so either one being absent
   * is reported only after all ten earlier views were found.
   */
  @NonNull
  public final GalvoToTextView resultLabelTextView;

  @NonNull
  public final GalvoToTextView resultTextView;

  /**
   * The arguments are positional, and ten of them share GalvoToTextView or GalvoToImageButton
   * types. Swapping two of them, such as the free and purchase buttons, would still compile.
   */
  private RecyclerviewFormSetupBulkDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView freeAmountTextView,
      @NonNull GalvoToImageButton freeDecreaseButton,
      @NonNull GalvoToTextView freeDescriptionTextView,
      @NonNull GalvoToImageButton freeIncreaseButton, @NonNull View lineDivider1,
      @NonNull View lineDivider2, @NonNull GalvoToTextView purchaseAmountTextView,
      @NonNull GalvoToImageButton purchaseDecreaseButton,
      @NonNull GalvoToTextView purchaseDescriptionTextView,
      @NonNull GalvoToImageButton purchaseIncreaseButton,
      @NonNull GalvoToTextView resultLabelTextView, @NonNull GalvoToTextView resultTextView) {
    this.rootView = rootView;
    this.container = container;
    this.freeAmountTextView = freeAmountTextView;
    this.freeDecreaseButton = freeDecreaseButton;
    this.freeDescriptionTextView = freeDescriptionTextView;
    this.freeIncreaseButton = freeIncreaseButton;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.purchaseAmountTextView = purchaseAmountTextView;
    this.purchaseDecreaseButton = purchaseDecreaseButton;
    this.purchaseDescriptionTextView = purchaseDescriptionTextView;
    this.purchaseIncreaseButton = purchaseIncreaseButton;
    this.resultLabelTextView = resultLabelTextView;
    this.resultTextView = resultTextView;
  }

  /**
   * Returns the field set at construction, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. This is the same as calling the three-argument overload with null and
   * false.
   */
  @NonNull
  public static RecyclerviewFormSetupBulkDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only supplies layout parameters
   * for the root, and the caller attaches it later.
   */
  @NonNull
  public static RecyclerviewFormSetupBulkDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the returned root is the
    // layout's own top view rather than the parent. bind then casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.recyclerview_form_setup_bulk_discount, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere. rootView must be a ConstraintLayout, or the
   * cast below throws ClassCastException before any lookup.
   */
  @NonNull
  public static RecyclerviewFormSetupBulkDiscountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing.
    missingId: {
      // The root doubles as container. No lookup is needed for it, so it never causes the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. If freeAmountTextView is found but freeDecreaseButton is
      // not, id is left at R.id.freeDecreaseButton, the ten later ids are never searched, and the
      // error names freeDecreaseButton.
      id = R.id.freeAmountTextView;
      // findChildViewById returns the view with this id from below the root, or null. Its generic
      // result takes the declared variable type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      GalvoToTextView freeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeAmountTextView == null) {
        break missingId;
      }

      id = R.id.freeDecreaseButton;
      GalvoToImageButton freeDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (freeDecreaseButton == null) {
        break missingId;
      }

      id = R.id.freeDescriptionTextView;
      GalvoToTextView freeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.freeIncreaseButton;
      GalvoToImageButton freeIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (freeIncreaseButton == null) {
        break missingId;
      }

      id = R.id.lineDivider1;
      View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider1 == null) {
        break missingId;
      }

      id = R.id.lineDivider2;
      View lineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider2 == null) {
        break missingId;
      }

      id = R.id.purchaseAmountTextView;
      GalvoToTextView purchaseAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountTextView == null) {
        break missingId;
      }

      id = R.id.purchaseDecreaseButton;
      GalvoToImageButton purchaseDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDecreaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseDescriptionTextView;
      GalvoToTextView purchaseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.purchaseIncreaseButton;
      GalvoToImageButton purchaseIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIncreaseButton == null) {
        break missingId;
      }

      id = R.id.resultLabelTextView;
      GalvoToTextView resultLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultLabelTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      GalvoToTextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so each argument is non-null, as the
      // @NonNull fields require.
      return new RecyclerviewFormSetupBulkDiscountBinding((ConstraintLayout) rootView, container,
          freeAmountTextView, freeDecreaseButton, freeDescriptionTextView, freeIncreaseButton,
          lineDivider1, lineDivider2, purchaseAmountTextView, purchaseDecreaseButton,
          purchaseDescriptionTextView, purchaseIncreaseButton, resultLabelTextView, resultTextView);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a mismatch between the layout and this binding, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
