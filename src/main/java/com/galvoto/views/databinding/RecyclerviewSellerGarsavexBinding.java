/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout containing a
 * button, an image view and three text views. inflate creates the tree and calls bind. bind
 * resolves each child by ID in a fixed order and stops at the first absent one with an exception
 * naming it. Only when all five are found does it build the instance, whose fields are final and
 * never reassigned.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_seller_garsavex}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSellerGarsavexBinding implements ViewBinding {
  /**
   * The same object as sellerGarsavexContainer, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button view that represents the seller verification action button.
   */
  @NonNull
  public final GalvoToButton sellerGarsavexActionButton;

  /**
   * The container view that represents the seller verification container.
   */
  @NonNull
  public final ConstraintLayout sellerGarsavexContainer;

  /**
   * The image view that represents the seller verification image view.
   */
  @NonNull
  public final GalvoToImageView sellerGarsavexImageView;

  /**
   * The text view that represents the seller verification label text view.
   */
  @NonNull
  public final GalvoToTextView sellerGarsavexLabelTextView;

  /**
   * The text view that represents the seller verification subtitle text view.
   */
  @NonNull
  public final GalvoToTextView sellerGarsavexSubtitleTextView;

  /**
   * The text view that represents the seller verification title text view.
   */
  @NonNull
  public final GalvoToTextView sellerGarsavexTitleTextView;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked against null by the time this runs.
   */
  private RecyclerviewSellerGarsavexBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton sellerGarsavexActionButton,
      @NonNull ConstraintLayout sellerGarsavexContainer,
      @NonNull GalvoToImageView sellerGarsavexImageView,
      @NonNull GalvoToTextView sellerGarsavexLabelTextView,
      @NonNull GalvoToTextView sellerGarsavexSubtitleTextView,
      @NonNull GalvoToTextView sellerGarsavexTitleTextView) {
    this.rootView = rootView;
    this.sellerGarsavexActionButton = sellerGarsavexActionButton;
    this.sellerGarsavexContainer = sellerGarsavexContainer;
    this.sellerGarsavexImageView = sellerGarsavexImageView;
    this.sellerGarsavexLabelTextView = sellerGarsavexLabelTextView;
    this.sellerGarsavexSubtitleTextView = sellerGarsavexSubtitleTextView;
    this.sellerGarsavexTitleTextView = sellerGarsavexTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSellerGarsavexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller then owns placing the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSellerGarsavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout parameters for parent's type
    // without adding it. The conditional addView does the attaching, which is why parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_seller_garsavex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSellerGarsavexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button lookup comes before the root cast, so a missing button is reported even if the
      // root is also of the wrong class.
      id = R.id.sellerGarsavexActionButton;
      // The result type is inferred from this variable, so a view with this ID that is not the
      // declared button type throws ClassCastException here.
      GalvoToButton sellerGarsavexActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarsavexActionButton == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the container is the root passed in. It fails with
      // ClassCastException only when the root is not a ConstraintLayout.
      ConstraintLayout sellerGarsavexContainer = (ConstraintLayout) rootView;

      id = R.id.sellerGarsavexImageView;
      GalvoToImageView sellerGarsavexImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarsavexImageView == null) {
        break missingId;
      }

      id = R.id.sellerGarsavexLabelTextView;
      GalvoToTextView sellerGarsavexLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarsavexLabelTextView == null) {
        break missingId;
      }

      id = R.id.sellerGarsavexSubtitleTextView;
      GalvoToTextView sellerGarsavexSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarsavexSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sellerGarsavexTitleTextView;
      GalvoToTextView sellerGarsavexTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarsavexTitleTextView == null) {
        break missingId;
      }

      // The three text views share one type, so arguments swapped among them would still compile
      // but wire the wrong views to the fields. This order must match the constructor's parameter
      // order.
      return new RecyclerviewSellerGarsavexBinding((ConstraintLayout) rootView,
          sellerGarsavexActionButton, sellerGarsavexContainer, sellerGarsavexImageView,
          sellerGarsavexLabelTextView, sellerGarsavexSubtitleTextView, sellerGarsavexTitleTextView);
    }
    // For example, if the label and title views are both absent, id holds
    // R.id.sellerGarsavexLabelTextView. The label is checked first, so only its resource name, in
    // the form package:id/entry, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
