package com.galvoto.content.tracks

import com.galvoto.views.holders.details.DetailsViewMoreHolder

/**
 * Same forwarding as EnabledContractsPriceDirectionListener: direction goes to showPriceList unchanged.
 */
internal class ReviewContractsPriceDirectionListener(private val fragment: TrackSummaryFragment): (DetailsViewMoreHolder.ViewMoreDirection) -> Unit {
    override fun invoke(p1: DetailsViewMoreHolder.ViewMoreDirection) {
        fragment.showPriceList(p1)
    }
}
