/*
 * Binds the notification row layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind casts the root, looks up five child views by resource id and throws a
 * NullPointerException naming the first one it cannot find. The holder field is the root itself
 * rather than a looked-up child, so rootView and notificationHolderConstraintLayout refer to one
 * object. Every field is final and set once in the private constructor, so a binding comes only
 * from inflate or bind.
 */
package com.galvoto.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.notifications.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewNotificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind passes the cast root here and never searches for
     * R.id.notificationHolderConstraintLayout.
     */
    public final ConstraintLayout notificationHolderConstraintLayout;
    public final GalvoToImageView notificationMoreOptionButton;
    public final AvatarImageView notificationMusicianAvatarImageView;
    public final GalvoToTextView notificationSubtitleTextView;
    public final GalvoToTextView notificationTextView;
    public final GalvoToImageView notificationTypeImageView;

    private RecyclerviewNotificationBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout notificationHolderConstraintLayout,
                                            @NonNull GalvoToImageView notificationMoreOptionButton,
                                            @NonNull AvatarImageView notificationMusicianAvatarImageView,
                                            @NonNull GalvoToTextView notificationSubtitleTextView,
                                            @NonNull GalvoToTextView notificationTextView,
                                            @NonNull GalvoToImageView notificationTypeImageView) {
        this.rootView = rootView;
        this.notificationHolderConstraintLayout = notificationHolderConstraintLayout;
        this.notificationMoreOptionButton = notificationMoreOptionButton;
        this.notificationMusicianAvatarImageView = notificationMusicianAvatarImageView;
        this.notificationSubtitleTextView = notificationSubtitleTextView;
        this.notificationTextView = notificationTextView;
        this.notificationTypeImageView = notificationTypeImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view, so a given parent only
        // supplies layout params. Attaching happens below, and only when asked for.
        View root = inflater.inflate(com.galvoto.notifications.R.layout.recyclerview_notification, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewNotificationBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
        // ClassCastException before any missing-view check runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is reused for each lookup so the exception message names the resource that was
        // missing. getResourceName gives the full name, for example one ending in
        // id/notificationMoreOptionButton.
        int id = com.galvoto.notifications.R.id.notificationMoreOptionButton;
        GalvoToImageView more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = com.galvoto.notifications.R.id.notificationMusicianAvatarImageView;
        AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = com.galvoto.notifications.R.id.notificationSubtitleTextView;
        GalvoToTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = com.galvoto.notifications.R.id.notificationTextView;
        GalvoToTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = com.galvoto.notifications.R.id.notificationTypeImageView;
        GalvoToImageView type = ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The first two arguments are the same root view: one is cast here and the other was cast
        // at the start of the method.
        return new RecyclerviewNotificationBinding((ConstraintLayout) rootView, root, more, avatar, subtitle, text, type);
    }
}
