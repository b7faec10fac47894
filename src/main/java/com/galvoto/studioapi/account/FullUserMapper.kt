/*
 * Extracts the FullUserFragment from a GetFullUserQuery result, throwing a ParsingException with
 * the full response text when me or the fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetFullUserQuery
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

internal object FullUserMapper : Function1<GetFullUserQuery.Data, FullUserFragment> {
    override fun invoke(data: GetFullUserQuery.Data): FullUserFragment {
        return data.me?.fullUserFragment ?: throw ParsingException.decodingException(
            data.toString(),
            "fullUserFragment is null"
        )
    }
}
