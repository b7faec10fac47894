/*
 * Builds an Instrument from a string-pair fragment through the shared KeyValuePairFactory, given
 * the Instrument class; only the throwing variant exists, so callers must handle its declared
 * parsing and reflection exceptions.
 */
package com.galvoto.content.preferences.tracks.factories

import com.galvoto.content.preferences.factories.KeyValuePairFactory
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.Instrument

class InstrumentFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment: StringPairFragment?): Instrument {
            return KeyValuePairFactory.initWith(stringPairFragment, Instrument::class.java)
        }
    }
}
