/*
 * Builds a KeyValuePair subclass from a StringPairFragment by reflection: initWith rejects a null
 * fragment, key or value with a ParsingException, creates the instance and copies key and value
 * onto it. initWithSafe runs the same call inside AnalyticsManager.runSafely and returns its
 * nullable result.
 */
package com.galvoto.content.preferences.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.KeyValuePair

class KeyValuePairFactory {

    companion object {

        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun <A : KeyValuePair> initWith(fragment : StringPairFragment?, entityClass : Class<A>) : A {

            if (fragment == null)  throw ParsingException.decodingExceptionWithNoLog("$fragment", "StringPairFragment is Null")

            val resolvedKey = fragment.key ?: throw ParsingException.decodingExceptionWithNoLog("$fragment", "StringPairFragment.key is Null")
            val resolvedValue = fragment.value ?: throw ParsingException.decodingExceptionWithNoLog("$fragment", "StringPairFragment.value is Null")

            // Class.newInstance needs an accessible no-argument constructor, otherwise it throws
            // the InstantiationException or IllegalAccessException declared above.
            val instance = entityClass.newInstance()

            instance.key = resolvedKey
            instance.value = resolvedValue

            return instance
        }

        fun <A : KeyValuePair> initWithSafe(fragment : StringPairFragment?, entityClass : Class<A>) : A? {

            return AnalyticsManager.runSafely { initWith(fragment, entityClass) }
        }
    }
}
