/*
 * Maps a VoiceTagVoiceFragment to a VoiceTagVoice and throws a ParsingException only for a null
 * fragment.
 */
package com.galvoto.studio.voicetag.factories

import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.fragment.VoiceTagVoiceFragment
import com.galvoto.global.exceptions.ParsingException

class VoiceTagVoiceFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(voiceFragment: VoiceTagVoiceFragment?): VoiceTagVoice {
            if (voiceFragment == null) throw ParsingException.decodingException(
                voiceFragment.toString(),
                "VoiceTagVoiceFragment is null"
            )

            // Unlike VoiceTagFactory, a missing id is accepted here and becomes an empty string,
            // as do a missing gender and name.
            val id = voiceFragment.id ?: ""
            val gender = voiceFragment.gender ?: ""
            val name = voiceFragment.name ?: ""

            return VoiceTagVoice(
                id = id,
                gender = gender,
                name = name
            )
        }
    }
}
