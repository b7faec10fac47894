/*
 * Builds DistributionDefaults from a DistributionDefaultsFragment. A null fragment is rejected
 * with a ParsingException. The genres and the artist are parsed by their own factories and passed
 * straight to the model constructor.
 */
package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.fragment.DistributionDefaultsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import com.galvoto.studio.creation.models.factories.account.ArtistFactory
import com.galvoto.studio.creation.models.factories.distribution.DistributionGenreFactory

class DistributionDefaultsFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(distributionDefaultsFragment: DistributionDefaultsFragment?): DistributionDefaults {
            // The exception text interpolates the fragment itself, so on this path it reads
            // "null".
            val fragment = distributionDefaultsFragment
                ?: throw ParsingException.decodingException(
                    "$distributionDefaultsFragment",
                    "DistributionDefaultsFragment is Null"
                )

            // A missing genre list gives an empty list. Genres whose factory returns null are
            // dropped, so three genres with one unparseable become a list of two.
            val defaults = fragment.distributionGenres
                ?.mapNotNull { DistributionGenreFactory.initWith(it) }
                ?: emptyList()

            // Plain let, rather than ?.let, hands a possibly null artist fragment to initWithSafe,
            // which decides what a null artist becomes.
            val artist = fragment.artist
                ?.artistFragment
                .let { ArtistFactory.initWithSafe(it) }

            return DistributionDefaults(defaults, artist)
        }
    }

}
