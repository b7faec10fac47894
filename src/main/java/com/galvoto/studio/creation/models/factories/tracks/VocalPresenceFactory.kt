/*
 * Creates VocalPresence values in one of two ways: from a string-pair fragment, by handing the
 * VocalPresence class to KeyValuePairFactory, or directly from a key string.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.VocalPresence
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class VocalPresenceFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            stringPairFragment: StringPairFragment?,
        ): VocalPresence? {

            return KeyValuePairFactory.initWith(stringPairFragment, VocalPresence::class.java)
        }

        /**
         * Delegates the same way, through KeyValuePairFactory.initWithSafe, with no checked
         * exceptions declared.
         */
        fun initWithSafe(
            stringPairFragment: StringPairFragment?
        ): VocalPresence? {

            return KeyValuePairFactory.initWithSafe(stringPairFragment, VocalPresence::class.java)
        }

        /**
         * The key string fills both the key and the value of the new VocalPresence. A null key
         * returns null.
         */
        fun initWithSafe(
            vocalPresenceKey: String?
        ): VocalPresence? {
            return vocalPresenceKey?.let {  VocalPresence(value = it, key = it) }
        }

    }
}
