/*
 * Binds the options sheet header layout, holding its root and four child views found by id. Both
 * inflate overloads inflate the same layout and hand the root to bind. bind looks up the image,
 * separator, subtitle and title in that order and returns an instance only if all four exist. A
 * missing view ends the lookup early, and a NullPointerException names its resource id.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPeopleOptionsSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView peopleHeaderImageView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View peopleHeaderSeparatorView;

  @NonNull
  public final GalvoToTextView peopleHeaderSubtitleTextView;

  @NonNull
  public final GalvoToTextView peopleHeaderTitleTextView;

  private RecyclerviewPeopleOptionsSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView peopleHeaderImageView, @NonNull View peopleHeaderSeparatorView,
      @NonNull GalvoToTextView peopleHeaderSubtitleTextView,
      @NonNull GalvoToTextView peopleHeaderTitleTextView) {
    this.rootView = rootView;
    this.peopleHeaderImageView = peopleHeaderImageView;
    this.peopleHeaderSeparatorView = peopleHeaderSeparatorView;
    this.peopleHeaderSubtitleTextView = peopleHeaderSubtitleTextView;
    this.peopleHeaderTitleTextView = peopleHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPeopleOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPeopleOptionsSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, so the inflater returns the inflated
    // root rather than the parent. addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.recyclerview_people_options_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPeopleOptionsSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the failing lookup. For example, a header without
    // a separator breaks on the second check, and the message names peopleHeaderSeparatorView.
    missingId: {
      id = R.id.peopleHeaderImageView;
      AvatarImageView peopleHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (peopleHeaderImageView == null) {
        break missingId;
      }

      id = R.id.peopleHeaderSeparatorView;
      View peopleHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (peopleHeaderSeparatorView == null) {
        break missingId;
      }

      id = R.id.peopleHeaderSubtitleTextView;
      GalvoToTextView peopleHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.peopleHeaderTitleTextView;
      GalvoToTextView peopleHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleHeaderTitleTextView == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a ConstraintLayout
      // passes every id check and then throws ClassCastException.
      return new RecyclerviewPeopleOptionsSheetHeaderBinding((ConstraintLayout) rootView,
          peopleHeaderImageView, peopleHeaderSeparatorView, peopleHeaderSubtitleTextView,
          peopleHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
