/*
 * Builds the auth Config from a user config fragment by turning its abFeature and
 * abFeatureOptInOut lists into descriptors through AbFeatureExtension.newInstance.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.UserConfigFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.Config
import com.galvoto.studio.creation.models.requestextensions.AbFeatureExtension

class ConfigFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(configFragment: UserConfigFragment?): Config? {
            // A null fragment gives a null Config rather than an exception.
            return if (configFragment != null) {

                // Each missing list becomes empty, so Config always receives two lists.
                val autoDetectFeatures = configFragment.abFeature ?: listOf()
                val manualDetectFeatures = configFragment.abFeatureOptInOut ?: listOf()

                // mapNotNull drops every entry for which newInstance returns null, so a list of
                // three with one unrecognised item yields two descriptors.
                val autoDescriptors = autoDetectFeatures.mapNotNull { AbFeatureExtension.newInstance(it) }
                val manualDescriptors = manualDetectFeatures.mapNotNull { AbFeatureExtension.newInstance(it) }

                Config(autoDescriptors, manualDescriptors)
            } else null
        }
    }
}
