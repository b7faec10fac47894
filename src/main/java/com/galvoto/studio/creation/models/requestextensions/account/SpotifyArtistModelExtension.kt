/*
 * Converts a SpotifyArtistModel into a SpotifyArtistInput request value, marking each field
 * present only when it is non-null.
 */
package com.galvoto.studio.creation.models.requestextensions.account

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.type.SpotifyArtistInput

fun SpotifyArtistModel.getArtistInput(): SpotifyArtistInput {
    // Each image goes through getImageInput. A null images list becomes absent, while an empty
    // list is sent as present and empty.
    return SpotifyArtistInput(
        images = Optional.presentIfNotNull(this.images?.map { it.getImageInput() }),
        name = Optional.presentIfNotNull(this.name),
        uri = Optional.presentIfNotNull(this.uri),
        url = Optional.presentIfNotNull(this.url)
    )
}
