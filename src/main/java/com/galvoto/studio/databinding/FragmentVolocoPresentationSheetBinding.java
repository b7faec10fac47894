/*
 * Holds typed references to the views of the fragment_voloco_presentation_sheet layout, so callers
 * reach them without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind finds six children by
 * id in a fixed order and wraps the indicator child in its own RecyclerviewIndicatorHeaderBinding.
 * Only then does it call the private constructor, so an instance exists only when every view was
 * found. The first missing view ends the lookup with a NullPointerException naming its resource.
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

import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentVolocoPresentationSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast to ConstraintLayout only after
   * all six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View volocoPresentationFullBackgroundView;

  @NonNull
  public final GalvoToButton volocoPresentationFullButton;

  @NonNull
  public final GalvoToTextView volocoPresentationFullDescriptionTextView;

  @NonNull
  public final GalvoToImageView volocoPresentationFullImageTextView;

  @NonNull
  public final GalvoToTextView volocoPresentationFullTitleTextView;

  /**
   * A nested binding rather than a view, so the indicator layout's own children are reached
   * through it.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding volocoPresentationIndicatorView;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentVolocoPresentationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View volocoPresentationFullBackgroundView,
      @NonNull GalvoToButton volocoPresentationFullButton,
      @NonNull GalvoToTextView volocoPresentationFullDescriptionTextView,
      @NonNull GalvoToImageView volocoPresentationFullImageTextView,
      @NonNull GalvoToTextView volocoPresentationFullTitleTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding volocoPresentationIndicatorView) {
    this.rootView = rootView;
    this.volocoPresentationFullBackgroundView = volocoPresentationFullBackgroundView;
    this.volocoPresentationFullButton = volocoPresentationFullButton;
    this.volocoPresentationFullDescriptionTextView = volocoPresentationFullDescriptionTextView;
    this.volocoPresentationFullImageTextView = volocoPresentationFullImageTextView;
    this.volocoPresentationFullTitleTextView = volocoPresentationFullTitleTextView;
    this.volocoPresentationIndicatorView = volocoPresentationIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolocoPresentationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolocoPresentationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout params
    // for the root, and attaching is done below so that root stays the inflated view rather than
    // the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_voloco_presentation_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolocoPresentationSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and read after the block, so a break leaves it holding the id
    // that was not found. The block ends in a return, so the code after it runs only through a
    // break.
    missingId: {
      id = R.id.volocoPresentationFullBackgroundView;
      View volocoPresentationFullBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationFullBackgroundView == null) {
        break missingId;
      }

      id = R.id.volocoPresentationFullButton;
      GalvoToButton volocoPresentationFullButton = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationFullButton == null) {
        break missingId;
      }

      id = R.id.volocoPresentationFullDescriptionTextView;
      GalvoToTextView volocoPresentationFullDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationFullDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.volocoPresentationFullImageTextView;
      GalvoToImageView volocoPresentationFullImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationFullImageTextView == null) {
        break missingId;
      }

      id = R.id.volocoPresentationFullTitleTextView;
      GalvoToTextView volocoPresentationFullTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationFullTitleTextView == null) {
        break missingId;
      }

      id = R.id.volocoPresentationIndicatorView;
      View volocoPresentationIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (volocoPresentationIndicatorView == null) {
        break missingId;
      }
      RecyclerviewIndicatorHeaderBinding binding_volocoPresentationIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(volocoPresentationIndicatorView);

      return new FragmentVolocoPresentationSheetBinding((ConstraintLayout) rootView,
          volocoPresentationFullBackgroundView, volocoPresentationFullButton,
          volocoPresentationFullDescriptionTextView, volocoPresentationFullImageTextView,
          volocoPresentationFullTitleTextView, binding_volocoPresentationIndicatorView);
    }
    // Example: with the button absent, id holds R.id.volocoPresentationFullButton, the four later
    // lookups never run, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
