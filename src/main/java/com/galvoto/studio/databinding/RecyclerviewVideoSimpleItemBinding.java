/*
 * Binds the simple video row layout, which has one required child: a VideoInfoOldView inside a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind finds the
 * child by id and wraps both, or throws a NullPointerException naming the id when the child is
 * absent.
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
import com.galvoto.studio.videos.views.VideoInfoOldView;

public final class RecyclerviewVideoSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoInfoOldView videoSimpleItemInfoView;

  private RecyclerviewVideoSimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoInfoOldView videoSimpleItemInfoView) {
    this.rootView = rootView;
    this.videoSimpleItemInfoView = videoSimpleItemInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches; the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.recyclerview_video_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoSimpleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean the info view is missing.
    missingId: {
      id = R.id.videoSimpleItemInfoView;
      VideoInfoOldView videoSimpleItemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (videoSimpleItemInfoView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the child was found.
      return new RecyclerviewVideoSimpleItemBinding((ConstraintLayout) rootView,
          videoSimpleItemInfoView);
    }
    // Resolves the id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
