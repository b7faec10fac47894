package com.galvoto.content.tracks

import com.galvoto.views.holders.details.DetailsViewMoreHolder

/**
 * Same forwarding as EnabledContractsPriceDirectionListener: direction goes to showPriceList unchanged.
 */
internal class ReviewContractsPriceDirectionListener(private val fragment: TrackSummaryFragment): (DetailsViewMoreHolder.ViewMoreDirection) -> Unit {
    override fun invoke(viewDirection: DetailsViewMoreHolder.ViewMoreDirection) {
        fragment.showPriceList(viewDirection)
    }
}
