package com.galvoto.studio.creation.models.requestextensions.file

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.models.files.Asset
import com.galvoto.type.AudioFileTypeInput
import com.galvoto.type.AudioInput
import com.galvoto.type.ImageInput

/**
 * mimeType carries contentType's name, and is absent when contentType is null. The file name goes
 * into `name` here but into `originalName` in the other two inputs.
 */
@Throws(AppExceptions::class)
fun Asset.File.getAudioInput(): AudioInput {
    return AudioInput(
        id = Optional.presentIfNotNull(this.id),
        name = Optional.presentIfNotNull(this.name),
        mimeType = Optional.presentIfNotNull(this.contentType?.name)
    )
}

@Throws(AppExceptions::class)
fun Asset.File.getImageInput(): ImageInput {
    return ImageInput(
        id = Optional.presentIfNotNull(this.id),
        mimeType = Optional.presentIfNotNull(this.contentType?.name),
        originalName = Optional.presentIfNotNull(this.name),
    )
}

/**
 * Fills the same fields as getImageInput, but builds an AudioFileTypeInput.
 */
@Throws(AppExceptions::class)
fun Asset.File.getAudioFileInput(): AudioFileTypeInput {
    return AudioFileTypeInput(
        id = Optional.presentIfNotNull(this.id),
        mimeType = Optional.presentIfNotNull(this.contentType?.name),
        originalName = Optional.presentIfNotNull(this.name),
    )
}
