package com.galvoto.api.app.enums

/**
 * An identity provider an account can sign in with.
 */
enum class SocialProvider {
    APPLE,
    FACEBOOK,
    GOOGLE,
    SOUND_CLOUD,
    TWITTER
}
