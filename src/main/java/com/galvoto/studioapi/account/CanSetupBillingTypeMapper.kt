/*
 * Turns a GetCanSetupBillingTypeQuery result into a plain Boolean, treating a missing
 * canSetupBillingType as a decoding failure instead of defaulting to false.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetCanSetupBillingTypeQuery
import com.galvoto.global.exceptions.ParsingException

internal object CanSetupBillingTypeMapper : (GetCanSetupBillingTypeQuery.Data) -> Boolean {

    override fun invoke(data: GetCanSetupBillingTypeQuery.Data): Boolean {
        return data.canSetupBillingType
            ?: throw ParsingException.decodingException(data.toString(), "canSetupBillingType is null")
    }
}
