/*
 * Maps the close-account mutation response to the user fragment it carries, throwing a
 * ParsingException built from the response text when closeAccount or its fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostCloseAccountMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

internal object CloseAccountMapper: (PostCloseAccountMutation.Data) -> FullUserFragment {

    override fun invoke(data: PostCloseAccountMutation.Data): FullUserFragment {
        return data.closeAccount?.fullUserFragment ?: throw ParsingException.decodingException(data.toString(), "fullUserFragment null")
    }

}
