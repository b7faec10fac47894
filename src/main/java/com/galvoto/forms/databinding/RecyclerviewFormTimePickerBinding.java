/*
 * Binds a layout made only of a root ConstraintLayout, stored both as rootView and as
 * formTimeSelectorContainerView, which always refer to the same view. bind does no lookups by id,
 * so it fails only on a null root or a root of another type.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;

/**
 * View binding for the recyclerview_form_time_picker layout.
 */
public final class RecyclerviewFormTimePickerBinding implements ViewBinding {
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final ConstraintLayout formTimeSelectorContainerView;

      private RecyclerviewFormTimePickerBinding(@NonNull ConstraintLayout rootView,
              @NonNull ConstraintLayout formTimeSelectorContainerView) {
            this.rootView = rootView;
            this.formTimeSelectorContainerView = formTimeSelectorContainerView;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the root is left detached and gets no parent layout
            // params.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormTimePickerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot false makes inflate return the container itself; if attachToParent is
            // true, parent must be non-null for addView.
            View root = inflater.inflate(R.layout.recyclerview_form_time_picker, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormTimePickerBinding bind(@NonNull View rootView) {
            // The only NullPointerException this binding raises, since there are no child lookups.
            if (rootView == null) {
                  throw new NullPointerException("rootView");
                }

            // The container is the root, so a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout formTimeSelectorContainerView = (ConstraintLayout) rootView;

            return new RecyclerviewFormTimePickerBinding((ConstraintLayout) rootView,
                formTimeSelectorContainerView);
          }
    }
