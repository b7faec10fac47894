/*
 * Gives typed access to the views of the fragment_information_action_cancel_sheet layout. Either
 * inflate overload builds the view tree and hands it to bind. bind finds six children by id: the
 * background, the header indicator, two LoadingButtonView buttons and two text views. It builds an
 * instance only when all six are found. The header indicator is wrapped in its own
 * RecyclerviewIndicatorHeaderBinding, so callers reach its inner views through that nested object.
 * Every reference is fixed once the private constructor runs, and a missing child stops binding
 * with its resource name.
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
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInformationActionCancelSheetBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value getRoot returns; the cast in bind requires it to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Held as a nested binding rather than a raw View; bind builds it from the view found under
   * R.id.headerIndicatorView.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  @NonNull
  public final LoadingButtonView informationActionCancelButton;

  @NonNull
  public final GalvoToTextView informationActionDescriptionTextView;

  @NonNull
  public final LoadingButtonView informationActionPrimaryButton;

  @NonNull
  public final GalvoToTextView informationActionTitleTextView;

  private FragmentInformationActionCancelSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView,
      @NonNull LoadingButtonView informationActionCancelButton,
      @NonNull GalvoToTextView informationActionDescriptionTextView,
      @NonNull LoadingButtonView informationActionPrimaryButton,
      @NonNull GalvoToTextView informationActionTitleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.headerIndicatorView = headerIndicatorView;
    this.informationActionCancelButton = informationActionCancelButton;
    this.informationActionDescriptionTextView = informationActionDescriptionTextView;
    this.informationActionPrimaryButton = informationActionPrimaryButton;
    this.informationActionTitleTextView = informationActionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout size attributes are dropped until it is added somewhere.
   */
  @NonNull
  public static FragmentInformationActionCancelSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationActionCancelSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still supplies layout params. If attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_information_action_cancel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInformationActionCancelSheetBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one here is
      // the id reported.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      id = R.id.informationActionCancelButton;
      LoadingButtonView informationActionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (informationActionCancelButton == null) {
        break missingId;
      }

      id = R.id.informationActionDescriptionTextView;
      GalvoToTextView informationActionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationActionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.informationActionPrimaryButton;
      LoadingButtonView informationActionPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (informationActionPrimaryButton == null) {
        break missingId;
      }

      id = R.id.informationActionTitleTextView;
      GalvoToTextView informationActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationActionTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentInformationActionCancelSheetBinding((ConstraintLayout) rootView, background,
          binding_headerIndicatorView, informationActionCancelButton,
          informationActionDescriptionTextView, informationActionPrimaryButton,
          informationActionTitleTextView);
    }
    // The full resource name makes the message specific; for example, a missing primary button
    // ends the message with the package name followed by ":id/informationActionPrimaryButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
