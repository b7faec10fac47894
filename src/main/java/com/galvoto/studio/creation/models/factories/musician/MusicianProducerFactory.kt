/*
 * Derives a Musician.Producer from a notification sender, marking it verified only when the
 * sender's badge list exists and contains BadgeType.VERIFIED; a null list or one without that
 * badge yields false.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.NotificationFragment
import com.galvoto.models.Musician
import com.galvoto.type.BadgeType

class MusicianProducerFactory {

    companion object {

        fun initWith(
            notificationSender: NotificationFragment.Sender
        ): Musician.Producer {
            val isVerified = notificationSender.badges
                ?.firstOrNull { it == BadgeType.VERIFIED } != null

            return Musician.Producer(
                isVerified = isVerified
            )
        }
    }
}
