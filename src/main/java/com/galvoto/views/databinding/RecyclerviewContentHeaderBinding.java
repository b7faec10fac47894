/*
 * Binds the content-header layout, giving typed access to its title and subtitle text views and to
 * the root container. inflate creates the tree, attaches it by hand if requested, and hands the
 * root to bind. bind casts the root first and then requires both text views, throwing with the
 * name of the first one absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentHeaderContainer;

  @NonNull
  public final GalvoToTextView contentHeaderContainerSubtitleTextView;

  @NonNull
  public final GalvoToTextView contentHeaderContainerTitleTextView;

  private RecyclerviewContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHeaderContainer,
      @NonNull GalvoToTextView contentHeaderContainerSubtitleTextView,
      @NonNull GalvoToTextView contentHeaderContainerTitleTextView) {
    this.rootView = rootView;
    this.contentHeaderContainer = contentHeaderContainer;
    this.contentHeaderContainerSubtitleTextView = contentHeaderContainerSubtitleTextView;
    this.contentHeaderContainerTitleTextView = contentHeaderContainerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root; asking for attachment with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentHeaderBinding bind(@NonNull View rootView) {
    // Casting happens before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both text views are present.
    ConstraintLayout contentHeaderContainer = (ConstraintLayout) rootView;

    int id;
    // The subtitle is looked up before the title, so if both are absent the exception names the
    // subtitle id.
    missingId: {
      id = R.id.contentHeaderContainerSubtitleTextView;
      GalvoToTextView contentHeaderContainerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderContainerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.contentHeaderContainerTitleTextView;
      GalvoToTextView contentHeaderContainerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderContainerTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewContentHeaderBinding((ConstraintLayout) rootView,
          contentHeaderContainer, contentHeaderContainerSubtitleTextView,
          contentHeaderContainerTitleTextView);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
