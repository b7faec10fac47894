/*
 * Binds one FAQ row: the root ConstraintLayout plus title and subtitle text views. bind checks the
 * subtitle id and then the title id, throwing a NullPointerException that names the first one
 * absent. Otherwise it returns a binding whose faqContainer field is the root view itself.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout faqContainer;

  @NonNull
  public final GalvoToTextView faqSubtitleTextView;

  @NonNull
  public final GalvoToTextView faqTitleTextView;

  private RecyclerviewFaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqContainer, @NonNull GalvoToTextView faqSubtitleTextView,
      @NonNull GalvoToTextView faqTitleTextView) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.faqSubtitleTextView = faqSubtitleTextView;
    this.faqTitleTextView = faqTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for the
    // add below.
    View root = inflater.inflate(R.layout.recyclerview_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFaqItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView, so it can never trigger the break; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout faqContainer = (ConstraintLayout) rootView;

      // Example: if faqSubtitleTextView is absent, id is R.id.faqSubtitleTextView at the break and
      // faqTitleTextView is never searched.
      id = R.id.faqSubtitleTextView;
      GalvoToTextView faqSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.faqTitleTextView;
      GalvoToTextView faqTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleTextView == null) {
        break missingId;
      }

      // rootView and faqContainer are passed as the same reference.
      return new RecyclerviewFaqItemBinding((ConstraintLayout) rootView, faqContainer,
          faqSubtitleTextView, faqTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
