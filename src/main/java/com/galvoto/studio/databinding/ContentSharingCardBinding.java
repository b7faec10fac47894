/*
 * Binds the content_sharing_card layout to four typed child views: a card, two text views and a
 * toggle button. inflate builds the tree and passes its root to bind. bind resolves the children
 * by id in declaration order and constructs the binding only if none is missing; otherwise it
 * throws, naming the first id not found. The fields are final, so the references cannot be changed
 * after construction.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.basic.GalvoToToggleButton;

public final class ContentSharingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentSharingCardView;

  @NonNull
  public final GalvoToTextView contentSharingDescription;

  @NonNull
  public final GalvoToTextView contentSharingTitle;

  @NonNull
  public final GalvoToToggleButton contentSharingToggleButton;

  /**
   * Description and title are both GalvoToTextView, so swapping them compiles silently. The
   * order must match the call in bind.
   */
  private ContentSharingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentSharingCardView,
      @NonNull GalvoToTextView contentSharingDescription,
      @NonNull GalvoToTextView contentSharingTitle,
      @NonNull GalvoToToggleButton contentSharingToggleButton) {
    this.rootView = rootView;
    this.contentSharingCardView = contentSharingCardView;
    this.contentSharingDescription = contentSharingDescription;
    this.contentSharingTitle = contentSharingTitle;
    this.contentSharingToggleButton = contentSharingToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSharingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSharingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lets the inflater build layout params; attaching happens through addView,
    // so bind always receives the inflated root. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.content_sharing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSharingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.contentSharingCardView;
      // The assignment casts to CardView; if the view with this id is of another class, this line
      // throws ClassCastException rather than returning null.
      CardView contentSharingCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentSharingCardView == null) {
        break missingId;
      }

      id = R.id.contentSharingDescription;
      GalvoToTextView contentSharingDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentSharingDescription == null) {
        break missingId;
      }

      id = R.id.contentSharingTitle;
      GalvoToTextView contentSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSharingTitle == null) {
        break missingId;
      }

      // Example: if the layout holds the card, description and title but no toggle button, the
      // first three lookups pass, id is left at R.id.contentSharingToggleButton, and the break
      // leads to a message for that id.
      id = R.id.contentSharingToggleButton;
      GalvoToToggleButton contentSharingToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (contentSharingToggleButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, the type
      // getRoot declares.
      return new ContentSharingCardBinding((ConstraintLayout) rootView, contentSharingCardView,
          contentSharingDescription, contentSharingTitle, contentSharingToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
