/*
 * Creates KeyNote values by passing KeyNote as the target class to KeyValuePairFactory.
 * MetadataFactory calls the safe variant and substitutes KeyNote.NONE when it yields null.
 */
package com.galvoto.studio.creation.models.factories.content

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.KeyNote
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class KeyNoteFactory {
    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment : StringPairFragment?): KeyNote? {
            return KeyValuePairFactory.initWith(stringPairFragment, KeyNote::class.java)
        }

        /**
         * Runs the throwing path through AnalyticsManager.runSafely, so the caller must handle a
         * null result.
         */
        fun initWithSafe(stringPairFragment : StringPairFragment?): KeyNote? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, KeyNote::class.java)
        }
    }
}
