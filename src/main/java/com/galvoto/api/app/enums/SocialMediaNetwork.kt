package com.galvoto.api.app.enums

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * A social network a profile links to; labelRes is its display name.
 */
enum class SocialMediaNetwork(@StringRes val labelRes: Int) {
    FACEBOOK(R.string.lb_facebook),
    INSTAGRAM(R.string.lb_instagram),
    SOUNDCLOUD(R.string.lb_soundcloud),
    TIKTOK(R.string.lb_tiktok),
    TWITCH(R.string.lb_twitch),
    TWITTER(R.string.lb_twitter),
    YOUTUBE(R.string.lb_youtube);

    companion object {
        /**
         * Matches the name, ignoring case; null when none matches.
         */
        fun initWith(value: String?): SocialMediaNetwork? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
