/*
 * Binds the tooltip layout: a LinearLayout root holding four text views for title, subtitle,
 * description and sub-description, exposed as typed final fields. Callers inflate through either
 * inflate method or hand an existing root to bind. bind looks the four views up in a fixed order,
 * and the first one that is missing ends binding with a NullPointerException naming its id.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Immutable holder: all fields are final and are set once by the private constructor that bind
 * calls.
 */
public final class TooltipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView tooltipDescriptionTextView;

  @NonNull
  public final GalvoToTextView tooltipSubDescriptionTextView;

  @NonNull
  public final GalvoToTextView tooltipSubtitleTextView;

  @NonNull
  public final GalvoToTextView tooltipTitleTextView;

  private TooltipViewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView tooltipDescriptionTextView,
      @NonNull GalvoToTextView tooltipSubDescriptionTextView,
      @NonNull GalvoToTextView tooltipSubtitleTextView,
      @NonNull GalvoToTextView tooltipTitleTextView) {
    this.rootView = rootView;
    this.tooltipDescriptionTextView = tooltipDescriptionTextView;
    this.tooltipSubDescriptionTextView = tooltipSubDescriptionTextView;
    this.tooltipSubtitleTextView = tooltipSubtitleTextView;
    this.tooltipTitleTextView = tooltipTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params fit the parent; attaching is
    // a separate addView step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break out of the labeled block leaves it pointing at the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.tooltipDescriptionTextView;
      // Searches the root's descendants; a view there of a class other than GalvoToTextView fails
      // this assignment with ClassCastException.
      GalvoToTextView tooltipDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tooltipSubDescriptionTextView;
      GalvoToTextView tooltipSubDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSubDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tooltipSubtitleTextView;
      GalvoToTextView tooltipSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSubtitleTextView == null) {
        break missingId;
      }

      // The title is looked up last, so if both the title and the description are absent, the
      // error names the description.
      id = R.id.tooltipTitleTextView;
      GalvoToTextView tooltipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new TooltipViewBinding((LinearLayout) rootView, tooltipDescriptionTextView,
          tooltipSubDescriptionTextView, tooltipSubtitleTextView, tooltipTitleTextView);
    }
    // Converts the numeric id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
