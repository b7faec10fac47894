/*
 * Builds the GraphQL audio-tag input from a voice tag form: the checkbox sets the default flag,
 * and the asset's file input is nested when present.
 */
package com.galvoto.content.voicetag.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.voicetag.models.VoiceTagForm
import com.galvoto.type.AudioTagTypeInput

fun VoiceTagForm.getVoiceTagInput(): AudioTagTypeInput {
    return AudioTagTypeInput(
        default = voiceTagAsDefaultDataCheckbox.isChecked,
        originalFile = Optional.presentIfNotNull(asset?.file?.getAudioFileInput()),
        title = Optional.presentIfNotNull(voiceTagTitleDataInputForm.dataInputEditForm.value),
    )
}
