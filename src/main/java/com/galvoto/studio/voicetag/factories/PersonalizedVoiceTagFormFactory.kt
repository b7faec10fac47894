/*
 * Builds PersonalizedVoiceTagForm objects from two GraphQL fragment types: the full voice tag
 * fragment and the smaller subscription fragment. Both overloads reject a null fragment with a
 * ParsingException. The full version also maps the personalization and the default flag. The
 * subscription version carries only id and status, and the form's constructor defaults supply the
 * rest.
 */
package com.galvoto.studio.voicetag.factories

import com.galvoto.content.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.fragment.VoiceTagFragmentSubscription
import com.galvoto.global.exceptions.ParsingException

class PersonalizedVoiceTagFormFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(fragment: VoiceTagFragment?): PersonalizedVoiceTagForm {
            // Calling toString() on a null reference gives the text "null", so the exception holds
            // no fragment data.
            if (fragment == null) throw ParsingException.decodingException(
                fragment.toString(),
                "VoiceTagFragment is null"
            )

            val isDefault = fragment.default

            // Personalization is null when the fragment has none or it lacks an id, as
            // VoiceTagPersonalizationFactory returns null in both cases.
            val personalization = VoiceTagPersonalizationFactory.initWith(fragment.personalization?.voiceTagPersonalizationFragment)
            val status = VoiceTagStatusType.initWith(fragment.status)

            return PersonalizedVoiceTagForm(
                id = fragment.id,
                title = fragment.title,
                personalization = personalization,
                status = status,
                useAsDefaultVoiceTag = isDefault
            )
        }

        @Throws(ParsingException::class)
        fun initWith(fragment: VoiceTagFragmentSubscription?): PersonalizedVoiceTagForm {
            if (fragment == null) throw ParsingException.decodingException(
                fragment.toString(),
                "VoiceTagFragment is null"
            )

            val status = VoiceTagStatusType.initWith(fragment.status)

            // Only id and status come from the subscription fragment; title, personalization and
            // the default flag take the constructor's defaults.
            return PersonalizedVoiceTagForm(
                id = fragment.id,
                status = status
            )
        }
    }
}
