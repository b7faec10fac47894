/*
 * Wraps the inflated recyclerview_transaction_item layout so callers reach its children through
 * typed final fields instead of repeated ID lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required child once, in a fixed order, and throws a
 * NullPointerException naming the first one it cannot find. When all are present it passes them to
 * the private constructor. The object never changes after that, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.transactions.views.TransactionAvatarImageView;
import com.galvoto.transactions.views.TransactionSubtitleTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View horizontalSeparator;

    /**
     * bind does not look this up separately: it stores the root view itself here, so this field
     * and getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout transactionItemConstraintLayout;

    @NonNull
    public final GalvoToTextView transactionItemDetailsTextView;

    @NonNull
    public final TransactionAvatarImageView transactionItemPreviewImageView;

    @NonNull
    public final TransactionSubtitleTextView transactionItemSubtitleTextView;

    @NonNull
    public final GalvoToTextView transactionItemTitleTextView;

    @NonNull
    public final View verticalEndSeparator;

    @NonNull
    public final View verticalStartSeparator;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; nothing here checks again.
     */
    private RecyclerviewTransactionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View horizontalSeparator,
            @NonNull ConstraintLayout transactionItemConstraintLayout,
            @NonNull GalvoToTextView transactionItemDetailsTextView,
            @NonNull TransactionAvatarImageView transactionItemPreviewImageView,
            @NonNull TransactionSubtitleTextView transactionItemSubtitleTextView,
            @NonNull GalvoToTextView transactionItemTitleTextView,
            @NonNull View verticalEndSeparator, @NonNull View verticalStartSeparator) {
        this.rootView = rootView;
        this.horizontalSeparator = horizontalSeparator;
        this.transactionItemConstraintLayout = transactionItemConstraintLayout;
        this.transactionItemDetailsTextView = transactionItemDetailsTextView;
        this.transactionItemPreviewImageView = transactionItemPreviewImageView;
        this.transactionItemSubtitleTextView = transactionItemSubtitleTextView;
        this.transactionItemTitleTextView = transactionItemTitleTextView;
        this.verticalEndSeparator = verticalEndSeparator;
        this.verticalStartSeparator = verticalStartSeparator;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the type bind already cast the root
     * to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is not attached and no parent supplies its layout params;
     * the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static RecyclerviewTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflated layout itself comes back as root,
        // while a non-null parent still supplies its layout params. If attachToParent is true,
        // parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.recyclerview_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which ID is reported: if both the title and the details views were
     * absent, the message would name transactionItemDetailsTextView, because it is checked first.
     */
    @NonNull
    public static RecyclerviewTransactionItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.horizontalSeparator;
            View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSeparator == null) {
                break missingId;
            }

            // The cast runs after the separator lookup and before the rest, so a root that is not
            // a ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            ConstraintLayout transactionItemConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.transactionItemDetailsTextView;
            // The target type comes from the assignment, so a child with this ID but a different
            // view class throws ClassCastException instead of returning null.
            GalvoToTextView transactionItemDetailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionItemDetailsTextView == null) {
                break missingId;
            }

            id = R.id.transactionItemPreviewImageView;
            TransactionAvatarImageView transactionItemPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (transactionItemPreviewImageView == null) {
                break missingId;
            }

            id = R.id.transactionItemSubtitleTextView;
            TransactionSubtitleTextView transactionItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionItemSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.transactionItemTitleTextView;
            GalvoToTextView transactionItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionItemTitleTextView == null) {
                break missingId;
            }

            id = R.id.verticalEndSeparator;
            View verticalEndSeparator = ViewBindings.findChildViewById(rootView, id);
            if (verticalEndSeparator == null) {
                break missingId;
            }

            id = R.id.verticalStartSeparator;
            View verticalStartSeparator = ViewBindings.findChildViewById(rootView, id);
            if (verticalStartSeparator == null) {
                break missingId;
            }

            // The root is cast again here, so the first two ConstraintLayout arguments are the
            // same object.
            return new RecyclerviewTransactionItemBinding((ConstraintLayout) rootView, horizontalSeparator,
                    transactionItemConstraintLayout, transactionItemDetailsTextView,
                    transactionItemPreviewImageView, transactionItemSubtitleTextView,
                    transactionItemTitleTextView, verticalEndSeparator, verticalStartSeparator);
        }
        // Reached only through a break, with id still holding the lookup that returned null;
        // getResourceName turns it into the package:type/entry form, so the message ends in
        // id/verticalEndSeparator when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
