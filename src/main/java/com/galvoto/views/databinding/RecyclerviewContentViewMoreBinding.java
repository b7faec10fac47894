/*
 * Binds the view-more layout, which holds a single required text view under a ConstraintLayout
 * root. inflate builds and optionally attaches the tree, then bind looks up the text view and
 * builds the holder.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContentViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView contentViewMoreVerticalTextView;

  private RecyclerviewContentViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView contentViewMoreVerticalTextView) {
    this.rootView = rootView;
    this.contentViewMoreVerticalTextView = contentViewMoreVerticalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_content_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentViewMoreBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only id that can reach the exception below is
    // R.id.contentViewMoreVerticalTextView.
    missingId: {
      id = R.id.contentViewMoreVerticalTextView;
      GalvoToTextView contentViewMoreVerticalTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentViewMoreVerticalTextView == null) {
        break missingId;
      }

      // The root is cast only here, after the text view is found, so a missing child is reported
      // before a type error.
      return new RecyclerviewContentViewMoreBinding((ConstraintLayout) rootView,
          contentViewMoreVerticalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
