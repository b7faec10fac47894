/*
 * Creates a MoodValence from a string-pair fragment through KeyValuePairFactory, passing the
 * MoodValence class as the type to build.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.MoodValence
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class MoodValenceFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            stringPairFragment: StringPairFragment?,
        ): MoodValence? {

            return KeyValuePairFactory.initWith(stringPairFragment, MoodValence::class.java)
        }

        /**
         * Delegates the same way, through KeyValuePairFactory.initWithSafe. Unlike initWith, it
         * declares no checked exceptions.
         */
        fun initWithSafe(
            stringPairFragment: StringPairFragment?
        ): MoodValence? {

            return KeyValuePairFactory.initWithSafe(stringPairFragment, MoodValence::class.java)
        }

    }
}
