/*
 * Creates Genre values by passing Genre as the target class to KeyValuePairFactory, so the same
 * null checks and reflective construction apply.
 */
package com.galvoto.studio.creation.models.factories.content

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Genre
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class GenreFactory {
    companion object {
        /**
         * Throws on a null fragment, key or value; the delegate itself never returns null.
         */
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment : StringPairFragment?): Genre? {
            return KeyValuePairFactory.initWith(stringPairFragment, Genre::class.java)
        }

        fun initWithSafe(stringPairFragment : StringPairFragment?): Genre? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, Genre::class.java)
        }
    }
}
