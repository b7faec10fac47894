/*
 * Converts a nullable genre fragment into a DistributionGenre. Each subgenre becomes a
 * DistributionGenre with null subgenres of its own. A parsing exception is thrown if the genre, or
 * any listed subgenre, lacks its inner fragment.
 */
package com.galvoto.studio.creation.models.factories.distribution

import com.galvoto.fragment.DistributionDefaultsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.distribution.DistributionGenre

class DistributionGenreFactory {
    companion object {
        fun initWith(genreFragment: DistributionDefaultsFragment.DistributionGenre?): DistributionGenre {
            return genreFragment?.distributionGenreFragment?.let {
                DistributionGenre(
                    it.id,
                    it.name,
                    it.subGenres?.map {
                        // A null entry in the subgenre list fails the whole conversion instead of
                        // being skipped, while a null subGenres list simply yields null.
                        it?.distributionSubGenreFragment?.let {
                            DistributionGenre(it.id, it.name, null)
                        } ?: throw ParsingException.decodingException(genreFragment.toString(), "distributionSubGenreFragment it Null")
                    })
            } ?: throw ParsingException.decodingException(genreFragment.toString(), "distributionGenreFragment it Null")
        }
    }
}
