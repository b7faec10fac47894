/*
 * Binds the caption layout: inflate builds the view tree and bind stores the root ConstraintLayout
 * and the caption text view found by id in final fields. formTextCaptionContainer is the root
 * itself, cast rather than searched. If the caption view is absent, bind throws a
 * NullPointerException naming its id.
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
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_text_caption layout.
 */
public final class RecyclerviewFormTextCaptionBinding implements ViewBinding {
      /**
       * Same object as formTextCaptionContainer.
       */
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final ConstraintLayout formTextCaptionContainer;

      @NonNull
      public final GalvoToTextView formTextCaptionTextView;

      private RecyclerviewFormTextCaptionBinding(@NonNull ConstraintLayout rootView,
              @NonNull ConstraintLayout formTextCaptionContainer,
              @NonNull GalvoToTextView formTextCaptionTextView) {
            this.rootView = rootView;
            this.formTextCaptionContainer = formTextCaptionContainer;
            this.formTextCaptionTextView = formTextCaptionTextView;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormTextCaptionBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is given, so the root is returned detached and without parent layout
            // params.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormTextCaptionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflation never attaches, so the call returns the caption root; attaching happens
            // below and requires a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.recyclerview_form_text_caption, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormTextCaptionBinding bind(@NonNull View rootView) {
            int id;
            missingId: {
              // Cast before the lookup, so a root that is not a ConstraintLayout fails with
              // ClassCastException before the caption is searched.
              ConstraintLayout formTextCaptionContainer = (ConstraintLayout) rootView;

              // The only lookup here, so a break always leaves id equal to
              // R.id.formTextCaptionTextView.
              id = R.id.formTextCaptionTextView;
              GalvoToTextView formTextCaptionTextView = ViewBindings.findChildViewById(rootView, id);
              if (formTextCaptionTextView == null) {
                break missingId;
              }

              return new RecyclerviewFormTextCaptionBinding((ConstraintLayout) rootView,
                  formTextCaptionContainer, formTextCaptionTextView);
            }
            // Reached only through the break above; gives the id's resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
