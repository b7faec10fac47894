/*
 * Converts the performance-right-organisation list into key/value string pairs, returning an empty
 * list when the whole list is absent.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetProListQuery

internal object ProListMapper : (GetProListQuery.Data) -> List<Pair<String, String>> {
    override fun invoke(data: GetProListQuery.Data): List<Pair<String, String>> {
        return data.performanceRightOrganisations?.mapNotNull {
            val keyNv = it?.stringPairFragment?.key
            val valueNv = it?.stringPairFragment?.value
            // An entry missing its key or value is dropped, so [(a,b),(c,null)] gives [(a,b)].
            if (keyNv != null && valueNv != null) {
                return@mapNotNull Pair(keyNv, valueNv)
            } else {
                return@mapNotNull null
            }
        } ?: emptyList()
    }
}
