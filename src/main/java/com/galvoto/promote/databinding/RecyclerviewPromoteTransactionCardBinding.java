/*
 * Binds the paged transaction card: a MaterialCardView with a title, a nested RecyclerView, a page
 * label and previous and next page image buttons. Either inflate overload creates the layout and
 * passes its root to bind, which looks up the six required children and returns a holder only if
 * all are found. The returned fields are final and non-null, and promoteTransactionCardContainer
 * is the same ConstraintLayout as the root.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewPromoteTransactionCardBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the same instance is the card container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton promoteTransactionGalvoToNextPageButton;

  @NonNull
  public final GalvoToImageButton promoteTransactionGalvoToPreviousPageButton;

  @NonNull
  public final ConstraintLayout promoteTransactionCardContainer;

  @NonNull
  public final GalvoToTextView promoteTransactionCardTitleTextView;

  @NonNull
  public final MaterialCardView promoteTransactionCardView;

  @NonNull
  public final GalvoToTextView promoteTransactionPageLabelTextView;

  /**
   * The nested list inside the card. This class only locates it and does not set an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView promoteTransactionRecyclerview;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private RecyclerviewPromoteTransactionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton promoteTransactionGalvoToNextPageButton,
      @NonNull GalvoToImageButton promoteTransactionGalvoToPreviousPageButton,
      @NonNull ConstraintLayout promoteTransactionCardContainer,
      @NonNull GalvoToTextView promoteTransactionCardTitleTextView,
      @NonNull MaterialCardView promoteTransactionCardView,
      @NonNull GalvoToTextView promoteTransactionPageLabelTextView,
      @NonNull RecyclerView promoteTransactionRecyclerview) {
    this.rootView = rootView;
    this.promoteTransactionGalvoToNextPageButton = promoteTransactionGalvoToNextPageButton;
    this.promoteTransactionGalvoToPreviousPageButton = promoteTransactionGalvoToPreviousPageButton;
    this.promoteTransactionCardContainer = promoteTransactionCardContainer;
    this.promoteTransactionCardTitleTextView = promoteTransactionCardTitleTextView;
    this.promoteTransactionCardView = promoteTransactionCardView;
    this.promoteTransactionPageLabelTextView = promoteTransactionPageLabelTextView;
    this.promoteTransactionRecyclerview = promoteTransactionRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteTransactionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached; the caller adds it to a hierarchy
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would otherwise return parent instead of the
    // new root. The addView below handles it and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_promote_transaction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteTransactionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two page buttons are checked before the container cast, so a missing next-page button
      // is reported as a missing view even when the root is also of the wrong class.
      id = R.id.promoteTransactionGalvoToNextPageButton;
      GalvoToImageButton promoteTransactionGalvoToNextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionGalvoToNextPageButton == null) {
        break missingId;
      }

      id = R.id.promoteTransactionGalvoToPreviousPageButton;
      GalvoToImageButton promoteTransactionGalvoToPreviousPageButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionGalvoToPreviousPageButton == null) {
        break missingId;
      }

      // Cast instead of searched because the container is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout promoteTransactionCardContainer = (ConstraintLayout) rootView;

      id = R.id.promoteTransactionCardTitleTextView;
      GalvoToTextView promoteTransactionCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoteTransactionCardView;
      MaterialCardView promoteTransactionCardView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionCardView == null) {
        break missingId;
      }

      id = R.id.promoteTransactionPageLabelTextView;
      GalvoToTextView promoteTransactionPageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionPageLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoteTransactionRecyclerview;
      // Typed as the base RecyclerView, so any subclass with this id binds.
      RecyclerView promoteTransactionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (promoteTransactionRecyclerview == null) {
        break missingId;
      }

      // Every lookup succeeded; the root fills both the rootView and the container parameters.
      return new RecyclerviewPromoteTransactionCardBinding((ConstraintLayout) rootView,
          promoteTransactionGalvoToNextPageButton, promoteTransactionGalvoToPreviousPageButton,
          promoteTransactionCardContainer, promoteTransactionCardTitleTextView,
          promoteTransactionCardView, promoteTransactionPageLabelTextView,
          promoteTransactionRecyclerview);
    }
    // Example: a layout missing the page label passes the two button checks, the title check and
    // the card check, then breaks at the fifth lookup. The message ends with that label's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
