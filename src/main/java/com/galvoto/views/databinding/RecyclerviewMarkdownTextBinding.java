/*
 * Wraps the recyclerview_markdown_text layout so callers get its root ConstraintLayout and the
 * markdownInfoTextView child as typed fields instead of looking them up by id. Both inflate
 * overloads end in bind, and callers with an already-inflated view can call bind directly. bind
 * does the lookup once and throws if the child is absent, and the private constructor is called
 * only from there, so every instance holds non-null views.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMarkdownTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView markdownInfoTextView;

    private RecyclerviewMarkdownTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView markdownInfoTextView) {
        this.rootView = rootView;
        this.markdownInfoTextView = markdownInfoTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMarkdownTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMarkdownTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by the explicit addView below,
        // so a true attachToParent with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.recyclerview_markdown_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewMarkdownTextBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a failed lookup breaks out, it
        // still holds the id that was not found and its resource name can go into the exception
        // message.
        int id;
        missingId: {
            id = R.id.markdownInfoTextView;
            GalvoToTextView markdownInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (markdownInfoTextView == null) {
                break missingId;
            }

            return new RecyclerviewMarkdownTextBinding((ConstraintLayout) rootView, markdownInfoTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
