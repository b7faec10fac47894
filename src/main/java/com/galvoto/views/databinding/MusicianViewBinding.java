/*
 * Binds the musician_view layout, whose root is a LinearLayout holding author and custom text
 * views plus unlimited and verified image views. bind looks up the four children by id and builds
 * the binding only when all of them are present. The inflate overloads just produce the tree and
 * call bind.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class MusicianViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView authorTextView;

  @NonNull
  public final GalvoToTextView customTextView;

  @NonNull
  public final GalvoToImageView unlimitedImageView;

  @NonNull
  public final GalvoToImageView verifiedImageView;

  private MusicianViewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView authorTextView, @NonNull GalvoToTextView customTextView,
      @NonNull GalvoToImageView unlimitedImageView,
      @NonNull GalvoToImageView verifiedImageView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.customTextView = customTextView;
    this.unlimitedImageView = unlimitedImageView;
    this.verifiedImageView = verifiedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicianViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicianViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.musician_view, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicianViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching, so at the break id equals the first absent view.
      // If authorTextView and customTextView are found but unlimitedImageView is absent, the
      // exception names unlimitedImageView and verifiedImageView is never searched.
      id = R.id.authorTextView;
      GalvoToTextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      GalvoToTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.unlimitedImageView;
      GalvoToImageView unlimitedImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImageView == null) {
        break missingId;
      }

      id = R.id.verifiedImageView;
      GalvoToImageView verifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type passes all the lookups
      // and then fails with ClassCastException at this point.
      return new MusicianViewBinding((LinearLayout) rootView, authorTextView, customTextView,
          unlimitedImageView, verifiedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
