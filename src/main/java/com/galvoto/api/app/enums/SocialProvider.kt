package com.galvoto.api.app.enums

/**
 * An identity provider an account can sign in with; value is the network's name on the sign-in
 * site (the same as com.galvoto.oauth.models.Network's value).
 */
enum class SocialProvider(val value: String) {
    APPLE("apple"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    SOUND_CLOUD("soundcloud"),
    TWITTER("twitter")
}
