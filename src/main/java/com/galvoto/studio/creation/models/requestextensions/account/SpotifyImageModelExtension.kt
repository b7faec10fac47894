/*
 * Maps a SpotifyImageModel to a SpotifyImageInput, sending height, url and width as present only
 * when each is non-null.
 */
package com.galvoto.studio.creation.models.requestextensions.account

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.SpotifyImageModel
import com.galvoto.type.SpotifyImageInput

fun SpotifyImageModel.getImageInput(): SpotifyImageInput {
    return SpotifyImageInput(
        height = Optional.presentIfNotNull(this.height),
        url =  Optional.presentIfNotNull(this.url),
        width =  Optional.presentIfNotNull(this.width),
    )
}
