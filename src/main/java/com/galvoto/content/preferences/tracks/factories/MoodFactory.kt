/*
 * Builds a Mood either from a string-pair fragment, through the shared KeyValuePairFactory, or
 * directly from a plain key string.
 */
package com.galvoto.content.preferences.tracks.factories

import com.galvoto.content.preferences.factories.KeyValuePairFactory
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Mood

class MoodFactory {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment: StringPairFragment?): Mood {
            return KeyValuePairFactory.initWith(stringPairFragment, Mood::class.java)
        }

        fun initWithSafe(stringPairFragment: StringPairFragment?): Mood? {
            return KeyValuePairFactory.initWithSafe(stringPairFragment, Mood::class.java)
        }

        fun initWith(moodKey: String?): Mood? {
            // Skips KeyValuePairFactory: a null key returns null, otherwise the key fills both
            // constructor arguments, so initWith("calm") gives Mood("calm", "calm").
            return moodKey?.let {
              val mood = Mood(moodKey, moodKey)
                return mood
            }
        }
    }
}
