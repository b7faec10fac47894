/*
 * Converts an ArtistFragment into an Artist and pulls in money, Apple Music and Spotify artist
 * data through their own factories. initWithSafe turns parsing failures into null.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.ArtistFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.Artist
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory

internal class ArtistFactory {
    companion object {
        fun initWith(artistFragment: ArtistFragment?): Artist? {
            // A null fragment throws rather than returning null, and initWithSafe depends on this
            // to report the missing case.
            if (artistFragment == null) throw ParsingException.decodingExceptionWithNoLog(artistFragment.toString(), "artistFragment is Null")
            // Null language entries are dropped, pricing entries the money factory cannot build
            // are skipped, and missing lists become empty.
            return Artist(
                name = artistFragment.name,
                bio = artistFragment.bio,
                label = artistFragment.label.name,
                genre = artistFragment.genre,
                languages = artistFragment.languages?.filterNotNull() ?: emptyList(),
                trackPricingList = artistFragment.trackPricingList?.mapNotNull { MoneyFactory.initWith(it?.moneyAmountFragment) } ?: emptyList(),
                appleArtist = AppleMusicArtistFactory.initWith(artistFragment.appleArtist?.appleMusicArtistFragment),
                artist = SpotifyArtistModelFactory.initWith(artistFragment.spotifyArtist?.spotifyArtistFragment)
            )
        }

        fun initWithSafe(artistFragment: ArtistFragment?): Artist? {
            // Only ParsingException is caught, so any other exception raised while building
            // reaches the caller.
            return try {
                initWith(artistFragment)
            } catch (e: ParsingException) {
                null
            }
        }
    }
}
