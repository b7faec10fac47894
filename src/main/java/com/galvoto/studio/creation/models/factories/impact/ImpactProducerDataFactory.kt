/*
 * Assembles ImpactProducerData from an ImpactDataFragment. It combines a status, stats and popular
 * tracks from the sibling factories and derives a validity flag from them.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.fragment.ImpactDataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.impact.ImpactStatus
import com.galvoto.models.impact.producer.ImpactProducerData

class ImpactProducerDataFactory {

    companion object {

        fun initWith(impactFragment: ImpactDataFragment?): ImpactProducerData {

            if (impactFragment == null) {
                throw ParsingException.decodingException(impactFragment.toString(), "ImpactDataFragment is Null")
            }

            val status : ImpactStatus = ImpactStatusFactory.initWith(impactFragment.status)
            // A null stats block or inner fragment makes ImpactStatsFactory throw, so missing
            // stats abort the whole parse.
            val stats = ImpactStatsFactory.initWith(impactFragment.stats?.impactStatsFragment)
            // A missing list gives an empty list, but every entry is passed on, and a null track
            // fragment makes ImpactProducerTrackFactory throw rather than being dropped.
            val tracks = impactFragment.mostPopularTracks?.mapNotNull { ImpactProducerTrackFactory.initWith(it?.impactTrackFragment) } ?: listOf()

            // There is impact data as soon as any stat is positive or a popular track exists
            val isValid = stats.followers > 0 || stats.countries > 0 || stats.plays > 0 || stats.tracks > 0 || tracks.isNotEmpty()

            // Example: zero stats and one popular track still give isValid true; all zeros and no
            // tracks give false.
            return ImpactProducerData(status, stats, tracks, isValid)
        }

    }

}
