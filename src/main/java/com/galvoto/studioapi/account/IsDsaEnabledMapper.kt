/*
 * Unwraps the dsaEnabled flag, which sits directly on the response, throwing a ParsingException
 * when the server returns it as null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetIsDSAEnabledQuery
import com.galvoto.global.exceptions.ParsingException

internal object IsDsaEnabledMapper : (GetIsDSAEnabledQuery.Data) -> Boolean {

    override fun invoke(data: GetIsDSAEnabledQuery.Data): Boolean {
        return data.dsaEnabled
            ?: throw ParsingException.decodingException(data.toString(), "dsaEnabled is null")
    }
}
