/*
 * Extracts the address fragment under me.details.addresses from the query response, returning it
 * as soon as the whole chain is non-null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetUserAccountAddressQuery
import com.galvoto.fragment.AddressFragment
import com.galvoto.global.exceptions.ParsingException

internal object UserAccountAddressMapper: (GetUserAccountAddressQuery.Data) -> AddressFragment {

    override fun invoke(inputData: GetUserAccountAddressQuery.Data): AddressFragment {
        inputData.me?.details?.addresses?.addressFragment?.let {
            return it
        }
        // Reached when me, details, addresses or the fragment is null, so the caller gets a
        // ParsingException instead of a null address.
        throw ParsingException.decodingException(inputData.toString(), "Account.Address is null")
    }

}
