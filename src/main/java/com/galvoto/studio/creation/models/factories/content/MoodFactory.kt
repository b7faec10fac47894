/*
 * Creates Mood values either from a StringPairFragment through KeyValuePairFactory or directly
 * from a single key string.
 */
package com.galvoto.studio.creation.models.factories.content

import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Mood
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class MoodFactory {
    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment : StringPairFragment?): Mood? {
            return KeyValuePairFactory.initWith(stringPairFragment, Mood::class.java)
        }

        fun initWithSafe(stringPairFragment : StringPairFragment?): Mood? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, Mood::class.java)
        }

        /**
         * Uses the same string for both constructor arguments, so "calm" gives Mood("calm",
         * "calm"). A null key returns null instead of throwing.
         */
        fun initWith(moodKey: String?): Mood? {
            return moodKey?.let { Mood(it, it) }
        }
    }
}
