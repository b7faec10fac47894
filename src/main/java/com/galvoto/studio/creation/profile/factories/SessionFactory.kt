/*
 * Builds the top-level Session from a UserSessionFragment by requiring the fragment and its
 * sessionId, then handing the access part to AccessFactory, which pulls in location and device.
 * initWith throws ParsingException on any missing required piece. initWithSafe runs the same parse
 * inside AnalyticsManager.runSafelyAndLog for callers that work with a nullable Session.
 */
package com.galvoto.studio.creation.profile.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.UserSessionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.profile.account.models.Session

class SessionFactory {

    companion object {

        /**
         * The result of runSafelyAndLog is cast to Session? so the expression has a nullable
         * Session type.
         */
        fun initWithSafe(userSessionFragment: UserSessionFragment?) =
            AnalyticsManager.runSafelyAndLog {
                initWith(userSessionFragment)
            } as Session?

        @Throws(ParsingException::class)
        fun initWith(userSessionFragment: UserSessionFragment?) : Session {


            val session = userSessionFragment ?: throw ParsingException.decodingException(userSessionFragment.toString(),
                "userSessionFragment is Null")
            val id = session.sessionId ?: throw ParsingException.decodingException(session.toString(), "userSessionFragment.ID is Null")

            val access = AccessFactory.initWith(session.access)


            return Session(
                id = id,
                access = access
            )
        }
    }
}
