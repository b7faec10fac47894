/*
 * Holds typed references to the views of the fragment_free_download layout. inflate reads the
 * layout and hands its root to bind, which looks up the containerLayout child and throws if that
 * child is absent. The ConstraintLayout root is exposed both through getRoot and as
 * freeDownloadLayout.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;

public final class FragmentFreeDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout freeDownloadLayout;

  private FragmentFreeDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ConstraintLayout freeDownloadLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.freeDownloadLayout = freeDownloadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from that parent, while
    // false keeps the root unattached. Attaching, if asked for, happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeDownloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root itself is the freeDownloadLayout view, so no lookup is done for it. A root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout freeDownloadLayout = (ConstraintLayout) rootView;

      return new FragmentFreeDownloadBinding((ConstraintLayout) rootView, containerLayout,
          freeDownloadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
