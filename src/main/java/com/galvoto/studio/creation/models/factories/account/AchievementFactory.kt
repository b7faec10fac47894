/*
 * Maps the generated AchievementType enum to the domain Achievement, either by throwing on unknown
 * input or by returning a nullable result through AnalyticsManager.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.Achievement
import com.galvoto.type.AchievementType

class AchievementFactory {
    companion object {

        /**
         * Wraps the throwing initWith in AnalyticsManager.runSafelyAndLog and returns its nullable
         * result.
         */
        fun initWithSafe(achievement: AchievementType?): Achievement? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(achievement)
            }
        }

        /**
         * Five values map one to one. Null or any other constant reaches the else branch, which
         * throws a ParsingException carrying the value's string form.
         */
        fun initWith(achievement: AchievementType?): Achievement {
            return when (achievement) {
                AchievementType.PUBLISHING -> Achievement.PUBLISHING
                AchievementType.AWARD_NOMINEE -> Achievement.AWARD_NOMINEE
                AchievementType.AWARD_WINNER -> Achievement.AWARD_WINNER
                AchievementType.SUPPORTER -> Achievement.SUPPORTER
                AchievementType.MILLION_STREAMS -> Achievement.MILLION_STREAMS
                else -> throw ParsingException.decodingException(achievement.toString(), "AchievementType is Null or not coded")
            }
        }
    }
}
