package com.galvoto.oauth.models

/**
 * A network the sign-in site can connect to the account. value is the name sent in the
 * "networks" query parameter and read back from the "connectedNetworks" callback parameter; it is
 * the same name as the matching SocialProvider value.
 */
enum class Network(val value: String) {
    APPLE("apple"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    TWITTER("twitter"),
    SOUND_CLOUD("soundcloud");

    companion object {
        /**
         * Null for a null value or a name no Network has.
         */
        fun initWith(value: String?): Network? = values().firstOrNull { it.value == value }
    }
}
