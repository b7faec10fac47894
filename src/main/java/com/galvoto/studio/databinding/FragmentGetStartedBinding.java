/*
 * Maps the fragment_get_started layout, rooted in a NestedScrollView, onto typed fields. inflate
 * builds the tree and delegates to bind. bind resolves the seven required children by id in a
 * fixed order and constructs the binding only if every one exists, throwing with the first missing
 * id's name otherwise. Callers read the views through the public final fields and the root through
 * getRoot.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.media.views.GetStartedCardView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView to match the
   * cast made in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GalvoToButton fragmentGetStartedButton;

  @NonNull
  public final ConstraintLayout fragmentGetStartedContainer;

  @NonNull
  public final GalvoToTextView fragmentGetStartedDescriptionTextView;

  /**
   * The three GetStartedCardView fields share a type and are told apart only by the id each was
   * found under, so swapping those ids in the layout swaps them with no error.
   */
  @NonNull
  public final GetStartedCardView fragmentGetStartedPublishingCard;

  @NonNull
  public final GetStartedCardView fragmentGetStartedSoundKitCard;

  @NonNull
  public final GalvoToTextView fragmentGetStartedTitleTextView;

  @NonNull
  public final GetStartedCardView fragmentGetStartedTrackCard;

  /**
   * Called only from bind once all seven children are found, so no argument is null.
   */
  private FragmentGetStartedBinding(@NonNull NestedScrollView rootView,
                                    @NonNull GalvoToButton fragmentGetStartedButton,
                                    @NonNull ConstraintLayout fragmentGetStartedContainer,
                                    @NonNull GalvoToTextView fragmentGetStartedDescriptionTextView,
                                    @NonNull GetStartedCardView fragmentGetStartedPublishingCard,
                                    @NonNull GetStartedCardView fragmentGetStartedSoundKitCard,
                                    @NonNull GalvoToTextView fragmentGetStartedTitleTextView,
                                    @NonNull GetStartedCardView fragmentGetStartedTrackCard) {
    this.rootView = rootView;
    this.fragmentGetStartedButton = fragmentGetStartedButton;
    this.fragmentGetStartedContainer = fragmentGetStartedContainer;
    this.fragmentGetStartedDescriptionTextView = fragmentGetStartedDescriptionTextView;
    this.fragmentGetStartedPublishingCard = fragmentGetStartedPublishingCard;
    this.fragmentGetStartedSoundKitCard = fragmentGetStartedSoundKitCard;
    this.fragmentGetStartedTitleTextView = fragmentGetStartedTitleTextView;
    this.fragmentGetStartedTrackCard = fragmentGetStartedTrackCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root rather than the parent.
    // The parent still supplies layout params for that root when it is non-null.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    // This branch calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id is reported. If fragmentGetStartedPublishingCard
    // and fragmentGetStartedTrackCard are both absent, the block is left at the publishing card,
    // and only that id appears in the message.
    missingId: {
      id = R.id.fragmentGetStartedButton;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      GalvoToButton fragmentGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedButton == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedContainer;
      ConstraintLayout fragmentGetStartedContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedDescriptionTextView;
      GalvoToTextView fragmentGetStartedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedPublishingCard;
      GetStartedCardView fragmentGetStartedPublishingCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedPublishingCard == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedSoundKitCard;
      GetStartedCardView fragmentGetStartedSoundKitCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedSoundKitCard == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedTitleTextView;
      GalvoToTextView fragmentGetStartedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGetStartedTrackCard;
      GetStartedCardView fragmentGetStartedTrackCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetStartedTrackCard == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup, so a root that is not a
      // NestedScrollView throws ClassCastException at this point.
      return new FragmentGetStartedBinding((NestedScrollView) rootView, fragmentGetStartedButton,
          fragmentGetStartedContainer, fragmentGetStartedDescriptionTextView,
          fragmentGetStartedPublishingCard, fragmentGetStartedSoundKitCard,
          fragmentGetStartedTitleTextView, fragmentGetStartedTrackCard);
    }
    // getResourceName expands the failing id to its package:type/entry name; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
