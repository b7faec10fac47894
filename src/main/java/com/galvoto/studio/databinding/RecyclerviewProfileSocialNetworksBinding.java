/*
 * Binds the profile social networks layout: a LinearLayout root holding a HorizontalScrollView and
 * a SocialNetworksView, both found by id. inflate creates the tree, and bind fills the fields,
 * exposing the root again as container. The root type here is LinearLayout, not ConstraintLayout,
 * so getRoot and both casts use that class.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.profile.views.SocialNetworksView;

public final class RecyclerviewProfileSocialNetworksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView socialNetworksScrollView;

  @NonNull
  public final SocialNetworksView socialNetworksView;

  private RecyclerviewProfileSocialNetworksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView socialNetworksScrollView,
      @NonNull SocialNetworksView socialNetworksView) {
    this.rootView = rootView;
    this.container = container;
    this.socialNetworksScrollView = socialNetworksScrollView;
    this.socialNetworksView = socialNetworksView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileSocialNetworksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileSocialNetworksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_profile_social_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileSocialNetworksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before both lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // If the scroll view is missing, the block breaks before the second lookup, so only its id
      // is reported even when socialNetworksView is absent too.
      id = R.id.socialNetworksScrollView;
      HorizontalScrollView socialNetworksScrollView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksScrollView == null) {
        break missingId;
      }

      id = R.id.socialNetworksView;
      SocialNetworksView socialNetworksView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksView == null) {
        break missingId;
      }

      return new RecyclerviewProfileSocialNetworksBinding((LinearLayout) rootView, container,
          socialNetworksScrollView, socialNetworksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
