/*
 * Gives typed access to the media kit images layout: four MediaKitView children under a
 * RelativeLayout root. inflate builds R.layout.view_publishing_media_kit_images and passes it to
 * bind. bind resolves the four views by id in a fixed order, then takes the container from the
 * root itself. The first missing id ends the search with an exception.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.onboarding.publishing.views.MediaKitView;

public final class ViewPublishingMediaKitImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four MediaKitView fields share a type, so only the id used in bind decides which view
   * lands in which field.
   */
  @NonNull
  public final MediaKitView publishingDarkMediaKitSquareView;

  @NonNull
  public final MediaKitView publishingLightMediaKitSquareView;

  @NonNull
  public final MediaKitView publishingLongDarkMediaKitSquareView;

  @NonNull
  public final MediaKitView publishingLongLightMediaKitSquareView;

  /**
   * Same instance as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout publishingMediaKitImagesContainer;

  /**
   * Private. bind passes arguments in field order, and swapping two same-typed views would still
   * compile but bind them to the wrong fields.
   */
  private ViewPublishingMediaKitImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaKitView publishingDarkMediaKitSquareView,
      @NonNull MediaKitView publishingLightMediaKitSquareView,
      @NonNull MediaKitView publishingLongDarkMediaKitSquareView,
      @NonNull MediaKitView publishingLongLightMediaKitSquareView,
      @NonNull RelativeLayout publishingMediaKitImagesContainer) {
    this.rootView = rootView;
    this.publishingDarkMediaKitSquareView = publishingDarkMediaKitSquareView;
    this.publishingLightMediaKitSquareView = publishingLightMediaKitSquareView;
    this.publishingLongDarkMediaKitSquareView = publishingLongDarkMediaKitSquareView;
    this.publishingLongLightMediaKitSquareView = publishingLongLightMediaKitSquareView;
    this.publishingMediaKitImagesContainer = publishingMediaKitImagesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishingMediaKitImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishingMediaKitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the addView below attaches the
    // view and needs parent non-null.
    View root = inflater.inflate(R.layout.view_publishing_media_kit_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishingMediaKitImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order dark, light, long dark, long light; the first missing one is
      // reported.
      id = R.id.publishingDarkMediaKitSquareView;
      MediaKitView publishingDarkMediaKitSquareView = ViewBindings.findChildViewById(rootView, id);
      if (publishingDarkMediaKitSquareView == null) {
        break missingId;
      }

      id = R.id.publishingLightMediaKitSquareView;
      MediaKitView publishingLightMediaKitSquareView = ViewBindings.findChildViewById(rootView, id);
      if (publishingLightMediaKitSquareView == null) {
        break missingId;
      }

      id = R.id.publishingLongDarkMediaKitSquareView;
      MediaKitView publishingLongDarkMediaKitSquareView = ViewBindings.findChildViewById(rootView, id);
      if (publishingLongDarkMediaKitSquareView == null) {
        break missingId;
      }

      id = R.id.publishingLongLightMediaKitSquareView;
      MediaKitView publishingLongLightMediaKitSquareView = ViewBindings.findChildViewById(rootView, id);
      if (publishingLongLightMediaKitSquareView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the container comes from a cast. Since
      // it follows all four lookups, a root of another type throws ClassCastException only after
      // every child was found.
      RelativeLayout publishingMediaKitImagesContainer = (RelativeLayout) rootView;

      return new ViewPublishingMediaKitImagesBinding((RelativeLayout) rootView,
          publishingDarkMediaKitSquareView, publishingLightMediaKitSquareView,
          publishingLongDarkMediaKitSquareView, publishingLongLightMediaKitSquareView,
          publishingMediaKitImagesContainer);
    }
    // Example: with publishingLongDarkMediaKitSquareView and publishingLongLightMediaKitSquareView
    // both absent, the first two lookups pass and the message ends in
    // id/publishingLongDarkMediaKitSquareView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
