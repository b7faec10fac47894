/*
 * Turns the identifier-verification mutation response into its full user fragment, throwing a
 * parsing exception when verifyIdentifierUpdate or its fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostVerifyIdentifierMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object SetValidationCodeMapper : Function1<PostVerifyIdentifierMutation.Data, FullUserFragment> {

    override fun invoke(data: PostVerifyIdentifierMutation.Data): FullUserFragment =
        data.verifyIdentifierUpdate?.fullUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "fullUserFragment null")
}
