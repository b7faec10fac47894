/*
 * Reads isPromotePrepaid from the user's config fragment, four nullable steps deep; a null at any
 * step throws a ParsingException with the response text.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetUserConfigQuery
import com.galvoto.global.exceptions.ParsingException

internal object IsPromotePrepaidMapper : (GetUserConfigQuery.Data) -> Boolean {

    override fun invoke(data: GetUserConfigQuery.Data): Boolean {
        return data.me?.meConfigFragment?.config?.isPromotePrepaid
            ?: throw ParsingException.decodingException(data.toString(), "dd is null")
    }
}
