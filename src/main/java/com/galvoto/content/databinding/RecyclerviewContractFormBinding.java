/*
 * Holds typed references to the views of a contract form row: a titled check box, a price label
 * and price input, an enable toggle, a refresh button, a separator and two titles. The inflate
 * overloads build R.layout.recyclerview_contract_form and delegate to bind. bind checks nine child
 * ids in the order the fields are declared, and casts the root into the container field. It
 * returns an instance only when every view is present, and otherwise throws with the first missing
 * id. Because every field is final, a caller keeps the same view references for the life of the
 * row.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.basic.GalvoToToggleButton;

public final class RecyclerviewContractFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox contractFormCheckBox;

  @NonNull
  public final GalvoToTextView contractFormCheckBoxTitleTextView;

  /**
   * This field has no id of its own: bind casts the root into it, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contractFormContainer;

  /**
   * Typed as GalvoToEditText, so it is the row's only input for text; the price label next to it
   * is a separate text view.
   */
  @NonNull
  public final GalvoToEditText contractFormEditPriceEditText;

  @NonNull
  public final GalvoToToggleButton contractFormEnableToggleButton;

  @NonNull
  public final GalvoToTextView contractFormPriceTextView;

  @NonNull
  public final GalvoToImageButton contractFormRefreshButton;

  /**
   * Declared as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View contractFormSeparatorView;

  @NonNull
  public final GalvoToTextView contractFormSubTitleTextView;

  @NonNull
  public final GalvoToTextView contractFormTitleTextView;

  /**
   * Private, so every instance has passed all nine lookups; the argument order follows the field
   * order.
   */
  private RecyclerviewContractFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox contractFormCheckBox,
      @NonNull GalvoToTextView contractFormCheckBoxTitleTextView,
      @NonNull ConstraintLayout contractFormContainer,
      @NonNull GalvoToEditText contractFormEditPriceEditText,
      @NonNull GalvoToToggleButton contractFormEnableToggleButton,
      @NonNull GalvoToTextView contractFormPriceTextView,
      @NonNull GalvoToImageButton contractFormRefreshButton,
      @NonNull View contractFormSeparatorView,
      @NonNull GalvoToTextView contractFormSubTitleTextView,
      @NonNull GalvoToTextView contractFormTitleTextView) {
    this.rootView = rootView;
    this.contractFormCheckBox = contractFormCheckBox;
    this.contractFormCheckBoxTitleTextView = contractFormCheckBoxTitleTextView;
    this.contractFormContainer = contractFormContainer;
    this.contractFormEditPriceEditText = contractFormEditPriceEditText;
    this.contractFormEnableToggleButton = contractFormEnableToggleButton;
    this.contractFormPriceTextView = contractFormPriceTextView;
    this.contractFormRefreshButton = contractFormRefreshButton;
    this.contractFormSeparatorView = contractFormSeparatorView;
    this.contractFormSubTitleTextView = contractFormSubTitleTextView;
    this.contractFormTitleTextView = contractFormTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContractFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContractFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_contract_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContractFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Checks stop at the first null. For example, with the toggle missing, the check box, its
    // title and the price input pass, and id is left as R.id.contractFormEnableToggleButton. The
    // price label, refresh, separator, subtitle and title lookups are then skipped.
    missingId: {
      id = R.id.contractFormCheckBox;
      GalvoToCheckBox contractFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contractFormCheckBox == null) {
        break missingId;
      }

      id = R.id.contractFormCheckBoxTitleTextView;
      GalvoToTextView contractFormCheckBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractFormCheckBoxTitleTextView == null) {
        break missingId;
      }

      // A cast, not a search, placed after the check box title lookup. It throws
      // ClassCastException if the root is not a ConstraintLayout, before the price input is
      // searched.
      ConstraintLayout contractFormContainer = (ConstraintLayout) rootView;

      id = R.id.contractFormEditPriceEditText;
      GalvoToEditText contractFormEditPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractFormEditPriceEditText == null) {
        break missingId;
      }

      id = R.id.contractFormEnableToggleButton;
      GalvoToToggleButton contractFormEnableToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (contractFormEnableToggleButton == null) {
        break missingId;
      }

      id = R.id.contractFormPriceTextView;
      GalvoToTextView contractFormPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractFormPriceTextView == null) {
        break missingId;
      }

      id = R.id.contractFormRefreshButton;
      GalvoToImageButton contractFormRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (contractFormRefreshButton == null) {
        break missingId;
      }

      id = R.id.contractFormSeparatorView;
      View contractFormSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (contractFormSeparatorView == null) {
        break missingId;
      }

      id = R.id.contractFormSubTitleTextView;
      GalvoToTextView contractFormSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractFormSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.contractFormTitleTextView;
      GalvoToTextView contractFormTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractFormTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every NonNull field holds a real
      // child.
      return new RecyclerviewContractFormBinding((ConstraintLayout) rootView, contractFormCheckBox,
          contractFormCheckBoxTitleTextView, contractFormContainer, contractFormEditPriceEditText,
          contractFormEnableToggleButton, contractFormPriceTextView, contractFormRefreshButton,
          contractFormSeparatorView, contractFormSubTitleTextView, contractFormTitleTextView);
    }
    // Reached only through a break. The failed id is turned into its package:type/entry resource
    // name, so the exception names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
