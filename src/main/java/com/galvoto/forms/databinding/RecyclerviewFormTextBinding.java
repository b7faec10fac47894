/*
 * Binds a layout whose root is the single text view: bind casts the root into both fields, so
 * rootView and formSimpleLabelTextView are always the same object. There are no child lookups, so
 * bind fails only on a null root or a root that is not a GalvoToTextView.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_text layout.
 */
public final class RecyclerviewFormTextBinding implements ViewBinding {
      @NonNull
      private final GalvoToTextView rootView;

      @NonNull
      public final GalvoToTextView formSimpleLabelTextView;

      private RecyclerviewFormTextBinding(@NonNull GalvoToTextView rootView,
              @NonNull GalvoToTextView formSimpleLabelTextView) {
            this.rootView = rootView;
            this.formSimpleLabelTextView = formSimpleLabelTextView;
          }

      @Override
      @NonNull
      public GalvoToTextView getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormTextBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is passed, so the view comes back unattached and without parent layout
            // params.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormTextBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so inflate returns the text view itself; when attachToParent
            // is true, parent must be non-null for addView.
            View root = inflater.inflate(R.layout.recyclerview_form_text, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormTextBinding bind(@NonNull View rootView) {
            // With no child lookups, this null check is the only place a NullPointerException is
            // raised, and its message is just "rootView".
            if (rootView == null) {
                  throw new NullPointerException("rootView");
                }

            // The root itself is the label, so a root of another type fails here with
            // ClassCastException.
            GalvoToTextView formSimpleLabelTextView = (GalvoToTextView) rootView;

            return new RecyclerviewFormTextBinding((GalvoToTextView) rootView,
                formSimpleLabelTextView);
          }
    }
