/*
 * Binds the views of the recyclerview_country layout to typed fields. Inflate builds the view tree
 * and hands its root to bind, which finds the flag image and the two text views by ID and stores
 * them with the root. Callers then read the public fields instead of searching the tree again, and
 * the root also serves as countryViewContainer.
 */
package com.galvoto.countries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.countries.R;
import com.galvoto.countries.views.FlagImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagImageView countryFlagImageView;

  @NonNull
  public final GalvoToTextView countryIsoCodeTextView;

  @NonNull
  public final GalvoToTextView countryNameTextView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child
   * container.
   */
  @NonNull
  public final ConstraintLayout countryViewContainer;

  private RecyclerviewCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagImageView countryFlagImageView,
      @NonNull GalvoToTextView countryIsoCodeTextView,
      @NonNull GalvoToTextView countryNameTextView,
      @NonNull ConstraintLayout countryViewContainer) {
    this.rootView = rootView;
    this.countryFlagImageView = countryFlagImageView;
    this.countryIsoCodeTextView = countryIsoCodeTextView;
    this.countryNameTextView = countryNameTextView;
    this.countryViewContainer = countryViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and attaching happens in the next step. Parent is still passed
    // so the inflater can build layout params for the root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.recyclerview_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCountryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // id holds the last ID tried, so after a break it names the first missing view in lookup
    // order. For example, if the ISO code view is absent, the message ends with a resource name of
    // the form package:id/countryIsoCodeTextView.
    missingId: {
      id = R.id.countryFlagImageView;
      FlagImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countryIsoCodeTextView;
      GalvoToTextView countryIsoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryIsoCodeTextView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      GalvoToTextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other view type fails this cast with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout countryViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewCountryBinding((ConstraintLayout) rootView, countryFlagImageView,
          countryIsoCodeTextView, countryNameTextView, countryViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
