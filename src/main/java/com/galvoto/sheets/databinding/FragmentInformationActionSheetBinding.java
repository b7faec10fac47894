/*
 * Gives typed access to the views of the fragment_information_action_sheet layout, which has a
 * primary and a secondary action. inflate builds the tree and passes it to bind. bind looks up the
 * background, the header indicator, the description and title text views, the primary
 * LoadingButtonView and the secondary view, in that order. It creates the binding only when all of
 * them exist. The header is exposed as a nested RecyclerviewIndicatorHeaderBinding. The public
 * fields are final and set only by the private constructor, which bind alone calls.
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

public final class FragmentInformationActionSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * A nested binding, not a View, so code reaches the header's inner views through this object;
   * bind builds it from the R.id.headerIndicatorView child.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  @NonNull
  public final GalvoToTextView informationActionDescriptionTextView;

  @NonNull
  public final LoadingButtonView informationActionPrimaryButton;

  /**
   * Despite the button name, the field type is GalvoToTextView, so only text view methods are
   * available through it.
   */
  @NonNull
  public final GalvoToTextView informationActionSecondaryButton;

  @NonNull
  public final GalvoToTextView informationActionTitleTextView;

  private FragmentInformationActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView,
      @NonNull GalvoToTextView informationActionDescriptionTextView,
      @NonNull LoadingButtonView informationActionPrimaryButton,
      @NonNull GalvoToTextView informationActionSecondaryButton,
      @NonNull GalvoToTextView informationActionTitleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.headerIndicatorView = headerIndicatorView;
    this.informationActionDescriptionTextView = informationActionDescriptionTextView;
    this.informationActionPrimaryButton = informationActionPrimaryButton;
    this.informationActionSecondaryButton = informationActionSecondaryButton;
    this.informationActionTitleTextView = informationActionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply to the root; the caller
   * attaches it later.
   */
  @NonNull
  public static FragmentInformationActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, while a
    // non-null parent still gives layout params. Passing true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.fragment_information_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout missing any required child
    // fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentInformationActionSheetBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The checks go in a fixed order: when the background and the title are both absent, the
      // background's id is the one reported.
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

      id = R.id.informationActionSecondaryButton;
      // The secondary action is typed as GalvoToTextView, unlike the primary LoadingButtonView.
      // A type change in the layout must be matched here.
      GalvoToTextView informationActionSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (informationActionSecondaryButton == null) {
        break missingId;
      }

      id = R.id.informationActionTitleTextView;
      GalvoToTextView informationActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationActionTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all lookups succeed, so a wrong root type
      // gives ClassCastException instead of the missing-view message.
      return new FragmentInformationActionSheetBinding((ConstraintLayout) rootView, background,
          binding_headerIndicatorView, informationActionDescriptionTextView,
          informationActionPrimaryButton, informationActionSecondaryButton,
          informationActionTitleTextView);
    }
    // getResourceName turns the numeric id into its full name, so the message names the layout id
    // that is missing rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
