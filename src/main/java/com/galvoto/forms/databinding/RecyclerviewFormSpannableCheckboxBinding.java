/*
 * Binds the checkbox row with title and subtitle: inflate builds the view tree, and bind looks up
 * the checkbox, subtitle and title by id and stores them with the root in final fields.
 * formCheckBoxContainer is the root view itself, cast rather than searched. The first lookup to
 * return null makes bind throw a NullPointerException carrying that view's resource name.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_spannable_checkbox layout.
 */
public final class RecyclerviewFormSpannableCheckboxBinding implements ViewBinding {
      /**
       * Same object as formCheckBoxContainer, exposed through getRoot.
       */
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final GalvoToCheckBox formCheckBox;

      @NonNull
      public final ConstraintLayout formCheckBoxContainer;

      @NonNull
      public final GalvoToTextView formCheckBoxSubtitleTextView;

      @NonNull
      public final GalvoToTextView formCheckBoxTitleTextView;

      private RecyclerviewFormSpannableCheckboxBinding(@NonNull ConstraintLayout rootView,
              @NonNull GalvoToCheckBox formCheckBox,
              @NonNull ConstraintLayout formCheckBoxContainer,
              @NonNull GalvoToTextView formCheckBoxSubtitleTextView,
              @NonNull GalvoToTextView formCheckBoxTitleTextView) {
            this.rootView = rootView;
            this.formCheckBox = formCheckBox;
            this.formCheckBoxContainer = formCheckBoxContainer;
            this.formCheckBoxSubtitleTextView = formCheckBoxSubtitleTextView;
            this.formCheckBoxTitleTextView = formCheckBoxTitleTextView;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormSpannableCheckboxBinding inflate(
          @NonNull LayoutInflater inflater) {
            // No parent means no layout params from a parent, and the root is returned detached.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormSpannableCheckboxBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflates without attaching so the returned view is the row root; parent, when given,
            // only supplies layout params, and it must be non-null if attachToParent is true.
            View root = inflater.inflate(R.layout.recyclerview_form_spannable_checkbox, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormSpannableCheckboxBinding bind(@NonNull View rootView) {
            int id;
            // The id variable is set before each search, so on a break it identifies the first
            // missing view; e.g. with the checkbox present and the subtitle missing, the exception
            // names formCheckBoxSubtitleTextView.
            missingId: {
              id = R.id.formCheckBox;
              GalvoToCheckBox formCheckBox = ViewBindings.findChildViewById(rootView, id);
              if (formCheckBox == null) {
                break missingId;
              }

              // The cast comes after the checkbox lookup, so a wrong root type is only reported
              // once the checkbox was found.
              ConstraintLayout formCheckBoxContainer = (ConstraintLayout) rootView;

              id = R.id.formCheckBoxSubtitleTextView;
              GalvoToTextView formCheckBoxSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
              if (formCheckBoxSubtitleTextView == null) {
                break missingId;
              }

              id = R.id.formCheckBoxTitleTextView;
              GalvoToTextView formCheckBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
              if (formCheckBoxTitleTextView == null) {
                break missingId;
              }

              return new RecyclerviewFormSpannableCheckboxBinding((ConstraintLayout) rootView,
                  formCheckBox, formCheckBoxContainer, formCheckBoxSubtitleTextView,
                  formCheckBoxTitleTextView);
            }
            // Only reached via a break out of the labeled block above.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
