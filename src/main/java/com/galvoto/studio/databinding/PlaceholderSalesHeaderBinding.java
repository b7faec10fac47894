/*
 * Binds the placeholder sales header layout, whose root must be a ConstraintLayout, to its two
 * child views, chartImageView and titleTextView. Either inflate overload builds the views and
 * hands the root to bind, which looks up both ids and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class PlaceholderSalesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView chartImageView;

  /**
   * The view with this id must be a GalvoToButton, because the lookup result is assigned to this
   * type.
   */
  @NonNull
  public final GalvoToButton titleTextView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private PlaceholderSalesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView chartImageView, @NonNull GalvoToButton titleTextView) {
    this.rootView = rootView;
    this.chartImageView = chartImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderSalesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderSalesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the header itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.placeholder_sales_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSalesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // R.id.chartImageView is also used by the overview chart card binding; each bind searches
      // only under the root it is given, so the two do not clash.
      id = R.id.chartImageView;
      GalvoToImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToButton titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PlaceholderSalesHeaderBinding((ConstraintLayout) rootView, chartImageView,
          titleTextView);
    }
    // Reached only by a break; if chartImageView was missing, id still holds R.id.chartImageView
    // and titleTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
