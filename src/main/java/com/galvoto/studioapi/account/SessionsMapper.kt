/*
 * Lists the current user's session fragments, dropping null entries and returning an empty list
 * when me or sessions is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetUserSessionsQuery
import com.galvoto.fragment.UserSessionFragment

internal object SessionsMapper : (GetUserSessionsQuery.Data) -> List<UserSessionFragment> {

    override fun invoke(data: GetUserSessionsQuery.Data): List<UserSessionFragment> {
        return data.me?.sessions?.mapNotNull { it?.userSessionFragment } ?: emptyList()
    }
}
