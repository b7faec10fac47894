/*
 * Pulls the DistributionAccessStatusFragment out of the current user's query result; a null me or
 * a null fragment both end in a ParsingException carrying the whole response.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetDistributionAccessStatusQuery
import com.galvoto.fragment.DistributionAccessStatusFragment
import com.galvoto.global.exceptions.ParsingException

internal object DistributionAccessStatusMapper :
    Function1<GetDistributionAccessStatusQuery.Data, DistributionAccessStatusFragment> {
    override fun invoke(data: GetDistributionAccessStatusQuery.Data): DistributionAccessStatusFragment {
        return data.me?.distributionAccessStatusFragment ?: throw ParsingException.decodingException(
            data.toString(),
            "DistributionAccessStatusFragment is null"
        )
    }
}
