/*
 * Turns the username-update mutation response into its full user fragment, throwing a parsing
 * exception when the response lacks it.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateUsernameMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdateUsernameMapper : Function1<PostUpdateUsernameMutation.Data, FullUserFragment> {

    /**
     * As a Function1 object, it can be passed wherever a mapping function is expected.
     */
    override fun invoke(data: PostUpdateUsernameMutation.Data): FullUserFragment =
        data.updateUsername?.fullUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "fullUserFragment null")
}
