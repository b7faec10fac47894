/*
 * Maps the address update mutation response to the user fragment it returns; a null
 * updateAddressDsaCompliant or fragment raises a ParsingException carrying the whole response
 * text.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateAddressMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

internal object UpdateAddressMapper : (PostUpdateAddressMutation.Data) -> FullUserFragment {

    override fun invoke(inputData: PostUpdateAddressMutation.Data): FullUserFragment {
        return inputData.updateAddressDsaCompliant?.fullUserFragment ?: throw ParsingException.decodingException(
            inputData.toString(), "fullUserFragment null")
    }
}
