package com.galvoto.studioapi.account

import com.galvoto.PostUpdateMFAMutation
import com.galvoto.fragment.AccountUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdateMfaMapper : Function1<PostUpdateMFAMutation.Data, AccountUserFragment> {

    /**
     * Null updateMfa or fragment throws ParsingException with the full response text; never
     * returns null.
     */
    override fun invoke(it: PostUpdateMFAMutation.Data): AccountUserFragment =
        it.updateMfa?.accountUserFragment
            ?: throw ParsingException.decodingException(it.toString(), "accountUserFragment null")
}
