package com.galvoto.api.app.enums

/**
 * A social network a profile links to.
 */
enum class SocialMediaNetwork {
    FACEBOOK,
    INSTAGRAM,
    SOUNDCLOUD,
    TIKTOK,
    TWITCH,
    TWITTER,
    YOUTUBE;

    companion object {
        /**
         * Matches the name, ignoring case; null when none matches.
         */
        fun initWith(value: String?): SocialMediaNetwork? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
