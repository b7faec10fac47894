/*
 * Holds connection flags built from the API model.
 */
package com.galvoto.models.social

import com.galvoto.api.social.models.SocialConnectionsAPI

/**
 * Which sign-in providers are connected to the account.
 */
class SocialConnections(
    val hasApple: Boolean = false,
    val hasFacebook: Boolean = false,
    var hasTwitter: Boolean = false,
    val hasGoogle: Boolean = false,
    var hasSoundCloud: Boolean = false
) {
    companion object {
        /**
         * A null model or any null field becomes false; the arguments go by position in
         * constructor order: Apple, Facebook, Twitter, Google, SoundCloud.
         */
        fun initWith(api: SocialConnectionsAPI?): SocialConnections = SocialConnections(
            api?.hasApple ?: false,
            api?.hasFacebook ?: false,
            api?.hasTwitter ?: false,
            api?.hasGoogle ?: false,
            api?.hasSoundCloud ?: false
        )
    }
}
