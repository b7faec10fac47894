/*
 * Binds the recyclerview_member layout's name text view, location text view and AvatarImageView to
 * typed fields, with the root ConstraintLayout exposed both via getRoot and as container. inflate
 * builds the tree and passes it to bind. bind checks the children in order and either returns a
 * binding holding all of them or throws for the first id it cannot find.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView displayName;

  @NonNull
  public final GalvoToTextView locationName;

  @NonNull
  public final AvatarImageView memberImageView;

  private RecyclerviewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView displayName,
      @NonNull GalvoToTextView locationName, @NonNull AvatarImageView memberImageView) {
    this.rootView = rootView;
    this.container = container;
    this.displayName = displayName;
    this.locationName = locationName;
    this.memberImageView = memberImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add it to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params here; a true attachToParent with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.recyclerview_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMemberBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root of the wrong type throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks run displayName, locationName, then memberImageView; if both text views are
      // missing, only displayName is reported.
      id = R.id.displayName;
      GalvoToTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.locationName;
      GalvoToTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.memberImageView;
      // The lookup is assigned to an AvatarImageView, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      AvatarImageView memberImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberImageView == null) {
        break missingId;
      }

      return new RecyclerviewMemberBinding((ConstraintLayout) rootView, container, displayName,
          locationName, memberImageView);
    }
    // id still holds the last assigned value, which is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
