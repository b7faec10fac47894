/*
 * Binds the recyclerview_empty_carousel layout, whose root must be a LinearLayout, to one required
 * text view and the root container. bind finds the text view under the root, casts the root, and
 * returns the holder; if the text view is absent it throws naming its id.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewEmptyCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView emptyCartTextview;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout searchTrackContainer;

  private RecyclerviewEmptyCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView emptyCartTextview, @NonNull LinearLayout searchTrackContainer) {
    this.rootView = rootView;
    this.emptyCartTextview = emptyCartTextview;
    this.searchTrackContainer = searchTrackContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment follows attachToParent; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_empty_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEmptyCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.emptyCartTextview;
      GalvoToTextView emptyCartTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTextview == null) {
        break missingId;
      }

      // Cast after the lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout searchTrackContainer = (LinearLayout) rootView;

      return new RecyclerviewEmptyCarouselBinding((LinearLayout) rootView, emptyCartTextview, searchTrackContainer);
    }
    // Only one lookup can fail, so id here is always R.id.emptyCartTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
