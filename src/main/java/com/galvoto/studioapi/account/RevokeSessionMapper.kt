package com.galvoto.studioapi.account

import com.galvoto.PostRevokeSessionMutation
import com.galvoto.fragment.UserSessionFragment

object RevokeSessionMapper :
    Function1<PostRevokeSessionMutation.Data, List<UserSessionFragment>> {

    /**
     * Null sessions are skipped; a null result or list yields an empty list.
     */
    override fun invoke(it: PostRevokeSessionMutation.Data): List<UserSessionFragment> =
        it.revokeSession?.sessions?.mapNotNull { session -> session?.userSessionFragment }
            ?: emptyList()
}
