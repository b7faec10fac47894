/*
 * Gives typed access to the views of the fragment_information_full_sheet layout: a background
 * view, description and title text views, an image view, a header indicator and one primary
 * LoadingButtonView. inflate creates the view tree from that layout and hands it to bind. bind
 * looks up each child by id, wraps the indicator in a RecyclerviewIndicatorHeaderBinding, and
 * builds the instance only if all six are present. Unlike the other information sheets, this
 * layout uses its own informationFull-prefixed ids for the background and indicator. The fields
 * are final and set once.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInformationFullSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so the layout must
   * use that as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View informationFullBackgroundView;

  @NonNull
  public final GalvoToTextView informationFullDescriptionTextView;

  /**
   * Typed as GalvoToImageView even though its name ends in TextView; callers get image view
   * methods through it.
   */
  @NonNull
  public final GalvoToImageView informationFullImageTextView;

  /**
   * A nested binding for the header indicator, built in bind from the child under
   * R.id.informationFullIndicatorView rather than R.id.headerIndicatorView.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding informationFullIndicatorView;

  @NonNull
  public final LoadingButtonView informationFullPrimaryButton;

  @NonNull
  public final GalvoToTextView informationFullTitleTextView;

  private FragmentInformationFullSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View informationFullBackgroundView,
      @NonNull GalvoToTextView informationFullDescriptionTextView,
      @NonNull GalvoToImageView informationFullImageTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding informationFullIndicatorView,
      @NonNull LoadingButtonView informationFullPrimaryButton,
      @NonNull GalvoToTextView informationFullTitleTextView) {
    this.rootView = rootView;
    this.informationFullBackgroundView = informationFullBackgroundView;
    this.informationFullDescriptionTextView = informationFullDescriptionTextView;
    this.informationFullImageTextView = informationFullImageTextView;
    this.informationFullIndicatorView = informationFullIndicatorView;
    this.informationFullPrimaryButton = informationFullPrimaryButton;
    this.informationFullTitleTextView = informationFullTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A parentless inflate: the root receives no container layout params, and the caller must add it
   * to a view hierarchy itself.
   */
  @NonNull
  public static FragmentInformationFullSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationFullSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout params, and
    // the manual addView below does the attaching. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_information_full_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object refers to the root as it
    // now sits in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentInformationFullSheetBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters for errors: this background view is checked first, so if it and any later
      // view are missing, its id is reported.
      id = R.id.informationFullBackgroundView;
      View informationFullBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (informationFullBackgroundView == null) {
        break missingId;
      }

      id = R.id.informationFullDescriptionTextView;
      GalvoToTextView informationFullDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationFullDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.informationFullImageTextView;
      // The field is a GalvoToImageView; the layout view under this id must be that type, or the
      // generic lookup throws ClassCastException here.
      GalvoToImageView informationFullImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationFullImageTextView == null) {
        break missingId;
      }

      id = R.id.informationFullIndicatorView;
      View informationFullIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (informationFullIndicatorView == null) {
        break missingId;
      }
      // The nested binding is created as soon as the indicator view is found, before the remaining
      // lookups.
      RecyclerviewIndicatorHeaderBinding binding_informationFullIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(informationFullIndicatorView);

      id = R.id.informationFullPrimaryButton;
      LoadingButtonView informationFullPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (informationFullPrimaryButton == null) {
        break missingId;
      }

      id = R.id.informationFullTitleTextView;
      GalvoToTextView informationFullTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationFullTitleTextView == null) {
        break missingId;
      }

      // All six children have been found by this point; only then is the root cast, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new FragmentInformationFullSheetBinding((ConstraintLayout) rootView,
          informationFullBackgroundView, informationFullDescriptionTextView,
          informationFullImageTextView, binding_informationFullIndicatorView,
          informationFullPrimaryButton, informationFullTitleTextView);
    }
    // The resource name gives a readable id in the message, for example the package name followed
    // by ":id/informationFullPrimaryButton" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
