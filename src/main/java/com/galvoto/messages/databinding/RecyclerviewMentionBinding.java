/*
 * Binds the R.layout.recyclerview_mention layout. inflate loads it and calls bind, which finds the
 * name text view and the musician image view under the root. bind wraps them, with the root cast
 * to ConstraintLayout, in a holder of final references. A missing view raises NullPointerException
 * naming its resource, with the name view checked before the image view.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.views.components.MusicianImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView mentionNameTextView;

  @NonNull
  public final MusicianImageView mentionsMusicianImageView;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private RecyclerviewMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView mentionNameTextView,
      @NonNull MusicianImageView mentionsMusicianImageView) {
    this.rootView = rootView;
    this.mentionNameTextView = mentionNameTextView;
    this.mentionsMusicianImageView = mentionsMusicianImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. The view is added to
    // parent only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMentionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mentionNameTextView;
      GalvoToTextView mentionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mentionNameTextView == null) {
        break missingId;
      }

      id = R.id.mentionsMusicianImageView;
      MusicianImageView mentionsMusicianImageView = ViewBindings.findChildViewById(rootView, id);
      if (mentionsMusicianImageView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children were found.
      return new RecyclerviewMentionBinding((ConstraintLayout) rootView, mentionNameTextView,
          mentionsMusicianImageView);
    }
    // For example, with mentionNameTextView present and mentionsMusicianImageView absent, id holds
    // the image view's id and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
