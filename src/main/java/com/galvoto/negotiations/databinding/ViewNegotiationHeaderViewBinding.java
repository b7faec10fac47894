/*
 * Collects seven child views of a header layout behind typed fields of one object: two avatar
 * images, two relative-layout containers, two text views and an image view. inflate builds the
 * tree and delegates to bind, which searches each id in field order and constructs the instance
 * only after every search succeeds. An absent view stops the search at once and surfaces as a
 * NullPointerException whose message gives that id's resource name. A layout edit that drops or
 * renames one of these ids therefore fails at bind time rather than later, when the field is used.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewNegotiationHeaderViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every other field is a descendant found from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView buyerImageView;

  /**
   * Found by id like the leaf views; bind does not check whether either avatar view sits inside
   * this container or imageSellerContainerLayout.
   */
  @NonNull
  public final RelativeLayout imageContainerLayout;

  @NonNull
  public final RelativeLayout imageSellerContainerLayout;

  @NonNull
  public final GalvoToTextView negotiationDescriptionTextView;

  @NonNull
  public final GalvoToTextView negotiationTimestampTextView;

  @NonNull
  public final AvatarImageView sellerImageView;

  @NonNull
  public final GalvoToImageView typeImageView;

  /**
   * Receives every view already resolved and only stores the references; all checking happens in
   * bind before this is called.
   */
  private ViewNegotiationHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView buyerImageView, @NonNull RelativeLayout imageContainerLayout,
      @NonNull RelativeLayout imageSellerContainerLayout,
      @NonNull GalvoToTextView negotiationDescriptionTextView,
      @NonNull GalvoToTextView negotiationTimestampTextView,
      @NonNull AvatarImageView sellerImageView, @NonNull GalvoToImageView typeImageView) {
    this.rootView = rootView;
    this.buyerImageView = buyerImageView;
    this.imageContainerLayout = imageContainerLayout;
    this.imageSellerContainerLayout = imageSellerContainerLayout;
    this.negotiationDescriptionTextView = negotiationDescriptionTextView;
    this.negotiationTimestampTextView = negotiationTimestampTextView;
    this.sellerImageView = sellerImageView;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no container layout params and is not added anywhere.
   */
  @NonNull
  public static ViewNegotiationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNegotiationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the header root itself; when attachToParent is true
    // it is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.view_negotiation_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNegotiationHeaderViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Seven lookups run in fixed order; e.g. if the layout lacks only sellerImageView, the first
    // five succeed, id is then set to R.id.sellerImageView, the null check breaks out, and
    // typeImageView is never searched.
    missingId: {
      id = R.id.buyerImageView;
      AvatarImageView buyerImageView = ViewBindings.findChildViewById(rootView, id);
      if (buyerImageView == null) {
        break missingId;
      }

      id = R.id.imageContainerLayout;
      RelativeLayout imageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerLayout == null) {
        break missingId;
      }

      id = R.id.imageSellerContainerLayout;
      RelativeLayout imageSellerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSellerContainerLayout == null) {
        break missingId;
      }

      id = R.id.negotiationDescriptionTextView;
      GalvoToTextView negotiationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.negotiationTimestampTextView;
      GalvoToTextView negotiationTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (negotiationTimestampTextView == null) {
        break missingId;
      }

      id = R.id.sellerImageView;
      AvatarImageView sellerImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerImageView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      GalvoToImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root is cast to ConstraintLayout here, so any
      // other root type throws ClassCastException.
      return new ViewNegotiationHeaderViewBinding((ConstraintLayout) rootView, buyerImageView,
          imageContainerLayout, imageSellerContainerLayout, negotiationDescriptionTextView,
          negotiationTimestampTextView, sellerImageView, typeImageView);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
