/*
 * Converts the nullable API badge enum into the app's auth BadgeType, mapping PREMIUM, REPORTED,
 * VERIFIED and BUSINESS to their same-named values. initWith throws for anything else, and
 * initWithSafe wraps that same call in AnalyticsManager.runSafely.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.BadgeType

class BadgeTypeFactory {
    companion object {
        fun initWithSafe(badge: com.galvoto.type.BadgeType?): BadgeType {
            return AnalyticsManager.runSafely { initWith(badge) }
        }

        @Throws(ParsingException::class)
        fun initWith(badge: com.galvoto.type.BadgeType?): BadgeType {
            // Null also reaches the else branch, where toString on a null badge gives the text
            // "null" for the exception message. Both null and unmapped values go through
            // decodingExceptionWithNoLog.
            return when (badge) {
                com.galvoto.type.BadgeType.PREMIUM -> BadgeType.PREMIUM
                com.galvoto.type.BadgeType.REPORTED -> BadgeType.REPORTED
                com.galvoto.type.BadgeType.VERIFIED -> BadgeType.VERIFIED
                com.galvoto.type.BadgeType.BUSINESS -> BadgeType.BUSINESS
                else -> throw ParsingException.decodingExceptionWithNoLog(badge.toString(), "Badge is Null or not coded")
            }
        }
    }
}
