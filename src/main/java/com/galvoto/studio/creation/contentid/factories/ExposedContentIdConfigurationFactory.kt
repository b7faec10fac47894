/*
 * Builds an ExposedContentIdConfiguration from a nullable fragment and throws ParsingException
 * when the fragment is null. A missing hasAccess becomes false. The reason is translated by the
 * enum extension in the sibling file.
 */
package com.galvoto.studio.creation.contentid.factories

import com.galvoto.fragment.ExposedContentIdConfigurationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.configuration.ExposedContentIdConfiguration

class ExposedContentIdConfigurationFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(exposedContentIdConfigurationFragment: ExposedContentIdConfigurationFragment?) : ExposedContentIdConfiguration {
            // After this check, Kotlin smart-casts the fragment to non-null for the lines below.
            exposedContentIdConfigurationFragment ?: throw ParsingException.decodingException(
                rawData = exposedContentIdConfigurationFragment.toString(),
                message = "exposedPublishingConfigurationFragment is Null")

            // A null reason, or one the extension cannot map, leaves reason null.
            return ExposedContentIdConfiguration(
                hasAccess = exposedContentIdConfigurationFragment.hasAccess ?: false,
                reason = exposedContentIdConfigurationFragment.reason?.getExposedContentIdNoAccessReasonType()
            )
        }
    }
}
