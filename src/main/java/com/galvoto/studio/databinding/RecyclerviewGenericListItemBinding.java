/*
 * Binds the generic list item layout: an arrow button, an ItemImageView, and title and subtitle
 * text views, found under a ConstraintLayout root that is also exposed as genericItemContainer.
 * inflate creates the layout and passes the root to bind. bind checks each child in a set order
 * and builds the binding only when all four are present. When one is absent, bind throws a
 * NullPointerException naming that view's resource.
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
import com.galvoto.studio.common.views.ItemImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewGenericListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton arrowButton;

  /**
   * Refers to the root itself, not a nested layout, since bind assigns the same cast view here and
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout genericItemContainer;

  /**
   * ItemImageView comes from the app's common views package, not from the basic component set that
   * the other fields use.
   */
  @NonNull
  public final ItemImageView itemImageView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * subtitleTextView and titleTextView are both GalvoToTextView, so a call that swapped them would
   * still compile. The call in bind passes them in this order.
   */
  private RecyclerviewGenericListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton arrowButton,
      @NonNull ConstraintLayout genericItemContainer, @NonNull ItemImageView itemImageView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.genericItemContainer = genericItemContainer;
    this.itemImageView = itemImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewGenericListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGenericListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root is returned and bind can cast
    // it. If an attach is requested, addView follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_generic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGenericListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowButton;
      GalvoToImageButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // This cast needs no lookup. Because it comes after arrowButton, a root of the wrong type
      // fails with ClassCastException only once arrowButton has been found.
      ConstraintLayout genericItemContainer = (ConstraintLayout) rootView;

      id = R.id.itemImageView;
      ItemImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four children are non-null here. The root is cast a second time for the rootView
      // argument.
      return new RecyclerviewGenericListItemBinding((ConstraintLayout) rootView, arrowButton,
          genericItemContainer, itemImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
