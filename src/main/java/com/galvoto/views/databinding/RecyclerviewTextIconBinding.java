/*
 * Wraps R.layout.recyclerview_text_icon, whose root is a single GalvoToTextView, in a binding.
 * Here bind does no id lookups, so it cannot fail on a missing view, only on a null or wrongly
 * typed root.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * The layout's root is itself the only view, so rootView and detailsTextIconTextView hold the same
 * GalvoToTextView.
 */
public final class RecyclerviewTextIconBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  @NonNull
  public final GalvoToTextView detailsTextIconTextView;

  private RecyclerviewTextIconBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView detailsTextIconTextView) {
    this.rootView = rootView;
    this.detailsTextIconTextView = detailsTextIconTextView;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the text view itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTextIconBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. Instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    GalvoToTextView detailsTextIconTextView = (GalvoToTextView) rootView;

    return new RecyclerviewTextIconBinding((GalvoToTextView) rootView, detailsTextIconTextView);
  }
}
