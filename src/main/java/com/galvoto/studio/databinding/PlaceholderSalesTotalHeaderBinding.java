/*
 * Binds the placeholder sales total header layout: six stat text views and three separator views
 * found under a ConstraintLayout root. Either inflate overload inflates the layout and passes its
 * root to bind. bind checks all nine ids in a fixed order and constructs the binding only when
 * every one is present; otherwise it throws a NullPointerException with the name of the first
 * missing id.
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

public final class PlaceholderSalesTotalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The separators are typed as plain View, so a view of any class with these ids satisfies the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View firstHorizontalLineSeparator;

  @NonNull
  public final View secondHorizontalLineSeparator;

  /**
   * Each of the six stat fields has its own id and its own lookup in bind; a layout that drops any
   * one of them makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final GalvoToTextView stat1TextView;

  @NonNull
  public final GalvoToTextView stat2TextView;

  @NonNull
  public final GalvoToTextView stat3TextView;

  @NonNull
  public final GalvoToTextView stat4TextView;

  @NonNull
  public final GalvoToTextView stat5TextView;

  @NonNull
  public final GalvoToTextView stat6TextView;

  @NonNull
  public final View verticalLineSeparator;

  /**
   * Called only from bind, with nine found views plus the root. Argument order must match the
   * parameter list, because neighbouring parameters share a type and a swap would still compile.
   */
  private PlaceholderSalesTotalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstHorizontalLineSeparator, @NonNull View secondHorizontalLineSeparator,
      @NonNull GalvoToTextView stat1TextView, @NonNull GalvoToTextView stat2TextView,
      @NonNull GalvoToTextView stat3TextView, @NonNull GalvoToTextView stat4TextView,
      @NonNull GalvoToTextView stat5TextView, @NonNull GalvoToTextView stat6TextView,
      @NonNull View verticalLineSeparator) {
    this.rootView = rootView;
    this.firstHorizontalLineSeparator = firstHorizontalLineSeparator;
    this.secondHorizontalLineSeparator = secondHorizontalLineSeparator;
    this.stat1TextView = stat1TextView;
    this.stat2TextView = stat2TextView;
    this.stat3TextView = stat3TextView;
    this.stat4TextView = stat4TextView;
    this.stat5TextView = stat5TextView;
    this.stat6TextView = stat6TextView;
    this.verticalLineSeparator = verticalLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderSalesTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so that root is this header's root and not parent; a true
   * attachToParent with a null parent would reach parent.addView, so pass a parent whenever the
   * flag is true.
   */
  @NonNull
  public static PlaceholderSalesTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_sales_total_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSalesTotalHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Separators are checked before the stat views, so a layout missing both a separator and a
      // stat reports the separator.
      id = R.id.firstHorizontalLineSeparator;
      View firstHorizontalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalLineSeparator == null) {
        break missingId;
      }

      id = R.id.secondHorizontalLineSeparator;
      View secondHorizontalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondHorizontalLineSeparator == null) {
        break missingId;
      }

      id = R.id.stat1TextView;
      GalvoToTextView stat1TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat1TextView == null) {
        break missingId;
      }

      id = R.id.stat2TextView;
      GalvoToTextView stat2TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat2TextView == null) {
        break missingId;
      }

      id = R.id.stat3TextView;
      GalvoToTextView stat3TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat3TextView == null) {
        break missingId;
      }

      id = R.id.stat4TextView;
      GalvoToTextView stat4TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat4TextView == null) {
        break missingId;
      }

      id = R.id.stat5TextView;
      GalvoToTextView stat5TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat5TextView == null) {
        break missingId;
      }

      id = R.id.stat6TextView;
      GalvoToTextView stat6TextView = ViewBindings.findChildViewById(rootView, id);
      if (stat6TextView == null) {
        break missingId;
      }

      id = R.id.verticalLineSeparator;
      View verticalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineSeparator == null) {
        break missingId;
      }

      // All nine lookups passed; the root is cast to ConstraintLayout only here, so a different
      // root type fails with ClassCastException after all the children were found.
      return new PlaceholderSalesTotalHeaderBinding((ConstraintLayout) rootView,
          firstHorizontalLineSeparator, secondHorizontalLineSeparator, stat1TextView, stat2TextView,
          stat3TextView, stat4TextView, stat5TextView, stat6TextView, verticalLineSeparator);
    }
    // id is whichever lookup broke out, for example R.id.stat4TextView when stat1 to stat3 exist
    // but stat4 does not; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
