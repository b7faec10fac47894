/*
 * Maps the sanction check response to a Boolean, giving false when willUserBeSanctioned or its
 * isSanctioned field is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetWillUserBeSanctionedQuery

internal object WillUserBeSanctionedMapper: (GetWillUserBeSanctionedQuery.Data) -> Boolean {

    override fun invoke(inputData: GetWillUserBeSanctionedQuery.Data): Boolean {
        return inputData.willUserBeSanctioned?.isSanctioned ?: false
    }

}
