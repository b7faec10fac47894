/*
 * Returns the member's session URL for a product, or an empty string instead of an exception when
 * any step is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetGarsavexSessionForProductQuery

internal object SessionGarsavexByProductUrlMapper :
    (GetGarsavexSessionForProductQuery.Data) -> String {

    override fun invoke(data: GetGarsavexSessionForProductQuery.Data): String {
        return data.member?.garsavexSessionForProduct?.url ?: ""
    }
}
