/*
 * Turns the member-save mutation response into its full user fragment, throwing a parsing
 * exception when the response lacks it.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateMemberMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

object PostUpdateMemberMapper : Function1<PostUpdateMemberMutation.Data, FullUserFragment> {

    /**
     * A null saveMember or a null fragment both end in the throw.
     */
    override fun invoke(data: PostUpdateMemberMutation.Data): FullUserFragment =
        data.saveMember?.fullUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "fullUserFragment null")
}
