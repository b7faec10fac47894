/*
 * Converts a Spotify artist fragment and its image list into a SpotifyArtistModel, handing each
 * image to SpotifyImageModelFactory.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.SpotifyArtistFragment
import com.galvoto.models.auth.SpotifyArtistModel

class SpotifyArtistModelFactory {
    companion object {
        fun initWith(spotifyArtistFragment: SpotifyArtistFragment?): SpotifyArtistModel? {
            if (spotifyArtistFragment == null) return null

            // Null entries and entries without an image fragment come back null from the image
            // factory and are dropped by mapNotNull. A missing list stays null rather than
            // becoming empty.
            val images = spotifyArtistFragment.images?.mapNotNull {
                SpotifyImageModelFactory.initWith(it?.spotifyImageFragment)
            }
            val name = spotifyArtistFragment.name
            val uri = spotifyArtistFragment.uri
            val url = spotifyArtistFragment.url

            return SpotifyArtistModel(images, name, uri, url)
        }
    }
}
