package com.galvoto.studioapi.account

import com.galvoto.PostRevokeAllSessionsMutation

object RevokeAllSessionsMapper : Function1<PostRevokeAllSessionsMutation.Data, String> {

    /**
     * A missing result or id yields an empty string, never throws.
     */
    override fun invoke(it: PostRevokeAllSessionsMutation.Data): String =
        it.revokeAllSessions?.id
            ?: ""
}
