/*
 * Models the downloader requirement as three choices. It converts from two API booleans, and to
 * and from the string resource id shown for each choice.
 */
package com.galvoto.studio.preferences.models

import androidx.annotation.StringRes
import com.galvoto.translations.R

enum class RequireDownloader {

    ALLOW_ANONYMOUS_GUEST, CAPTURE_EMAIL, SOCIAL_FOLLOW;

    @StringRes
    fun getId(): Int {
        return when (this) {
            ALLOW_ANONYMOUS_GUEST -> R.string.lb_allow_anonymous_guest_downloads
            CAPTURE_EMAIL -> R.string.lb_capture_email_only
            SOCIAL_FOLLOW -> R.string.lb_social_follow
        }
    }

    companion object {

        /**
         * Anonymous downloads take precedence: (true, any) gives ALLOW_ANONYMOUS_GUEST, (false,
         * true) gives CAPTURE_EMAIL, and (false, false) gives SOCIAL_FOLLOW.
         */
        fun initWith(
            allowAnonymousDownloads: Boolean,
            isEmailCapture: Boolean,
        ): RequireDownloader {
            return if (allowAnonymousDownloads) ALLOW_ANONYMOUS_GUEST
            else {
                if (isEmailCapture) CAPTURE_EMAIL else SOCIAL_FOLLOW
            }
        }

        /**
         * Reverses getId. Any id other than the first two, including unrelated ones, yields
         * SOCIAL_FOLLOW.
         */
        fun initWithID(@StringRes id: Int): RequireDownloader {
            return when (id) {
                R.string.lb_allow_anonymous_guest_downloads -> ALLOW_ANONYMOUS_GUEST
                R.string.lb_capture_email_only -> CAPTURE_EMAIL
                else -> SOCIAL_FOLLOW
            }
        }
    }

}
