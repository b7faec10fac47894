/*
 * Wraps the playable card row so its play button and medium display view are reachable as fields.
 * The inflate overloads create the row views and pass the root to bind. bind finds both children
 * by id, stops at the first one missing, and only then constructs the binding.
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

import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.studio.R;
import com.galvoto.views.components.DisplaySimpleMediumView;

public final class RecyclerviewCardPlayableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayButton cardPlayableItemButton;

  @NonNull
  public final DisplaySimpleMediumView cardPlayableItemSimpleMediumView;

  private RecyclerviewCardPlayableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayButton cardPlayableItemButton,
      @NonNull DisplaySimpleMediumView cardPlayableItemSimpleMediumView) {
    this.rootView = rootView;
    this.cardPlayableItemButton = cardPlayableItemButton;
    this.cardPlayableItemSimpleMediumView = cardPlayableItemSimpleMediumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCardPlayableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCardPlayableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the parent passed here only shapes the root's
    // layout parameters; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_card_playable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCardPlayableItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both children are absent the exception names
    // cardPlayableItemButton, the first one checked.
    missingId: {
      id = R.id.cardPlayableItemButton;
      PlayButton cardPlayableItemButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayableItemButton == null) {
        break missingId;
      }

      id = R.id.cardPlayableItemSimpleMediumView;
      DisplaySimpleMediumView cardPlayableItemSimpleMediumView = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayableItemSimpleMediumView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails.
      return new RecyclerviewCardPlayableItemBinding((ConstraintLayout) rootView,
          cardPlayableItemButton, cardPlayableItemSimpleMediumView);
    }
    // getResourceName turns the int id into its readable resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
