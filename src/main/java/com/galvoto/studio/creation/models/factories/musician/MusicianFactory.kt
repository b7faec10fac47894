/*
 * Maps notification senders and collaborator profiles to Musician models, returning null instead
 * of throwing when the input or its profile cannot be built.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.CollaboratorProfileFragment
import com.galvoto.fragment.NotificationFragment
import com.galvoto.models.Musician

class MusicianFactory {

    companion object {

        fun initWith(
            notificationSender: NotificationFragment.Sender?
        ): Musician? {
            val nonNullSender = notificationSender ?: return null

            val profile = ProfileFactory.initWith(nonNullSender) ?: return null
            val producer = MusicianProducerFactory.initWith(nonNullSender)

            // A missing v2Id becomes -1; a v2Id whose text is not an integer makes toInt throw
            // NumberFormatException.
            return Musician(
                idV2 = nonNullSender.v2Id?.toString()?.toInt() ?: -1,
                profile = profile,
                producer = producer
            )
        }

        fun initWith(
            collaborator: CollaboratorProfileFragment
        ): Musician? {
            val profile = ProfileFactory.initWith(collaborator) ?: return null

            // Collaborators get no producer, so Musician's default for that field applies.
            return Musician(
                idV2 = collaborator.v2Id?.toInt() ?: -1,
                profile = profile
            )
        }
    }
}
