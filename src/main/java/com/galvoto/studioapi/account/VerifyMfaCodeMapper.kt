/*
 * Returns the MFA verification result string, or an empty string when it is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostVerifyMFAMutation

object VerifyMfaCodeMapper : Function1<PostVerifyMFAMutation.Data, String> {

    override fun invoke(data: PostVerifyMFAMutation.Data): String =
        data.verifyMfa ?: ""
}
