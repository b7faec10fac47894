/*
 * Maps a VoiceTagLanguageFragment to a VoiceTagLanguage and throws a ParsingException only when
 * the fragment itself is null.
 */
package com.galvoto.studio.voicetag.factories

import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.fragment.VoiceTagLanguageFragment
import com.galvoto.global.exceptions.ParsingException

class VoiceTagLanguageFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(languageFragment: VoiceTagLanguageFragment?): VoiceTagLanguage {
            if (languageFragment == null) throw ParsingException.decodingException(
                languageFragment.toString(),
                "VoiceTagLanguageFragment is null"
            )

            // A missing language name or code becomes an empty string, so the model never holds
            // null text for either field.
            val name = languageFragment.language ?: ""
            val languageCode = languageFragment.languageCode ?: ""

            return VoiceTagLanguage(
                language = name,
                languageCode = languageCode
            )
        }
    }
}
