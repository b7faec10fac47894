package com.galvoto.studioapi.account

import com.galvoto.PostVerifyIdentifierMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object SetValidationCodeMapper : Function1<PostVerifyIdentifierMutation.Data, FullUserFragment> {

    /**
     * Null verifyIdentifierUpdate or fragment throws ParsingException carrying the response text;
     * result is never null.
     */
    override fun invoke(it: PostVerifyIdentifierMutation.Data): FullUserFragment =
        it.verifyIdentifierUpdate?.fullUserFragment
            ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment null")
}
