/*
 * Reads the account's hasValidAddress flag from the user query; a null me, account or flag throws
 * instead of reading as false.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetHasValidAddressQuery
import com.galvoto.global.exceptions.ParsingException

internal object HasValidAddressMapper : (GetHasValidAddressQuery.Data) -> Boolean {

    override fun invoke(data: GetHasValidAddressQuery.Data): Boolean {
        return data.me?.account?.hasValidAddress
            ?: throw ParsingException.decodingException(data.toString(), "hasValidAddress is null")
    }
}
