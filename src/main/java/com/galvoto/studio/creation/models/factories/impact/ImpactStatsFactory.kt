/*
 * Turns an ImpactStatsFragment into ImpactStats, replacing each absent count with zero so that
 * only a missing fragment is an error.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.fragment.ImpactStatsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.impact.ImpactStats

class ImpactStatsFactory {

    companion object{

        fun initWith(statsFragment : ImpactStatsFragment?): ImpactStats {
            // A null fragment throws, and ImpactProducerDataFactory does not catch it.
            val statsFragment = statsFragment ?: throw ParsingException.decodingException(statsFragment.toString(), "ImpactStatsFragment is Null")

            // Each count converts with toInt and falls back to 0. Only followers, countries, plays
            // and tracks feed the validity check in ImpactProducerDataFactory.
            val countries = statsFragment.countries?.toInt() ?: 0
            val followers = statsFragment.followers?.toInt() ?: 0
            val listeners = statsFragment.listeners?.toInt() ?: 0
            val plays = statsFragment.plays?.toInt() ?: 0
            val tracks = statsFragment.tracks?.toInt() ?: 0
            val engagement = statsFragment.engagement?.toInt() ?: 0
            val playListsCreated = statsFragment.playListsCreated?.toInt() ?: 0

            return ImpactStats(countries, followers, listeners, plays, tracks, engagement, playListsCreated)
        }

    }

}
