/*
 * Wraps the views of the implicit banner layout in one object with a field per view, so callers
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each child by id and constructs the binding only if all of them exist. The
 * container field and the root are the same ConstraintLayout, because bind takes the container
 * from the root instead of searching for it.
 */
package com.galvoto.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.support.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewImplicitBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView implicitBannerActionTextView;

  @NonNull
  public final ConstraintLayout implicitBannerContainer;

  @NonNull
  public final GalvoToTextView implicitBannerDescriptionTextView;

  @NonNull
  public final GalvoToImageView implicitBannerLogoImageView;

  @NonNull
  public final GalvoToTextView implicitBannerTitleTextView;

  /**
   * Private, so every instance comes from bind after all four child lookups have succeeded.
   */
  private ViewImplicitBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView implicitBannerActionTextView,
      @NonNull ConstraintLayout implicitBannerContainer,
      @NonNull GalvoToTextView implicitBannerDescriptionTextView,
      @NonNull GalvoToImageView implicitBannerLogoImageView,
      @NonNull GalvoToTextView implicitBannerTitleTextView) {
    this.rootView = rootView;
    this.implicitBannerActionTextView = implicitBannerActionTextView;
    this.implicitBannerContainer = implicitBannerContainer;
    this.implicitBannerDescriptionTextView = implicitBannerDescriptionTextView;
    this.implicitBannerLogoImageView = implicitBannerLogoImageView;
    this.implicitBannerTitleTextView = implicitBannerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImplicitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImplicitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is set, the root is added by hand
    // afterwards, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.view_implicit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImplicitBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // error code with id still holding the id that was not found.
    missingId: {
      id = R.id.implicitBannerActionTextView;
      GalvoToTextView implicitBannerActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (implicitBannerActionTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // isn't a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout implicitBannerContainer = (ConstraintLayout) rootView;

      id = R.id.implicitBannerDescriptionTextView;
      GalvoToTextView implicitBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (implicitBannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.implicitBannerLogoImageView;
      GalvoToImageView implicitBannerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (implicitBannerLogoImageView == null) {
        break missingId;
      }

      id = R.id.implicitBannerTitleTextView;
      GalvoToTextView implicitBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (implicitBannerTitleTextView == null) {
        break missingId;
      }

      return new ViewImplicitBannerBinding((ConstraintLayout) rootView, implicitBannerActionTextView,
          implicitBannerContainer, implicitBannerDescriptionTextView, implicitBannerLogoImageView,
          implicitBannerTitleTextView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
