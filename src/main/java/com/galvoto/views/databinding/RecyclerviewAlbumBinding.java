/*
 * Binds the recyclerview_album layout: a LinearLayout root holding one album view. inflate expands
 * the layout and hands the root to bind. bind casts it, finds the album view and builds the
 * object, or throws when the album view is absent. albumContainer and getRoot() refer to the same
 * view.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.figma.media.AlbumView;

public final class RecyclerviewAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumContainer;

  @NonNull
  public final AlbumView albumView;

  private RecyclerviewAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumContainer, @NonNull AlbumView albumView) {
    this.rootView = rootView;
    this.albumContainer = albumContainer;
    this.albumView = albumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent only supplies
    // layout params unless attachToParent asks for a manual add, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before the album
      // lookup.
      LinearLayout albumContainer = (LinearLayout) rootView;

      id = R.id.albumView;
      AlbumView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      return new RecyclerviewAlbumBinding((LinearLayout) rootView, albumContainer, albumView);
    }
    // With one lookup, this line only runs when albumView is absent, so the message always names
    // R.id.albumView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
