/*
 * Builds KeyValuePair subclasses from a StringPairFragment. initWith checks the fragment, key and
 * value for null, creates the requested class by reflection and copies both strings into it.
 * initWithSafe runs the same path inside AnalyticsManager.runSafely and returns its nullable
 * result.
 */
package com.galvoto.studio.creation.models.factories.common

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.KeyValuePair

class KeyValuePairFactory {
    companion object {
        /**
         * initWith never returns null: a null fragment, key or value throws.
         */
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun <A : KeyValuePair> initWith(stringPairFragment : StringPairFragment?, entityClass: Class<A>): A {
            if (stringPairFragment == null) {
                throw ParsingException.decodingExceptionWithNoLog(stringPairFragment.toString(), "StringPairFragment is Null")
            }

            val key: String = stringPairFragment.key ?: throw ParsingException.decodingExceptionWithNoLog(stringPairFragment.toString(), "StringPairFragment.key is Null")
            val value: String = stringPairFragment.value ?: throw ParsingException.decodingExceptionWithNoLog(stringPairFragment.toString(), "StringPairFragment.value is Null")

            // Reflective construction needs an accessible no-argument constructor on entityClass;
            // otherwise InstantiationException or IllegalAccessException reaches the caller.
            val keyValuePair: KeyValuePair = entityClass.newInstance()
            keyValuePair.key = key
            keyValuePair.value = value

            // The cast holds because the instance was created from entityClass, which is a
            // Class<A>.
            @Suppress("UNCHECKED_CAST")
            return keyValuePair as A
        }

        fun <A : KeyValuePair> initWithSafe(stringPairFragment : StringPairFragment?, entityClass: Class<A>): A? {
            return AnalyticsManager.runSafely { KeyValuePairFactory.initWith(stringPairFragment, entityClass) }
        }


    }
}
