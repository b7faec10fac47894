/*
 * Creates VocalGender values in one of two ways: from a string-pair fragment, through
 * KeyValuePairFactory with the VocalGender class, or from a bare key string.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.VocalGender
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class VocalGenderFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            stringPairFragment: StringPairFragment?,
        ): VocalGender? {

            return KeyValuePairFactory.initWith(stringPairFragment, VocalGender::class.java)
        }

        /**
         * Delegates to KeyValuePairFactory.initWithSafe. Unlike initWith, it declares no checked
         * exceptions.
         */
        fun initWithSafe(
            stringPairFragment: StringPairFragment?
        ): VocalGender? {

            return KeyValuePairFactory.initWithSafe(stringPairFragment, VocalGender::class.java)
        }

        /**
         * Builds the model with the given string as both key and value. A null input gives a null
         * result.
         */
        fun initWithSafe(
            vocalGenderKey: String?
        ): VocalGender? {
            return vocalGenderKey?.let {  VocalGender(value = it, key = it) }
        }

    }
}
