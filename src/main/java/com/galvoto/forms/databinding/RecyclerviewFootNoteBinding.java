/*
 * Binds the foot note row, whose layout is a single GalvoToTextView, so the root and
 * footNoteTextView are the same view. bind does no child lookups and so can never report a missing
 * view; it only rejects null and casts.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFootNoteBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  @NonNull
  public final GalvoToTextView footNoteTextView;

  private RecyclerviewFootNoteBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView footNoteTextView) {
    this.rootView = rootView;
    this.footNoteTextView = footNoteTextView;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFootNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFootNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_foot_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFootNoteBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and a null root would pass the cast below and be
    // stored, so it is rejected here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The root must itself be a GalvoToTextView, or the cast
    // throws ClassCastException.
    GalvoToTextView footNoteTextView = (GalvoToTextView) rootView;

    return new RecyclerviewFootNoteBinding((GalvoToTextView) rootView, footNoteTextView);
  }
}
