/*
 * Turns a filled-in VoiceTagForm into the AudioTagTypeInput sent to the GraphQL API, wrapping the
 * title and audio file as Apollo Optional values.
 */
package com.galvoto.studio.voicetag.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.studio.creation.models.requestextensions.file.getAudioFileInput
import com.galvoto.studio.voicetag.models.VoiceTagForm
import com.galvoto.type.AudioTagTypeInput

fun VoiceTagForm.getVoiceTagInput(): AudioTagTypeInput {
    val defaultVoiceTag = voiceTagAsDefaultDataCheckbox.isChecked
    val title = Optional.presentIfNotNull(voiceTagTitleDataInputForm.dataInputEditForm.value)
    // With no asset or no file, file is null and presentIfNotNull gives Optional.Absent, so the
    // field is left out rather than sent.
    val file = asset?.file?.let { it.getAudioFileInput() }
    val audioFile = Optional.presentIfNotNull(file)

    return AudioTagTypeInput(
        default = defaultVoiceTag,
        title = title,
        originalFile = audioFile
    )
}
