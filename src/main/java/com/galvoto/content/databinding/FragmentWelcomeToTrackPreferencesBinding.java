/*
 * Binds the welcome-to-track-preferences layout into a typed holder: a background view, title and
 * description text views, setup and skip buttons, and a nested holder for an included indicator
 * header. Both inflate overloads funnel into bind. bind checks the children in a fixed order and
 * throws on the first one missing. A holder therefore exists only when every view is present, and
 * its fields are final and never null.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentWelcomeToTrackPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View welcomeToTrackPreferencesBackground;

  @NonNull
  public final GalvoToTextView welcomeToTrackPreferencesDescriptionTextView;

  /**
   * A nested binding built in bind from the included header view; callers reach the header's
   * children through it, not through a raw View.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding welcomeToTrackPreferencesHeaderIndicatorView;

  @NonNull
  public final GalvoToButton welcomeToTrackPreferencesSetupButton;

  @NonNull
  public final GalvoToButton welcomeToTrackPreferencesSkipButton;

  @NonNull
  public final GalvoToTextView welcomeToTrackPreferencesTitleTextView;

  /**
   * Called only from bind, after all six lookups have passed, so every argument is non-null.
   */
  private FragmentWelcomeToTrackPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View welcomeToTrackPreferencesBackground,
      @NonNull GalvoToTextView welcomeToTrackPreferencesDescriptionTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding welcomeToTrackPreferencesHeaderIndicatorView,
      @NonNull GalvoToButton welcomeToTrackPreferencesSetupButton,
      @NonNull GalvoToButton welcomeToTrackPreferencesSkipButton,
      @NonNull GalvoToTextView welcomeToTrackPreferencesTitleTextView) {
    this.rootView = rootView;
    this.welcomeToTrackPreferencesBackground = welcomeToTrackPreferencesBackground;
    this.welcomeToTrackPreferencesDescriptionTextView = welcomeToTrackPreferencesDescriptionTextView;
    this.welcomeToTrackPreferencesHeaderIndicatorView = welcomeToTrackPreferencesHeaderIndicatorView;
    this.welcomeToTrackPreferencesSetupButton = welcomeToTrackPreferencesSetupButton;
    this.welcomeToTrackPreferencesSkipButton = welcomeToTrackPreferencesSkipButton;
    this.welcomeToTrackPreferencesTitleTextView = welcomeToTrackPreferencesTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToTrackPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToTrackPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root, so bind always receives
    // this layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_welcome_to_track_preferences, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToTrackPreferencesBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the throw after it knows which lookup failed.
    int id;
    // Any break leaves this block early and skips the return. Code after the block runs only on
    // failure.
    missingId: {
      id = R.id.welcomeToTrackPreferencesBackground;
      View welcomeToTrackPreferencesBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesBackground == null) {
        break missingId;
      }

      id = R.id.welcomeToTrackPreferencesDescriptionTextView;
      GalvoToTextView welcomeToTrackPreferencesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesDescriptionTextView == null) {
        break missingId;
      }

      // Looked up as a plain View so its null check, and its ID in the message, come before the
      // nested binding is made.
      id = R.id.welcomeToTrackPreferencesHeaderIndicatorView;
      View welcomeToTrackPreferencesHeaderIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesHeaderIndicatorView == null) {
        break missingId;
      }
      // Built as soon as the header is found. The setup and skip buttons are checked only after
      // this nested bind returns.
      RecyclerviewIndicatorHeaderBinding binding_welcomeToTrackPreferencesHeaderIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(welcomeToTrackPreferencesHeaderIndicatorView);

      // Example of the ordering: if both the setup and skip buttons are absent, the break happens
      // here, so the message names welcomeToTrackPreferencesSetupButton.
      id = R.id.welcomeToTrackPreferencesSetupButton;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // GalvoToButton throws ClassCastException.
      GalvoToButton welcomeToTrackPreferencesSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesSetupButton == null) {
        break missingId;
      }

      id = R.id.welcomeToTrackPreferencesSkipButton;
      GalvoToButton welcomeToTrackPreferencesSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesSkipButton == null) {
        break missingId;
      }

      id = R.id.welcomeToTrackPreferencesTitleTextView;
      GalvoToTextView welcomeToTrackPreferencesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTrackPreferencesTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, once all children were found. A root of
      // another type throws ClassCastException here.
      return new FragmentWelcomeToTrackPreferencesBinding((ConstraintLayout) rootView,
          welcomeToTrackPreferencesBackground, welcomeToTrackPreferencesDescriptionTextView,
          binding_welcomeToTrackPreferencesHeaderIndicatorView, welcomeToTrackPreferencesSetupButton,
          welcomeToTrackPreferencesSkipButton, welcomeToTrackPreferencesTitleTextView);
    }
    // Converts the saved integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
