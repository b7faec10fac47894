/*
 * Creates Energy values in one of two ways: from a string-pair fragment, by passing it with the
 * Energy class to KeyValuePairFactory, or from a bare key string.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.Energy
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class EnergyFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            stringPairFragment: StringPairFragment?,
        ): Energy? {

            return KeyValuePairFactory.initWith(stringPairFragment, Energy::class.java)
        }

        fun initWithSafe(
            stringPairFragment: StringPairFragment?
        ): Energy? {

            // Unlike initWith, this variant declares no checked exceptions.
            return KeyValuePairFactory.initWithSafe(stringPairFragment, Energy::class.java)
        }

        /**
         * Uses the same string as both key and value. A null key gives null rather than an Energy.
         */
        fun initWithSafe(
            energyKey: String?
        ): Energy? {
            return energyKey?.let {  Energy(value = it, key = it) }
        }

    }
}
