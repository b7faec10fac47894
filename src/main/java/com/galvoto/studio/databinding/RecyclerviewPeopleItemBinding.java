/*
 * Inflates or wraps the people row layout and exposes its root and four looked-up children as
 * final fields. Either inflate overload ends in bind. bind resolves each child by id in a fixed
 * order and builds the instance only when all of them are found. A missing child stops the search
 * and throws with that view's resource name. peopleItemUserContainer is not looked up at all; it
 * is the root itself, cast to ConstraintLayout.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPeopleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the outermost view of the inflated or passed-in tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton peopleItemMoreOptionImageButton;

  @NonNull
  public final GalvoToTextView peopleItemSubtitleTextView;

  @NonNull
  public final GalvoToTextView peopleItemTitleTextView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout peopleItemUserContainer;

  @NonNull
  public final AvatarImageView peopleItemUserImageView;

  private RecyclerviewPeopleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton peopleItemMoreOptionImageButton,
      @NonNull GalvoToTextView peopleItemSubtitleTextView,
      @NonNull GalvoToTextView peopleItemTitleTextView,
      @NonNull ConstraintLayout peopleItemUserContainer,
      @NonNull AvatarImageView peopleItemUserImageView) {
    this.rootView = rootView;
    this.peopleItemMoreOptionImageButton = peopleItemMoreOptionImageButton;
    this.peopleItemSubtitleTextView = peopleItemSubtitleTextView;
    this.peopleItemTitleTextView = peopleItemTitleTextView;
    this.peopleItemUserContainer = peopleItemUserContainer;
    this.peopleItemUserImageView = peopleItemUserImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the view
   * is left detached.
   */
  @NonNull
  public static RecyclerviewPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attach is always
    // false here. When attaching is asked for, addView below does it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so after any break it names the view that was not
    // found. Views are checked in this order, and only the first missing one is reported.
    missingId: {
      id = R.id.peopleItemMoreOptionImageButton;
      GalvoToImageButton peopleItemMoreOptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleItemMoreOptionImageButton == null) {
        break missingId;
      }

      id = R.id.peopleItemSubtitleTextView;
      GalvoToTextView peopleItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.peopleItemTitleTextView;
      GalvoToTextView peopleItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleItemTitleTextView == null) {
        break missingId;
      }

      // The cast runs after the first three lookups, so a root of another type throws
      // ClassCastException only once those views have been found.
      ConstraintLayout peopleItemUserContainer = (ConstraintLayout) rootView;

      id = R.id.peopleItemUserImageView;
      AvatarImageView peopleItemUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (peopleItemUserImageView == null) {
        break missingId;
      }

      return new RecyclerviewPeopleItemBinding((ConstraintLayout) rootView,
          peopleItemMoreOptionImageButton, peopleItemSubtitleTextView, peopleItemTitleTextView,
          peopleItemUserContainer, peopleItemUserImageView);
    }
    // getResourceName gives the full name, such as package:id/peopleItemTitleTextView, and the
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
