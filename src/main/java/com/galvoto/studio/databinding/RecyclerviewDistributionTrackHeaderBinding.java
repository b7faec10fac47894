/*
 * Binds a header row for the distribution track list from recyclerview_distribution_track_header,
 * which holds a single header text view. The inflate overloads create the layout and pass it to
 * bind. bind finds the header by id and returns it together with the root.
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

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDistributionTrackHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView headerTextView;

  private RecyclerviewDistributionTrackHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionTrackHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionTrackHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.recyclerview_distribution_track_header, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionTrackHeaderBinding bind(@NonNull View rootView) {
    // A single required child, so a missing header is reported inline, without the labelled block
    // used for larger layouts.
    int id = R.id.headerTextView;
    GalvoToTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
    if (headerTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the lookup; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new RecyclerviewDistributionTrackHeaderBinding((ConstraintLayout) rootView, headerTextView);
  }
}
