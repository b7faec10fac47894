/*
 * Holds three icon and text pairs found inside an inflated subtitle layout whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and passes the
 * root on, or from bind on an existing view. bind looks up all six children pair by pair, icon
 * before text, and constructs the holder only when each exists. The final public fields are
 * therefore never null.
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

public final class ViewCollaborationItemListSubtitleBinding implements ViewBinding {
  /**
   * bind's cast and getRoot's return type both depend on the inflated root being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewProfitIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewProfitText;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewPublishingIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewPublishingText;

  @NonNull
  public final GalvoToImageView collaborationItemSubtitleViewUgcIcon;

  @NonNull
  public final GalvoToTextView collaborationItemSubtitleViewUgcText;

  private ViewCollaborationItemListSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToImageView collaborationItemSubtitleViewProfitIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewProfitText,
      @NonNull GalvoToImageView collaborationItemSubtitleViewPublishingIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewPublishingText,
      @NonNull GalvoToImageView collaborationItemSubtitleViewUgcIcon,
      @NonNull GalvoToTextView collaborationItemSubtitleViewUgcText) {
    this.rootView = rootView;
    this.collaborationItemSubtitleViewProfitIcon = collaborationItemSubtitleViewProfitIcon;
    this.collaborationItemSubtitleViewProfitText = collaborationItemSubtitleViewProfitText;
    this.collaborationItemSubtitleViewPublishingIcon = collaborationItemSubtitleViewPublishingIcon;
    this.collaborationItemSubtitleViewPublishingText = collaborationItemSubtitleViewPublishingText;
    this.collaborationItemSubtitleViewUgcIcon = collaborationItemSubtitleViewUgcIcon;
    this.collaborationItemSubtitleViewUgcText = collaborationItemSubtitleViewUgcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollaborationItemListSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's layout attributes into layout params,
    // so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaborationItemListSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root. A non-null parent
    // still supplies the layout params type.
    View root = inflater.inflate(R.layout.view_collaboration_item_list_subtitle, parent, false);
    // A true flag with a null parent throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaborationItemListSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and lands on the throw, with id set to the lookup that failed.
    missingId: {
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

      id = R.id.collaborationItemSubtitleViewUgcIcon;
      GalvoToImageView collaborationItemSubtitleViewUgcIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewUgcIcon == null) {
        break missingId;
      }

      // The last lookup: if only this text view is missing, all five earlier views are found and
      // discarded before the exception names this id.
      id = R.id.collaborationItemSubtitleViewUgcText;
      GalvoToTextView collaborationItemSubtitleViewUgcText = ViewBindings.findChildViewById(rootView, id);
      if (collaborationItemSubtitleViewUgcText == null) {
        break missingId;
      }

      // Every local is known non-null here. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ViewCollaborationItemListSubtitleBinding((LinearLayout) rootView,
          collaborationItemSubtitleViewProfitIcon, collaborationItemSubtitleViewProfitText,
          collaborationItemSubtitleViewPublishingIcon, collaborationItemSubtitleViewPublishingText,
          collaborationItemSubtitleViewUgcIcon, collaborationItemSubtitleViewUgcText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
