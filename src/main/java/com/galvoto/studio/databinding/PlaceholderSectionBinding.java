/*
 * Binds the placeholder section layout: a LinearLayout container and two text views under a
 * ConstraintLayout root. Either inflate overload produces the view tree and hands its root to
 * bind. bind finds the three children by id and either returns the filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is found as a child of the root, unlike the container fields of the stats and
   * overview card bindings, which reuse the root itself; the id must belong to a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout statsDataPlaceholderContainer;

  @NonNull
  public final GalvoToTextView statsDataPlaceholderTitleTextView;

  @NonNull
  public final GalvoToTextView statsDataPlaceholderViewAllTextView;

  private PlaceholderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout statsDataPlaceholderContainer,
      @NonNull GalvoToTextView statsDataPlaceholderTitleTextView,
      @NonNull GalvoToTextView statsDataPlaceholderViewAllTextView) {
    this.rootView = rootView;
    this.statsDataPlaceholderContainer = statsDataPlaceholderContainer;
    this.statsDataPlaceholderTitleTextView = statsDataPlaceholderTitleTextView;
    this.statsDataPlaceholderViewAllTextView = statsDataPlaceholderViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller places getRoot() into a hierarchy itself.
   */
  @NonNull
  public static PlaceholderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the section root; the addView below attaches
    // it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.placeholder_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order, container then title then view-all, decides which id the error names
      // when several are absent.
      id = R.id.statsDataPlaceholderContainer;
      LinearLayout statsDataPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsDataPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.statsDataPlaceholderTitleTextView;
      GalvoToTextView statsDataPlaceholderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsDataPlaceholderTitleTextView == null) {
        break missingId;
      }

      id = R.id.statsDataPlaceholderViewAllTextView;
      GalvoToTextView statsDataPlaceholderViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsDataPlaceholderViewAllTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found, and the constructor is private, so no field
      // of a binding is ever null.
      return new PlaceholderSectionBinding((ConstraintLayout) rootView,
          statsDataPlaceholderContainer, statsDataPlaceholderTitleTextView,
          statsDataPlaceholderViewAllTextView);
    }
    // getResourceName turns the int id from the failed lookup into its full resource name, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
