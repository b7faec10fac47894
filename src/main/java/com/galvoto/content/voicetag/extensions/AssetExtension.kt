/*
 * Maps a file asset to the GraphQL audio-file input; the asset id fills the url field, and each
 * null value becomes an absent field.
 */
package com.galvoto.content.voicetag.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.models.files.Asset
import com.galvoto.type.AudioFileTypeInput

@Throws(AppExceptions::class)
fun Asset.File.getAudioFileInput(): AudioFileTypeInput {
    return AudioFileTypeInput(
        url = Optional.presentIfNotNull(id),
        name = Optional.presentIfNotNull(name),
        contentType = Optional.presentIfNotNull(contentType?.name)
    )
}
