/*
 * Maps an optional personalization fragment to a VoiceTagPersonalization. When the fragment or its
 * id is missing, it returns null instead of throwing, and callers read that null as "not
 * personalized".
 */
package com.galvoto.studio.voicetag.factories

import com.galvoto.content.voicetag.models.VoiceTagPersonalization
import com.galvoto.fragment.VoiceTagPersonalizationFragment

class VoiceTagPersonalizationFactory {

    companion object {

        fun initWith(personalizationFragment: VoiceTagPersonalizationFragment?): VoiceTagPersonalization? {
            if (personalizationFragment == null) { return null }

            val id = personalizationFragment.id ?: return null
            // A missing signed URL becomes empty, while text, voice, language and file details
            // stay nullable.
            val soundlink = personalizationFragment.signedUrl ?: ""
            val filename = personalizationFragment.file?.name
            val extension = personalizationFragment.file?.extension

            // playableItemIdRandom is the id's hashCode, so the same id string always yields the
            // same number.
            return VoiceTagPersonalization(
                id = id,
                signedUrl = soundlink,
                text = personalizationFragment.text,
                voiceId = personalizationFragment.voiceId,
                languageCode = personalizationFragment.languageCode,
                fileName = filename,
                extension = extension,
                playableItemIdRandom = id.hashCode()
            )
        }
    }
}
