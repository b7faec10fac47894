/*
 * Binds the profile stats layout, holding its ConstraintLayout root and three HighlightValueView
 * children for followers, plays and tracks. Both inflate overloads route to bind, which looks the
 * three up by id and returns a binding only if all are found. A missing one makes bind throw with
 * its resource name instead.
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
import com.galvoto.studio.common.views.HighlightValueView;

public final class RecyclerviewProfileStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills each stat field from its own lookup by id; none of them is the root.
   */
  @NonNull
  public final HighlightValueView followersStatView;

  @NonNull
  public final HighlightValueView playsStatView;

  @NonNull
  public final HighlightValueView tracksStatView;

  private RecyclerviewProfileStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightValueView followersStatView,
      @NonNull HighlightValueView playsStatView, @NonNull HighlightValueView tracksStatView) {
    this.rootView = rootView;
    this.followersStatView = followersStatView;
    this.playsStatView = playsStatView;
    this.tracksStatView = tracksStatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does, only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still set to the failing lookup. With followers and
    // plays present but tracks missing, the message names tracksStatView.
    missingId: {
      id = R.id.followersStatView;
      HighlightValueView followersStatView = ViewBindings.findChildViewById(rootView, id);
      if (followersStatView == null) {
        break missingId;
      }

      id = R.id.playsStatView;
      HighlightValueView playsStatView = ViewBindings.findChildViewById(rootView, id);
      if (playsStatView == null) {
        break missingId;
      }

      id = R.id.tracksStatView;
      HighlightValueView tracksStatView = ViewBindings.findChildViewById(rootView, id);
      if (tracksStatView == null) {
        break missingId;
      }

      return new RecyclerviewProfileStatsBinding((ConstraintLayout) rootView, followersStatView,
          playsStatView, tracksStatView);
    }
    // Builds the exception text from the missing id's resource name. A missing view is reported by
    // throwing a NullPointerException; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
