/*
 * Exposes four icon and text pairs from an inflated subtitle layout rooted at a LinearLayout. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and pass
 * it to bind. bind can also wrap a view inflated elsewhere. It checks all eight children in order,
 * each icon before its text, and reaches the private constructor only when every one is present,
 * so all fields are non-null and final.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCollaborationItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewCollaboratorsIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewCollaboratorsText;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewDateIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewDateText;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewProfitIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewProfitText;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewPublishingIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewPublishingText;

  /**
   * Only stores the views bind found; it does no checking of its own.
   */
  private ViewCollaborationItemSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToImageView collaborationItemSubtitleViewCollaboratorsIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewCollaboratorsText,
      @NonNull GalvoToImageView collaborationItemSubtitleViewDateIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewDateText,
      @NonNull GalvoToImageView collaborationItemSubtitleViewProfitIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewProfitText,
      @NonNull GalvoToImageView collaborationItemSubtitleViewPublishingIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewPublishingText) {
    this.rootView = rootView;
    this.collaborationItemSubtitleViewCollaboratorsIcon = collaborationItemSubtitleViewCollaboratorsIcon;
    this.collaborationItemSubtitleViewCollaboratorsText = collaborationItemSubtitleViewCollaboratorsText;
    this.collaborationItemSubtitleViewDateIcon = collaborationItemSubtitleViewDateIcon;
    this.collaborationItemSubtitleViewDateText = collaborationItemSubtitleViewDateText;
    this.collaborationItemSubtitleViewProfitIcon = collaborationItemSubtitleViewProfitIcon;
    this.collaborationItemSubtitleViewProfitText = collaborationItemSubtitleViewProfitText;
    this.collaborationItemSubtitleViewPublishingIcon = collaborationItemSubtitleViewPublishingIcon;
    this.collaborationItemSubtitleViewPublishingText = collaborationItemSubtitleViewPublishingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollaborationItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaborationItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns the root itself, which is what bind
    // must receive. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_collaboration_item_subtitle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The view is added before bind, so it stays in the parent even
      // if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaborationItemSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup's value. Control can reach the code after this
    // block only through a break, because the block's last statement returns.
    missingId: {
      id = R.id.collaborationItemSubtitleViewCollaboratorsIcon;
      // The result is cast to GalvoToImageView on assignment, so a view of another class with this
      // id throws ClassCastException instead of being reported as missing.
      GalvoToImageView collaborationItemSubtitleViewCollaboratorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewCollaboratorsIcon == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewCollaboratorsText;
      GalvoToTextView collaborationItemSubtitleViewCollaboratorsText = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewCollaboratorsText == null) {
        break missingId;
      }

      // For example, with the date icon and the profit text both missing, the two collaborators
      // lookups succeed and this one fails. The message names only the date icon's id.
      id = R.id.collaborationItemSubtitleViewDateIcon;
      GalvoToImageView collaborationItemSubtitleViewDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewDateIcon == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewDateText;
      GalvoToTextView collaborationItemSubtitleViewDateText = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewDateText == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewProfitIcon;
      GalvoToImageView collaborationItemSubtitleViewProfitIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewProfitIcon == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewProfitText;
      GalvoToTextView collaborationItemSubtitleViewProfitText = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewProfitText == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewPublishingIcon;
      GalvoToImageView collaborationItemSubtitleViewPublishingIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewPublishingIcon == null) {
        break missingId;
      }

      id = R.id.collaborationItemSubtitleViewPublishingText;
      GalvoToTextView collaborationItemSubtitleViewPublishingText = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewPublishingText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a missing child is reported before a root of the wrong
      // type is.
      return new ViewCollaborationItemSubtitleBinding((LinearLayout) rootView,
          collaborationItemSubtitleViewCollaboratorsIcon,
          collaborationItemSubtitleViewCollaboratorsText, collaborationItemSubtitleViewDateIcon,
          collaborationItemSubtitleViewDateText, collaborationItemSubtitleViewProfitIcon,
          collaborationItemSubtitleViewProfitText, collaborationItemSubtitleViewPublishingIcon,
          collaborationItemSubtitleViewPublishingText);
    }
    // Turns the failed int id into its package-qualified resource name, so the message can be read
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
