/*
 * Creates an Instrument from a string-pair fragment by handing the fragment and the Instrument
 * class to KeyValuePairFactory.initWith.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.Instrument
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class InstrumentFactory {

    companion object {
        /**
         * The Throws annotation declares these checked exceptions to Java callers. Kotlin callers
         * are not forced to handle them.
         */
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            stringPairFragment: StringPairFragment?,
        ): Instrument? {

            return KeyValuePairFactory.initWith(stringPairFragment, Instrument::class.java)
        }
    }
}
