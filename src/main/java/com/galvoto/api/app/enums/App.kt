package com.galvoto.api.app.enums

/**
 * The app sending a request (the "app" header) or owning a session.
 */
enum class App {
    ANDROID,
    IOS,
    ANDROID_STUDIO,
    IOS_STUDIO,
    ANDROID_MARKETPLACE,
    IOS_MARKETPLACE;

    companion object {
        /**
         * Matches the name, ignoring case; null when none matches.
         */
        fun initWith(value: String?): App? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
