/*
 * Binds the offer row layout, exposing its two image buttons, four text views and one image view
 * as typed fields. The inflate overloads create the view tree and hand it to bind, which looks up
 * each child in a fixed order and builds the holder only when all seven are present. The first
 * absent child aborts binding with a NullPointerException that names it. Every field is final and
 * set once in the private constructor, so a holder always refers to the views of one inflated row.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Holding these references lets callers reach the row's children without repeating findViewById
 * each time the row shows new data.
 */
public final class RecyclerviewOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton arrowButton;

  @NonNull
  public final GalvoToImageButton deleteButton;

  @NonNull
  public final GalvoToTextView itemTitleTextView;

  @NonNull
  public final GalvoToTextView licensesTextView;

  @NonNull
  public final GalvoToTextView numberTextView;

  @NonNull
  public final GalvoToTextView publishingTextView;

  @NonNull
  public final AvatarImageView trackImageView;

  private RecyclerviewOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton arrowButton, @NonNull GalvoToImageButton deleteButton,
      @NonNull GalvoToTextView itemTitleTextView, @NonNull GalvoToTextView licensesTextView,
      @NonNull GalvoToTextView numberTextView, @NonNull GalvoToTextView publishingTextView,
      @NonNull AvatarImageView trackImageView) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.deleteButton = deleteButton;
    this.itemTitleTextView = itemTitleTextView;
    this.licensesTextView = licensesTextView;
    this.numberTextView = numberTextView;
    this.publishingTextView = publishingTextView;
    this.trackImageView = trackImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout attributes, because the inflater
    // has no container type to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred to addView so the root is
    // returned either way, and attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.recyclerview_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOfferItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before searching, so a break leaves id on the first
    // missing child and skips construction entirely.
    missingId: {
      id = R.id.arrowButton;
      GalvoToImageButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      GalvoToImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Example: if arrowButton and deleteButton are found but this lookup returns null, the break
      // leaves id equal to R.id.itemTitleTextView, the four later lookups never run, and the error
      // names itemTitleTextView.
      id = R.id.itemTitleTextView;
      GalvoToTextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.licensesTextView;
      GalvoToTextView licensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensesTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      GalvoToTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.publishingTextView;
      GalvoToTextView publishingTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingTextView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      AvatarImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new RecyclerviewOfferItemBinding((ConstraintLayout) rootView, arrowButton, deleteButton,
          itemTitleTextView, licensesTextView, numberTextView, publishingTextView, trackImageView);
    }
    // Only the break path gets here, so id is never a child that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
