/*
 * Binds the view_color_layer_gradient layout, whose ConstraintLayout root holds two plain views.
 * The inflate overloads route through bind. bind looks up colorGradientView and then gradientView
 * by id, and throws for the first one it cannot find.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;

public final class ViewColorLayerGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorGradientView;

  @NonNull
  public final View gradientView;

  private ViewColorLayerGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorGradientView, @NonNull View gradientView) {
    this.rootView = rootView;
    this.colorGradientView = colorGradientView;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorLayerGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorLayerGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_color_layer_gradient, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorLayerGradientBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.colorGradientView;
      // The lookups are typed as View, so a child of any view class with the matching id is
      // accepted.
      View colorGradientView = ViewBindings.findChildViewById(rootView, id);
      if (colorGradientView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed something other than a
      // ConstraintLayout.
      return new ViewColorLayerGradientBinding((ConstraintLayout) rootView, colorGradientView,
          gradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
