/*
 * Converts a VoiceTagFragment from the GraphQL API into the VoiceTag model and fills gaps with
 * fallbacks. initWith throws a ParsingException when the fragment or its id is null. A missing
 * title or signed URL becomes an empty string, a missing status becomes CONVERTING, and a missing
 * isGalvoToDefault becomes false. initWithSafe runs the same conversion through
 * AnalyticsManager.runSafelyAndLog and has a nullable result.
 */
package com.galvoto.studio.voicetag.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.file.AssetFactory

class VoiceTagFactory {

    companion object {

        fun initWith(voiceTagFragment: VoiceTagFragment?): VoiceTag {
            if (voiceTagFragment == null) throw ParsingException.decodingException(
                voiceTagFragment.toString(),
                "VoiceTagFragment is Null"
            )

            val id = voiceTagFragment.id ?: throw ParsingException.decodingException(
                voiceTagFragment.toString(),
                "audioTagFragment.id is Null"
            )

            val title = voiceTagFragment.title ?: ""

            val isDefault = voiceTagFragment.default

            // When the status mapping gives null, the tag is treated as still converting.
            val status = VoiceTagStatusType.initWith(voiceTagFragment.status)
                ?: VoiceTagStatusType.CONVERTING

            val asset =
                AssetFactory.initWithSafe(
                    voiceTagFragment.originalFile?.audioFileFragment,
                    voiceTagFragment.signedUrl ?: ""
                )

            val personalization = VoiceTagPersonalizationFactory.initWith(voiceTagFragment.personalization?.voiceTagPersonalizationFragment)
            // A tag counts as personalized if the server flag is true or a personalization with an
            // id was parsed. For example, personalized = null with a personalization id "p1" still
            // gives true.
            val isPersonalized = voiceTagFragment.personalized == true || personalization != null

            val isGalvoToDefault = voiceTagFragment.isGalvoToDefault ?: false

            return VoiceTag(
                id = id,
                name = title,
                audioTagStatusType =  status,
                audioFile = asset,
                isDefault = isDefault,
                personalization = personalization,
                isPersonalized = isPersonalized,
                isGalvoToDefault = isGalvoToDefault
            )
        }

        fun initWithSafe(voiceTagFragment: VoiceTagFragment?): VoiceTag? =
            AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(voiceTagFragment)
            }
    }
}
