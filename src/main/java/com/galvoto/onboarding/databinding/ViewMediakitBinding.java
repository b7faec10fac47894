/*
 * Gives typed access to the media kit layout: an avatar, a title, author texts and two text
 * containers under a ConstraintLayout root. inflate builds R.layout.view_mediakit and hands the
 * result to bind. bind looks up nine children by id in alphabetical field order, takes the
 * container from the root itself, and throws on the first id it cannot find. Callers reach every
 * view through the public final fields, and getRoot returns the same object as
 * publishingMediaKitContainer.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.StrokedTextView;

public final class ViewMediakitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView publishingMediaKitAuthorMediaTagTextView;

  @NonNull
  public final StrokedTextView publishingMediaKitAuthorOneTextView;

  @NonNull
  public final AppCompatTextView publishingMediaKitAuthorTextView;

  @NonNull
  public final StrokedTextView publishingMediaKitAuthorThreeTextView;

  @NonNull
  public final StrokedTextView publishingMediaKitAuthorTwoTextView;

  @NonNull
  public final AppCompatImageView publishingMediaKitAvatarImageView;

  /**
   * Same object as rootView: bind assigns the root to both, since child lookups never return the
   * root.
   */
  @NonNull
  public final ConstraintLayout publishingMediaKitContainer;

  /**
   * Distinct from publishingMediaKitTextsContainer; each is resolved by its own id, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat publishingMediaKitPlaceholderTextsContainer;

  @NonNull
  public final LinearLayoutCompat publishingMediaKitTextsContainer;

  @NonNull
  public final AppCompatTextView publishingMediaKitTitleTextView;

  /**
   * Private and positional. Several parameters share a type (three StrokedTextView, three
   * AppCompatTextView), so the call in bind must keep this exact order. Otherwise views bind to
   * the wrong fields without any compile error.
   */
  private ViewMediakitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView publishingMediaKitAuthorMediaTagTextView,
      @NonNull StrokedTextView publishingMediaKitAuthorOneTextView,
      @NonNull AppCompatTextView publishingMediaKitAuthorTextView,
      @NonNull StrokedTextView publishingMediaKitAuthorThreeTextView,
      @NonNull StrokedTextView publishingMediaKitAuthorTwoTextView,
      @NonNull AppCompatImageView publishingMediaKitAvatarImageView,
      @NonNull ConstraintLayout publishingMediaKitContainer,
      @NonNull LinearLayoutCompat publishingMediaKitPlaceholderTextsContainer,
      @NonNull LinearLayoutCompat publishingMediaKitTextsContainer,
      @NonNull AppCompatTextView publishingMediaKitTitleTextView) {
    this.rootView = rootView;
    this.publishingMediaKitAuthorMediaTagTextView = publishingMediaKitAuthorMediaTagTextView;
    this.publishingMediaKitAuthorOneTextView = publishingMediaKitAuthorOneTextView;
    this.publishingMediaKitAuthorTextView = publishingMediaKitAuthorTextView;
    this.publishingMediaKitAuthorThreeTextView = publishingMediaKitAuthorThreeTextView;
    this.publishingMediaKitAuthorTwoTextView = publishingMediaKitAuthorTwoTextView;
    this.publishingMediaKitAvatarImageView = publishingMediaKitAvatarImageView;
    this.publishingMediaKitContainer = publishingMediaKitContainer;
    this.publishingMediaKitPlaceholderTextsContainer = publishingMediaKitPlaceholderTextsContainer;
    this.publishingMediaKitTextsContainer = publishingMediaKitTextsContainer;
    this.publishingMediaKitTitleTextView = publishingMediaKitTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediakitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here. When attachToParent is true, the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mediakit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediakitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First of nine lookups; whichever missing id comes earliest in this sequence is the one
      // reported.
      id = R.id.publishingMediaKitAuthorMediaTagTextView;
      AppCompatTextView publishingMediaKitAuthorMediaTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAuthorMediaTagTextView == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitAuthorOneTextView;
      StrokedTextView publishingMediaKitAuthorOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAuthorOneTextView == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitAuthorTextView;
      AppCompatTextView publishingMediaKitAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAuthorTextView == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitAuthorThreeTextView;
      StrokedTextView publishingMediaKitAuthorThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAuthorThreeTextView == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitAuthorTwoTextView;
      StrokedTextView publishingMediaKitAuthorTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAuthorTwoTextView == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitAvatarImageView;
      AppCompatImageView publishingMediaKitAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitAvatarImageView == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root of the wrong type that has the first six
      // children throws ClassCastException here. A root missing any of those six reports that id
      // instead.
      ConstraintLayout publishingMediaKitContainer = (ConstraintLayout) rootView;

      // The remaining three lookups run after the cast, so their absence is reported only when the
      // root really is a ConstraintLayout.
      id = R.id.publishingMediaKitPlaceholderTextsContainer;
      LinearLayoutCompat publishingMediaKitPlaceholderTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitPlaceholderTextsContainer == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitTextsContainer;
      LinearLayoutCompat publishingMediaKitTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitTextsContainer == null) {
        break missingId;
      }

      id = R.id.publishingMediaKitTitleTextView;
      AppCompatTextView publishingMediaKitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingMediaKitTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same instance as
      // publishingMediaKitContainer.
      return new ViewMediakitBinding((ConstraintLayout) rootView,
          publishingMediaKitAuthorMediaTagTextView, publishingMediaKitAuthorOneTextView,
          publishingMediaKitAuthorTextView, publishingMediaKitAuthorThreeTextView,
          publishingMediaKitAuthorTwoTextView, publishingMediaKitAvatarImageView,
          publishingMediaKitContainer, publishingMediaKitPlaceholderTextsContainer,
          publishingMediaKitTextsContainer, publishingMediaKitTitleTextView);
    }
    // Example: with both the title and the placeholder container absent, the placeholder is
    // checked first, so the message ends in id/publishingMediaKitPlaceholderTextsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
