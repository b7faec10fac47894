/*
 * Binds the promote presentation layout: two text views, a header image and a shadow view, a
 * horizontal carousel with its scrolling pager indicator, and a get-started button. inflate builds
 * the tree from the presentation layout and passes its root to bind. bind looks up all seven
 * children by id in a fixed order and hands them, with the root, to the private constructor. If
 * any lookup fails, bind throws a NullPointerException carrying the resource name of the first id
 * not found, so callers never get a partly filled binding.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.HorizontalCarouselRecyclerView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ViewPromotePresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteGalvotoTextView;

  @NonNull
  public final ScrollingPagerIndicator promoteCarouselIndicator;

  @NonNull
  public final HorizontalCarouselRecyclerView promoteCarouselView;

  @NonNull
  public final GalvoToButton promoteGetStartedButton;

  @NonNull
  public final GalvoToTextView promoteGetStartedTextView;

  @NonNull
  public final GalvoToImageView promoteHeaderImageView;

  /**
   * Typed as plain View, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View promoteHeaderShadowView;

  private ViewPromotePresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView promoteGalvotoTextView,
      @NonNull ScrollingPagerIndicator promoteCarouselIndicator,
      @NonNull HorizontalCarouselRecyclerView promoteCarouselView,
      @NonNull GalvoToButton promoteGetStartedButton,
      @NonNull GalvoToTextView promoteGetStartedTextView,
      @NonNull GalvoToImageView promoteHeaderImageView, @NonNull View promoteHeaderShadowView) {
    this.rootView = rootView;
    this.promoteGalvotoTextView = promoteGalvotoTextView;
    this.promoteCarouselIndicator = promoteCarouselIndicator;
    this.promoteCarouselView = promoteCarouselView;
    this.promoteGetStartedButton = promoteGetStartedButton;
    this.promoteGetStartedTextView = promoteGetStartedTextView;
    this.promoteHeaderImageView = promoteHeaderImageView;
    this.promoteHeaderShadowView = promoteHeaderShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotePresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotePresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this return the layout root; parent only supplies layout
    // params until addView below attaches it.
    View root = inflater.inflate(R.layout.view_promote_presentation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotePresentationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, if the carousel view is absent while the text view and indicator were
    // found, id equals promoteCarouselView and the four later lookups are skipped.
    missingId: {
      id = R.id.promoteGalvotoTextView;
      GalvoToTextView promoteGalvotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteGalvotoTextView == null) {
        break missingId;
      }

      id = R.id.promoteCarouselIndicator;
      ScrollingPagerIndicator promoteCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promoteCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.promoteCarouselView;
      HorizontalCarouselRecyclerView promoteCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCarouselView == null) {
        break missingId;
      }

      id = R.id.promoteGetStartedButton;
      GalvoToButton promoteGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteGetStartedButton == null) {
        break missingId;
      }

      id = R.id.promoteGetStartedTextView;
      GalvoToTextView promoteGetStartedTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteGetStartedTextView == null) {
        break missingId;
      }

      id = R.id.promoteHeaderImageView;
      GalvoToImageView promoteHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoteHeaderImageView == null) {
        break missingId;
      }

      id = R.id.promoteHeaderShadowView;
      // findChildViewById searches inside rootView rather than matching rootView itself, so this
      // view must be a descendant of the root.
      View promoteHeaderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (promoteHeaderShadowView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new ViewPromotePresentationBinding((ConstraintLayout) rootView,
          promoteGalvotoTextView, promoteCarouselIndicator, promoteCarouselView,
          promoteGetStartedButton, promoteGetStartedTextView, promoteHeaderImageView,
          promoteHeaderShadowView);
    }
    // Reached only through a break, so id names the missing view used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
