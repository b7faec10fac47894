/*
 * Decodes one popular track into an ImpactProducerTrack. A title and artwork are required, and
 * plays default to zero.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.fragment.ImpactTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.impact.producer.ImpactProducerTrack

class ImpactProducerTrackFactory {

    companion object {

        fun initWith(trackFragment: ImpactTrackFragment?): ImpactProducerTrack {
            val trackFragment = trackFragment ?: throw ParsingException.decodingException(trackFragment.toString(), "ImpactTrackFragment is null")
            val title = trackFragment.title ?: throw ParsingException.decodingException(trackFragment.toString(), "ImpactTrackFragment.title is null")

            // If artwork or its fragment is null, ImpactAvatarFactory throws and the track fails.
            val avatar = ImpactAvatarFactory.initWith(trackFragment.artwork?.artworkFileFragment)
            // Absent plays count as 0.
            val plays = trackFragment.plays?.toInt() ?: 0

            return ImpactProducerTrack(title, avatar, plays)
        }
    }
}
