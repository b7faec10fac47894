/*
 * Maps the revoke-session mutation response to the session fragments it lists.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostRevokeSessionMutation
import com.galvoto.fragment.UserSessionFragment

object RevokeSessionMapper :
    Function1<PostRevokeSessionMutation.Data, List<UserSessionFragment>> {

    /**
     * mapNotNull drops null entries, and a null result or a null list gives an empty list rather
     * than an exception.
     */
    override fun invoke(data: PostRevokeSessionMutation.Data): List<UserSessionFragment> =
        data.revokeSession?.sessions?.mapNotNull { session -> session?.userSessionFragment }
            ?: emptyList()
}
