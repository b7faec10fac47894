/*
 * Gives callers typed references to the views of the fragment_distribution_subscriptions layout,
 * whose root is a ScrollView. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds eight required children by id, one after another, and builds the binding only if
 * every one is present. On the first missing child it throws a NullPointerException naming that
 * id's resource. The fields are final and are set only by the private constructor.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentDistributionSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VideoView introVideoView;

  @NonNull
  public final ProgressBar loaderProgressView;

  @NonNull
  public final LoadingButtonView subscribeButton;

  @NonNull
  public final GalvoToTextView subscriptionFeeTextView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView termsAndConditionsTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private FragmentDistributionSubscriptionsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull VideoView introVideoView,
      @NonNull ProgressBar loaderProgressView, @NonNull LoadingButtonView subscribeButton,
      @NonNull GalvoToTextView subscriptionFeeTextView,
      @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView termsAndConditionsTextView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.introVideoView = introVideoView;
    this.loaderProgressView = loaderProgressView;
    this.subscribeButton = subscribeButton;
    this.subscriptionFeeTextView = subscriptionFeeTextView;
    this.subtitleTextView = subtitleTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, never to the inflater, so parent here
    // only supplies layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_distribution_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionSubscriptionsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the code after it can name the id whose lookup failed.
    int id;
    // Lookups run in field order, and each null breaks out at once, so a layout missing several
    // views reports only the earliest one.
    missingId: {
      id = R.id.container;
      // Every field in this binding comes from an id lookup; none of them is the root itself,
      // unlike the container fields of the other bindings.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.introVideoView;
      VideoView introVideoView = ViewBindings.findChildViewById(rootView, id);
      if (introVideoView == null) {
        break missingId;
      }

      id = R.id.loaderProgressView;
      ProgressBar loaderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressView == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      // The lookup's result is cast to LoadingButtonView on assignment, so a view of another class
      // with this id throws ClassCastException.
      LoadingButtonView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscriptionFeeTextView;
      GalvoToTextView subscriptionFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFeeTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      GalvoToTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eight lookups succeed. A root of another
      // type that still holds every id therefore fails here with ClassCastException, not with the
      // missing-id message.
      return new FragmentDistributionSubscriptionsBinding((ScrollView) rootView, container,
          introVideoView, loaderProgressView, subscribeButton, subscriptionFeeTextView,
          subtitleTextView, termsAndConditionsTextView, titleTextView);
    }
    // Example: if subscribeButton is absent, id holds R.id.subscribeButton, and the message ends
    // with its full resource name, whose entry part is subscribeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
