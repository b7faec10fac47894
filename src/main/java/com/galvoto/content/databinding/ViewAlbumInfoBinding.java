/*
 * Binds the view_album_info layout, a LinearLayoutCompat tree, to typed fields: text views, a
 * badge, an image view and nested containers. inflate builds the tree from that layout and hands
 * the root to bind. bind looks up eleven children by id in a fixed order and returns a fully
 * populated binding, or throws on the first one missing. The root itself also fills
 * albumInfoContainer, so that field and getRoot share one object. Every field is final and
 * non-null once construction succeeds.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.albums.views.AlbumImageView;
import com.galvoto.content.shared.views.ContentVisibilityTextView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewAlbumInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GalvoToTextView albumInfoCommentTextView;

  /**
   * This is the root itself, assigned by a cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat albumInfoContainer;

  /**
   * Found by id under the root, so this and trackInfoSubContainer are views distinct from
   * albumInfoContainer.
   */
  @NonNull
  public final LinearLayoutCompat albumInfoDescriptionContainer;

  @NonNull
  public final AlbumImageView albumInfoImageView;

  @NonNull
  public final GalvoToTextView albumInfoLikesTextView;

  @NonNull
  public final GalvoToTextView albumInfoReleaseDateTextView;

  @NonNull
  public final GalvoToTextView albumInfoRepostTextView;

  @NonNull
  public final BadgeTextView albumInfoStatusBadgeTextView;

  @NonNull
  public final GalvoToTextView albumInfoTitleTextView;

  @NonNull
  public final GalvoToTextView albumInfoTracksTextView;

  @NonNull
  public final ContentVisibilityTextView albumInfoVisibilityTextView;

  @NonNull
  public final LinearLayoutCompat trackInfoSubContainer;

  /**
   * Private and reached only from bind, after all eleven lookups have returned non-null views. Its
   * thirteen arguments are the eleven looked-up views plus the root passed twice, as rootView and
   * as albumInfoContainer.
   */
  private ViewAlbumInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GalvoToTextView albumInfoCommentTextView,
      @NonNull LinearLayoutCompat albumInfoContainer,
      @NonNull LinearLayoutCompat albumInfoDescriptionContainer,
      @NonNull AlbumImageView albumInfoImageView,
      @NonNull GalvoToTextView albumInfoLikesTextView,
      @NonNull GalvoToTextView albumInfoReleaseDateTextView,
      @NonNull GalvoToTextView albumInfoRepostTextView,
      @NonNull BadgeTextView albumInfoStatusBadgeTextView,
      @NonNull GalvoToTextView albumInfoTitleTextView,
      @NonNull GalvoToTextView albumInfoTracksTextView,
      @NonNull ContentVisibilityTextView albumInfoVisibilityTextView,
      @NonNull LinearLayoutCompat trackInfoSubContainer) {
    this.rootView = rootView;
    this.albumInfoCommentTextView = albumInfoCommentTextView;
    this.albumInfoContainer = albumInfoContainer;
    this.albumInfoDescriptionContainer = albumInfoDescriptionContainer;
    this.albumInfoImageView = albumInfoImageView;
    this.albumInfoLikesTextView = albumInfoLikesTextView;
    this.albumInfoReleaseDateTextView = albumInfoReleaseDateTextView;
    this.albumInfoRepostTextView = albumInfoRepostTextView;
    this.albumInfoStatusBadgeTextView = albumInfoStatusBadgeTextView;
    this.albumInfoTitleTextView = albumInfoTitleTextView;
    this.albumInfoTracksTextView = albumInfoTracksTextView;
    this.albumInfoVisibilityTextView = albumInfoVisibilityTextView;
    this.trackInfoSubContainer = trackInfoSubContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_album_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order follows the class's field order, and that order fixes which missing id is
    // reported.
    missingId: {
      id = R.id.albumInfoCommentTextView;
      GalvoToTextView albumInfoCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoCommentTextView == null) {
        break missingId;
      }

      // Cast after the first lookup: a missing comment view is reported before a root of the wrong
      // type would throw ClassCastException. All later lookups run only if this cast succeeds.
      LinearLayoutCompat albumInfoContainer = (LinearLayoutCompat) rootView;

      id = R.id.albumInfoDescriptionContainer;
      LinearLayoutCompat albumInfoDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.albumInfoImageView;
      AlbumImageView albumInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoImageView == null) {
        break missingId;
      }

      id = R.id.albumInfoLikesTextView;
      GalvoToTextView albumInfoLikesTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoLikesTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoReleaseDateTextView;
      GalvoToTextView albumInfoReleaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoReleaseDateTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoRepostTextView;
      GalvoToTextView albumInfoRepostTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoRepostTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoStatusBadgeTextView;
      BadgeTextView albumInfoStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoStatusBadgeTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoTitleTextView;
      GalvoToTextView albumInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoTracksTextView;
      GalvoToTextView albumInfoTracksTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoTracksTextView == null) {
        break missingId;
      }

      id = R.id.albumInfoVisibilityTextView;
      ContentVisibilityTextView albumInfoVisibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoVisibilityTextView == null) {
        break missingId;
      }

      // Last lookup: control reaches it only when every earlier view is present.
      id = R.id.trackInfoSubContainer;
      LinearLayoutCompat trackInfoSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackInfoSubContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of them are
      // GalvoToTextView, so swapping two of those still compiles and silently binds the wrong
      // view to a field.
      return new ViewAlbumInfoBinding((LinearLayoutCompat) rootView, albumInfoCommentTextView,
          albumInfoContainer, albumInfoDescriptionContainer, albumInfoImageView, albumInfoLikesTextView,
          albumInfoReleaseDateTextView, albumInfoRepostTextView, albumInfoStatusBadgeTextView,
          albumInfoTitleTextView, albumInfoTracksTextView, albumInfoVisibilityTextView,
          trackInfoSubContainer);
    }
    // Reached only through a break, so id is the first of the eleven lookups to return null. If
    // both the badge and the title are missing, the message names albumInfoStatusBadgeTextView,
    // which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
