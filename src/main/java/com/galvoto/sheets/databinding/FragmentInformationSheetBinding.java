/*
 * Gives typed access to the views of the fragment_information_sheet layout: a background view, a
 * header indicator and the title and description text views. Both inflate overloads produce the
 * tree and pass it to bind. bind finds the four children by id, wraps the header in a
 * RecyclerviewIndicatorHeaderBinding, and returns a binding only when none is missing. The
 * references stay fixed after the private constructor sets them.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentInformationSheetBinding implements ViewBinding {
  /**
   * getRoot returns this view; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * The header is held as a nested binding built in bind, so its inner views are reached through
   * this object rather than a raw View.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  @NonNull
  public final GalvoToTextView informationSheetFragmentDescriptionTextView;

  @NonNull
  public final GalvoToTextView informationSheetFragmentTitleTextView;

  private FragmentInformationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView,
      @NonNull GalvoToTextView informationSheetFragmentDescriptionTextView,
      @NonNull GalvoToTextView informationSheetFragmentTitleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.headerIndicatorView = headerIndicatorView;
    this.informationSheetFragmentDescriptionTextView = informationSheetFragmentDescriptionTextView;
    this.informationSheetFragmentTitleTextView = informationSheetFragmentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no container to take layout params from; it must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static FragmentInformationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the view is added by hand below, and a non-null
    // parent only provides layout params. A true attachToParent with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.fragment_information_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationSheetBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The four lookups run in this order, and the first missing one decides which id the error
      // names.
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

      id = R.id.informationSheetFragmentDescriptionTextView;
      GalvoToTextView informationSheetFragmentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationSheetFragmentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.informationSheetFragmentTitleTextView;
      GalvoToTextView informationSheetFragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationSheetFragmentTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new FragmentInformationSheetBinding((ConstraintLayout) rootView, background,
          binding_headerIndicatorView, informationSheetFragmentDescriptionTextView,
          informationSheetFragmentTitleTextView);
    }
    // Turns the numeric id into its full resource name, so the message shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
