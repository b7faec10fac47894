/*
 * Binds the add-tracks row layout, a ConstraintLayout root holding one text view, to typed fields.
 * inflate creates the tree from recyclerview_negotiation_add_tracks and passes its root to bind.
 * bind resolves the text view by id and returns a binding, or throws naming the id when it is
 * absent. The root is exposed twice, as getRoot() and as container.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewNegotiationAddTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView negotiationAddTrackTextView;

  private RecyclerviewNegotiationAddTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView negotiationAddTrackTextView) {
    this.rootView = rootView;
    this.container = container;
    this.negotiationAddTrackTextView = negotiationAddTrackTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNegotiationAddTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned detached, with layout params not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNegotiationAddTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from it, while attach set to false keeps the return
    // value as the row root for bind.
    View root = inflater.inflate(R.layout.recyclerview_negotiation_add_tracks, parent, false);
    // attachToParent set to true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNegotiationAddTracksBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type throws ClassCastException before
      // the text view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.negotiationAddTrackTextView;
      GalvoToTextView negotiationAddTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationAddTrackTextView == null) {
        break missingId;
      }

      return new RecyclerviewNegotiationAddTracksBinding((ConstraintLayout) rootView, container,
          negotiationAddTrackTextView);
    }
    // With a single lookup, the reported name is always that of negotiationAddTrackTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
