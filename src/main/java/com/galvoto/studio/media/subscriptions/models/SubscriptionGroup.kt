package com.galvoto.studio.media.subscriptions.models

import com.galvoto.global.R
import com.galvoto.type.AudienceGroup

/**
 * This class contains the list of type of content available for display
 * @property PRODUCER, represents the group of plans that allow to share loops, beats, kits, videos
 *  and samples with the audience
 * @property DISTRIBUTION, represents the group of plans that allow to upload singles and share
 *  them with the audience
 * @property PUBLISHING, represents the group of plans that allow to offer publishing services
 */
enum class SubscriptionGroup {
    DISTRIBUTION,
    LISTENER,
    PRODUCER,
    PUBLISHING;

    companion object {
        /**
         * A null or unmatched group falls back to PRODUCER.
         */
        fun initWith(group: AudienceGroup?): SubscriptionGroup {
            return when (group) {
                AudienceGroup.DISTRIBUTION -> DISTRIBUTION
                AudienceGroup.LISTENER -> LISTENER
                AudienceGroup.PUBLISHING -> PUBLISHING
                else -> PRODUCER
            }
        }
    }

    /**
     * LISTENER and PRODUCER share the default icon.
     */
    val cardIcon: Int
        get(): Int {
            return when (this) {
                DISTRIBUTION -> R.drawable.ic_distribution_solid_24
                PUBLISHING -> R.drawable.ic_publishing_solid_24
                else -> R.drawable.ic_galvoto_solid_24
            }
        }

    /**
     * Only DISTRIBUTION and PUBLISHING get a path segment; LISTENER and PRODUCER get an empty
     * string.
     */
    val redirectLink: String
        get(): String = when (this) {
            DISTRIBUTION -> "distribution"
            PUBLISHING -> "publishing"
            else -> ""
        }
}
