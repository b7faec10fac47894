/*
 * Turns an ExposedPublishingConfigurationFragment into an ExposedPublishingConfiguration. Null
 * input throws a ParsingException. The reason enum goes through the
 * getExposedPublishingNoAccessReasonType extension, and a missing access flag is read as false.
 */
package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.fragment.ExposedPublishingConfigurationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.configuration.ExposedPublishingConfiguration

class ExposedPublishingConfigurationFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(exposedPublishingConfigurationFragment: ExposedPublishingConfigurationFragment?): ExposedPublishingConfiguration {
            // The if/else narrows the nullable parameter to a non-null local, so later field reads
            // need no safe calls.
            val fragment = if (exposedPublishingConfigurationFragment == null) {
                throw ParsingException.decodingException(
                    "$exposedPublishingConfigurationFragment",
                    "exposedPublishingConfigurationFragment is Null"
                )
            } else {
                exposedPublishingConfigurationFragment
            }

            /*
             * Reason
             */
            val reason = fragment.reason
                ?.getExposedPublishingNoAccessReasonType()

            /*
             * hasAccess
             */
            val hasAccess = fragment.hasAccess
                ?: false

            // A missing reason and a reason with no mapping both arrive here as null. hasAccess is
            // false whenever the flag is absent, so an empty fragment gives no access and no
            // reason.
            return ExposedPublishingConfiguration(hasAccess, reason)
        }
    }
}
