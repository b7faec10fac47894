package com.galvoto.models.auth

/**
 * Services the account is subscribed to.
 */
enum class Privilege {
    PUBLISHING,
    DISTRIBUTION;

    companion object {
        /**
         * By subscription name, ignoring case; null for other subscriptions.
         */
        fun initWith(subscription: String?): Privilege? = values().firstOrNull { it.name.equals(subscription, ignoreCase = true) }
    }
}
