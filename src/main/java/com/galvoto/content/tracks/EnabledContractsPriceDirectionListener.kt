/*
 * Forwards each view-more direction to the bound TrackSummaryFragment's showPriceList and holds
 * that fragment for as long as the listener lives.
 */
package com.galvoto.content.tracks

import com.galvoto.views.holders.details.DetailsViewMoreHolder

internal class EnabledContractsPriceDirectionListener(private val fragment: TrackSummaryFragment): (DetailsViewMoreHolder.ViewMoreDirection) -> Unit {
    override fun invoke(viewDirection: DetailsViewMoreHolder.ViewMoreDirection) {
        fragment.showPriceList(viewDirection)
    }
}
