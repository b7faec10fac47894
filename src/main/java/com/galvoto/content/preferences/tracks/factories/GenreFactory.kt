/*
 * Builds a Genre from a string-pair fragment by passing the fragment and the Genre class to the
 * shared KeyValuePairFactory.
 */
package com.galvoto.content.preferences.tracks.factories

import com.galvoto.content.preferences.factories.KeyValuePairFactory
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Genre

class GenreFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment: StringPairFragment?): Genre {
            // Declares parsing and reflective-instantiation exceptions, so callers must handle
            // them; initWithSafe below yields a nullable Genre and declares none.
            return KeyValuePairFactory.initWith(stringPairFragment, Genre::class.java)
        }

        fun initWithSafe(stringPairFragment: StringPairFragment?): Genre? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, Genre::class.java)
        }
    }
}
