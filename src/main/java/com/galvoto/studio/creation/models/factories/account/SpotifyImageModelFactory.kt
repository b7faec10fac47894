/*
 * Copies height, url and width from a Spotify image fragment into a SpotifyImageModel.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.SpotifyImageFragment
import com.galvoto.models.auth.SpotifyImageModel

class SpotifyImageModelFactory {
    companion object {
        fun initWith(spotifyImageFragment: SpotifyImageFragment?): SpotifyImageModel? {
            // Returning null here lets SpotifyArtistModelFactory filter out missing images with
            // mapNotNull.
            if (spotifyImageFragment == null) return null

            return SpotifyImageModel(
                height = spotifyImageFragment.height,
                url = spotifyImageFragment.url,
                width = spotifyImageFragment.width
            )
        }
    }
}
