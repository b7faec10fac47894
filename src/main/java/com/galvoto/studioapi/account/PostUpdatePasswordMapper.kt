/*
 * Turns the password-update mutation response into its full user fragment, throwing a parsing
 * exception when the response lacks it.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdatePasswordMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdatePasswordMapper : Function1<PostUpdatePasswordMutation.Data, FullUserFragment> {

    /**
     * A null updatePassword and a null fragment fail the same way.
     */
    override fun invoke(data: PostUpdatePasswordMutation.Data): FullUserFragment =
        data.updatePassword?.fullUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "fullUserFragment null")
}
