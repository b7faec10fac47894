/*
 * Wraps an inflated row layout and holds typed references to four of its child views, so callers
 * read fields instead of repeating id lookups. Both inflate overloads end in bind, the one place
 * where children are located by id. bind either returns a fully populated instance or throws, so
 * every public field is set once and is never null afterwards. The root must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackNegotiationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView descriptionTrackTextView;

  @NonNull
  public final PlayButton negotiationPlayButton;

  @NonNull
  public final GalvoToTextView titleTrackTextView;

  @NonNull
  public final AvatarImageView trackAvatarImageView;

  /**
   * Private so instances come only from bind, after each of the four views has been found.
   */
  private RecyclerviewTrackNegotiationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView descriptionTrackTextView,
      @NonNull PlayButton negotiationPlayButton, @NonNull GalvoToTextView titleTrackTextView,
      @NonNull AvatarImageView trackAvatarImageView) {
    this.rootView = rootView;
    this.descriptionTrackTextView = descriptionTrackTextView;
    this.negotiationPlayButton = negotiationPlayButton;
    this.titleTrackTextView = titleTrackTextView;
    this.trackAvatarImageView = trackAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static RecyclerviewTrackNegotiationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackNegotiationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the layout's own root; inflating with attach set to true would
    // return parent instead, which bind could not use. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.recyclerview_track_negotiation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackNegotiationDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out on null, so the throw below names the first
    // missing view in this order; e.g. if only negotiationPlayButton is absent, id holds
    // R.id.negotiationPlayButton and the message ends with a name such as
    // <package>:id/negotiationPlayButton.
    missingId: {
      id = R.id.descriptionTrackTextView;
      GalvoToTextView descriptionTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTrackTextView == null) {
        break missingId;
      }

      id = R.id.negotiationPlayButton;
      PlayButton negotiationPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (negotiationPlayButton == null) {
        break missingId;
      }

      id = R.id.titleTrackTextView;
      GalvoToTextView titleTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTrackTextView == null) {
        break missingId;
      }

      id = R.id.trackAvatarImageView;
      AvatarImageView trackAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackAvatarImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RecyclerviewTrackNegotiationDetailsBinding((ConstraintLayout) rootView,
          descriptionTrackTextView, negotiationPlayButton, titleTrackTextView, trackAvatarImageView);
    }
    // getResourceName gives the package:type/entry form, so the message is readable without
    // looking up the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
