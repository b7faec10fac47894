/*
 * Binds the stats data section: a container, a RecyclerView, a shimmer layout and two text views.
 * inflate creates the layout and hands the root to bind. bind casts the root before any lookup,
 * then resolves the four children in order. It throws on the first one that is absent.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewStatsDataBinding implements ViewBinding {
  /**
   * The same object is stored in statsDataContainer, so both refer to the section's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout statsDataContainer;

  @NonNull
  public final RecyclerView statsDataRecyclerView;

  @NonNull
  public final ShimmerFrameLayout statsDataShimmer;

  @NonNull
  public final GalvoToTextView statsDataTitleTextView;

  @NonNull
  public final GalvoToTextView statsDataViewAllTextView;

  private RecyclerviewStatsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statsDataContainer, @NonNull RecyclerView statsDataRecyclerView,
      @NonNull ShimmerFrameLayout statsDataShimmer,
      @NonNull GalvoToTextView statsDataTitleTextView,
      @NonNull GalvoToTextView statsDataViewAllTextView) {
    this.rootView = rootView;
    this.statsDataContainer = statsDataContainer;
    this.statsDataRecyclerView = statsDataRecyclerView;
    this.statsDataShimmer = statsDataShimmer;
    this.statsDataTitleTextView = statsDataTitleTextView;
    this.statsDataViewAllTextView = statsDataViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static RecyclerviewStatsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStatsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by addView and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_stats_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStatsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast comes before every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout statsDataContainer = (ConstraintLayout) rootView;

      id = R.id.statsDataRecyclerView;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which triggers the break.
      RecyclerView statsDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.statsDataShimmer;
      ShimmerFrameLayout statsDataShimmer = ViewBindings.findChildViewById(rootView, id);
      if (statsDataShimmer == null) {
        break missingId;
      }

      id = R.id.statsDataTitleTextView;
      GalvoToTextView statsDataTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.statsDataViewAllTextView;
      GalvoToTextView statsDataViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      // Last check; reaching the constructor means all four children were found.
      if (statsDataViewAllTextView == null) {
        break missingId;
      }

      // rootView and statsDataContainer are the same object cast twice.
      return new RecyclerviewStatsDataBinding((ConstraintLayout) rootView, statsDataContainer,
          statsDataRecyclerView, statsDataShimmer, statsDataTitleTextView, statsDataViewAllTextView);
    }
    // Looks up the resource name of the failing id so the message names the view, for example
    // package:id/statsDataShimmer when the shimmer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
