/*
 * Returns the id from the revoke-all-sessions response, falling back to an empty string instead of
 * throwing.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostRevokeAllSessionsMutation

object RevokeAllSessionsMapper : Function1<PostRevokeAllSessionsMutation.Data, String> {

    override fun invoke(data: PostRevokeAllSessionsMutation.Data): String =
        data.revokeAllSessions?.id
            ?: ""
}
