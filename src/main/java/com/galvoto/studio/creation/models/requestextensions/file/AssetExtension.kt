/*
 * Converts an Asset.File into three request input types: audio, image and audio file. All three
 * use the same mapping: id becomes assetId, name is passed through, and contentType contributes
 * its name. Each field is present only when its value is non-null.
 */
package com.galvoto.studio.creation.models.requestextensions.file

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.models.files.Asset
import com.galvoto.type.AudioFileTypeInput
import com.galvoto.type.AudioInput
import com.galvoto.type.ImageInput

/**
 * contentType carries the file's contentType name, and is absent when contentType is null.
 */
@Throws(AppExceptions::class)
fun Asset.File.getAudioInput(): AudioInput {
    // A null id leaves assetId absent instead of failing, so a file with no id still produces an
    // input.
    return AudioInput(
        assetId = Optional.presentIfNotNull(this.id),
        name = Optional.presentIfNotNull(this.name),
        contentType = Optional.presentIfNotNull(this.contentType?.name)
    )
}

@Throws(AppExceptions::class)
fun Asset.File.getImageInput(): ImageInput {
    // Uses the same fields as getAudioInput, listed in a different order, which has no effect on
    // the named-argument result.
    return ImageInput(
        assetId = Optional.presentIfNotNull(this.id),
        contentType = Optional.presentIfNotNull(this.contentType?.name),
        name = Optional.presentIfNotNull(this.name),
    )
}

@Throws(AppExceptions::class)
fun Asset.File.getAudioFileInput(): AudioFileTypeInput {
    // Identical in content to getImageInput, but typed as AudioFileTypeInput for requests that
    // expect an audio file.
    return AudioFileTypeInput(
        assetId = Optional.presentIfNotNull(this.id),
        contentType = Optional.presentIfNotNull(this.contentType?.name),
        name = Optional.presentIfNotNull(this.name),
    )
}
