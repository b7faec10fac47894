/*
 * Binds the negotiation start header card, exposing its header image view, a divider line, title
 * and subtitle text views and a nested RecyclerView. inflate builds the tree and passes its root
 * to bind. bind resolves the five children in a fixed order and builds the holder only when every
 * one is found; the first missing child stops binding with a NullPointerException naming its id.
 * The holder sets no content or adapters, only references for callers.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.negotiations.views.NegotiationStartHeaderView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewStartHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NegotiationStartHeaderView imageView;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final GalvoToTextView negotiationHeaderSubtitleTextView;

  @NonNull
  public final GalvoToTextView negotiationHeaderTitleTextView;

  @NonNull
  public final RecyclerView negotiationRecyclerView;

  private RecyclerviewStartHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NegotiationStartHeaderView imageView, @NonNull View lineView,
      @NonNull GalvoToTextView negotiationHeaderSubtitleTextView,
      @NonNull GalvoToTextView negotiationHeaderTitleTextView,
      @NonNull RecyclerView negotiationRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineView = lineView;
    this.negotiationHeaderSubtitleTextView = negotiationHeaderSubtitleTextView;
    this.negotiationHeaderTitleTextView = negotiationHeaderTitleTextView;
    this.negotiationRecyclerView = negotiationRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStartHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied, so the caller must give layout
    // params when it adds the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStartHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_start_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStartHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that breaking out leaves it on the first child not found.
      id = R.id.imageView;
      NegotiationStartHeaderView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if imageView is found but this returns null, id holds R.id.lineView, the three
      // later lookups are skipped, and the error names lineView.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.negotiationHeaderSubtitleTextView;
      GalvoToTextView negotiationHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.negotiationHeaderTitleTextView;
      GalvoToTextView negotiationHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.negotiationRecyclerView;
      RecyclerView negotiationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast throws ClassCastException if
      // the card's top element is not a ConstraintLayout.
      return new RecyclerviewStartHeaderCardBinding((ConstraintLayout) rootView, imageView,
          lineView, negotiationHeaderSubtitleTextView, negotiationHeaderTitleTextView,
          negotiationRecyclerView);
    }
    // Reached only through break, so id always names a child that was looked up and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
