/*
 * Holds the single header title text view of the recyclerview_promote_header_title layout. An
 * instance is reached through inflate, which inflates and then delegates to bind, or through bind
 * on an already inflated view. bind either returns a binding with that view set or throws.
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

public final class RecyclerviewPromoteHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteHeaderTitleTextView;

  private RecyclerviewPromoteHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView promoteHeaderTitleTextView) {
    this.rootView = rootView;
    this.promoteHeaderTitleTextView = promoteHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attaching happens just after, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_promote_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteHeaderTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.promoteHeaderTitleTextView;
      // findChildViewById looks among the root's descendants, so a root that is not a ViewGroup
      // yields null here and ends in the missing-view exception.
      GalvoToTextView promoteHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteHeaderTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteHeaderTitleBinding((ConstraintLayout) rootView,
          promoteHeaderTitleTextView);
    }
    // With only one lookup, reaching this line always means promoteHeaderTitleTextView was not
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
