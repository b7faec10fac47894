/*
 * Turns the MFA-update mutation response into its account user fragment, throwing a parsing
 * exception when the response lacks it.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateMFAMutation
import com.galvoto.fragment.AccountUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdateMfaMapper : Function1<PostUpdateMFAMutation.Data, AccountUserFragment> {

    /**
     * The whole response's toString is passed to the exception along with the reason.
     */
    override fun invoke(data: PostUpdateMFAMutation.Data): AccountUserFragment =
        data.updateMfa?.accountUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "accountUserFragment null")
}
