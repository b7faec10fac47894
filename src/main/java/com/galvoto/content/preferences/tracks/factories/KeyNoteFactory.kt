/*
 * Builds a KeyNote from a string-pair fragment through the shared KeyValuePairFactory, given the
 * KeyNote class.
 */
package com.galvoto.content.preferences.tracks.factories

import com.galvoto.content.preferences.factories.KeyValuePairFactory
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.KeyNote

class KeyNoteFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment: StringPairFragment?): KeyNote {
            // Declares parsing and reflection exceptions to callers; initWithSafe below instead
            // yields a nullable KeyNote and declares none.
            return KeyValuePairFactory.initWith(stringPairFragment, KeyNote::class.java)
        }

        fun initWithSafe(stringPairFragment: StringPairFragment?): KeyNote? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, KeyNote::class.java)
        }
    }
}
