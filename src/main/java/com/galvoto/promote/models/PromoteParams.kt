/*
 * Holds filter parameters for promotion queries. campaignType is initialised to TRACK before the
 * init block runs, so a block passed to build sees TRACK and may replace it.
 */
package com.galvoto.promote.models

import com.galvoto.api.FilterSuperParams

data class PromoteParams(
    private val init: (PromoteParams.() -> Unit) = {}
) : FilterSuperParams() {

    var campaignType: CampaignType = CampaignType.TRACK

    init {
        init()
    }

    companion object {
        fun build(init: (PromoteParams.() -> Unit)): PromoteParams =
            PromoteParams(init)
    }
}
