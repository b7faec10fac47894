/*
 * Maps the combined address update response to the user fragment found under billingAddress; if
 * that field or its fragment is null, a ParsingException carrying the response text is thrown.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateBothAddressMutation
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.ParsingException

internal object UpdateBothAddressMapper: (PostUpdateBothAddressMutation.Data) -> FullUserFragment {

    override fun invoke(inputData: PostUpdateBothAddressMutation.Data): FullUserFragment {
        return inputData.billingAddress?.fullUserFragment ?: throw ParsingException.decodingException(inputData.toString(), "fullUserFragment null")
    }

}
