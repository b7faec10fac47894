package com.galvoto.studioapi.account

import com.galvoto.PostUpdatePasswordMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdatePasswordMapper : Function1<PostUpdatePasswordMutation.Data, FullUserFragment> {

    /**
     * Null updatePassword or fragment throws ParsingException carrying the response text; result
     * is never null.
     */
    override fun invoke(it: PostUpdatePasswordMutation.Data): FullUserFragment =
        it.updatePassword?.fullUserFragment
            ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment null")
}
