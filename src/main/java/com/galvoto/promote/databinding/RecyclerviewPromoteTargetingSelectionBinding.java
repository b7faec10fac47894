/*
 * Binds the targeting-option row, which carries a radio button, header, title, description and
 * recommended texts, keyword and location label/value texts, an image button and a frame layout.
 * Callers inflate through either overload or call bind on an existing root. Bind resolves eleven
 * child views in a fixed order and stops at the first missing one. A successful bind yields a
 * holder whose twelve public fields are final and non-null, with promoteTargetingContainer being
 * the root itself.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RecyclerviewPromoteTargetingSelectionBinding implements ViewBinding {
  /**
   * The row's top-level ConstraintLayout, returned by getRoot and also assigned to
   * promoteTargetingContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoteTargetingContainer;

  @NonNull
  public final GalvoToTextView promoteTargetingDescriptionTextView;

  /**
   * Typed as a plain FrameLayout, so any FrameLayout subclass carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final FrameLayout promoteTargetingFrameLayout;

  @NonNull
  public final GalvoToTextView promoteTargetingHeaderTitleTextView;

  @NonNull
  public final GalvoToImageButton promoteTargetingImageButton;

  @NonNull
  public final GalvoToTextView promoteTargetingKeywordsLabelTextView;

  @NonNull
  public final GalvoToTextView promoteTargetingKeywordsValuesTextView;

  @NonNull
  public final GalvoToTextView promoteTargetingLocationsLabelTextView;

  @NonNull
  public final GalvoToTextView promoteTargetingLocationsValuesTextView;

  /**
   * Required like every other child, so a layout variant without this radio button cannot be bound
   * at all.
   */
  @NonNull
  public final MaterialRadioButton promoteTargetingRadioButton;

  @NonNull
  public final GalvoToTextView promoteTargetingRecommendedTextView;

  @NonNull
  public final GalvoToTextView promoteTargetingTitleTextView;

  /**
   * Private: instances come only from bind, which guarantees every argument was found.
   */
  private RecyclerviewPromoteTargetingSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoteTargetingContainer,
      @NonNull GalvoToTextView promoteTargetingDescriptionTextView,
      @NonNull FrameLayout promoteTargetingFrameLayout,
      @NonNull GalvoToTextView promoteTargetingHeaderTitleTextView,
      @NonNull GalvoToImageButton promoteTargetingImageButton,
      @NonNull GalvoToTextView promoteTargetingKeywordsLabelTextView,
      @NonNull GalvoToTextView promoteTargetingKeywordsValuesTextView,
      @NonNull GalvoToTextView promoteTargetingLocationsLabelTextView,
      @NonNull GalvoToTextView promoteTargetingLocationsValuesTextView,
      @NonNull MaterialRadioButton promoteTargetingRadioButton,
      @NonNull GalvoToTextView promoteTargetingRecommendedTextView,
      @NonNull GalvoToTextView promoteTargetingTitleTextView) {
    this.rootView = rootView;
    this.promoteTargetingContainer = promoteTargetingContainer;
    this.promoteTargetingDescriptionTextView = promoteTargetingDescriptionTextView;
    this.promoteTargetingFrameLayout = promoteTargetingFrameLayout;
    this.promoteTargetingHeaderTitleTextView = promoteTargetingHeaderTitleTextView;
    this.promoteTargetingImageButton = promoteTargetingImageButton;
    this.promoteTargetingKeywordsLabelTextView = promoteTargetingKeywordsLabelTextView;
    this.promoteTargetingKeywordsValuesTextView = promoteTargetingKeywordsValuesTextView;
    this.promoteTargetingLocationsLabelTextView = promoteTargetingLocationsLabelTextView;
    this.promoteTargetingLocationsValuesTextView = promoteTargetingLocationsValuesTextView;
    this.promoteTargetingRadioButton = promoteTargetingRadioButton;
    this.promoteTargetingRecommendedTextView = promoteTargetingRecommendedTextView;
    this.promoteTargetingTitleTextView = promoteTargetingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteTargetingSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteTargetingSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater because with attach set it would return parent instead
    // of the new root, and bind must receive the layout's own root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_promote_targeting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteTargetingSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; a break leaves id naming the view that failed, which
    // the code after the block reports.
    missingId: {
      // The root is the container, so it is cast, not searched; the child search below would not
      // match the root itself.
      ConstraintLayout promoteTargetingContainer = (ConstraintLayout) rootView;

      // Lookups run in the order the fields are declared, and the first missing one wins. Example:
      // if both the frame layout and the title text are absent, the frame check, second in line,
      // breaks first.
      id = R.id.promoteTargetingDescriptionTextView;
      GalvoToTextView promoteTargetingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingFrameLayout;
      FrameLayout promoteTargetingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingFrameLayout == null) {
        break missingId;
      }

      id = R.id.promoteTargetingHeaderTitleTextView;
      GalvoToTextView promoteTargetingHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingImageButton;
      GalvoToImageButton promoteTargetingImageButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingImageButton == null) {
        break missingId;
      }

      id = R.id.promoteTargetingKeywordsLabelTextView;
      GalvoToTextView promoteTargetingKeywordsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingKeywordsLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingKeywordsValuesTextView;
      GalvoToTextView promoteTargetingKeywordsValuesTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingKeywordsValuesTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingLocationsLabelTextView;
      GalvoToTextView promoteTargetingLocationsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingLocationsLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingLocationsValuesTextView;
      GalvoToTextView promoteTargetingLocationsValuesTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingLocationsValuesTextView == null) {
        break missingId;
      }

      // A view with this id that is not a MaterialRadioButton throws ClassCastException at this
      // assignment rather than reaching the missing-id path.
      id = R.id.promoteTargetingRadioButton;
      MaterialRadioButton promoteTargetingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingRadioButton == null) {
        break missingId;
      }

      id = R.id.promoteTargetingRecommendedTextView;
      GalvoToTextView promoteTargetingRecommendedTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingRecommendedTextView == null) {
        break missingId;
      }

      id = R.id.promoteTargetingTitleTextView;
      GalvoToTextView promoteTargetingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTargetingTitleTextView == null) {
        break missingId;
      }

      // All eleven lookups passed; the root is passed twice, once as the root and once as the
      // container.
      return new RecyclerviewPromoteTargetingSelectionBinding((ConstraintLayout) rootView,
          promoteTargetingContainer, promoteTargetingDescriptionTextView,
          promoteTargetingFrameLayout, promoteTargetingHeaderTitleTextView,
          promoteTargetingImageButton, promoteTargetingKeywordsLabelTextView,
          promoteTargetingKeywordsValuesTextView, promoteTargetingLocationsLabelTextView,
          promoteTargetingLocationsValuesTextView, promoteTargetingRadioButton,
          promoteTargetingRecommendedTextView, promoteTargetingTitleTextView);
    }
    // Only reachable by break, so id holds an id from R that was just searched for, and
    // getResourceName resolves it into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
